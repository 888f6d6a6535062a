// Stand-in for the umeng share SDK (not served by any registry): the activity WeChat returns to after
// a share. Nothing comes back from WeChat here, so it just closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
