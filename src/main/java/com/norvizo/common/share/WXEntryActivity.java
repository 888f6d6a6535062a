/*
 * Gives WeChat a callback entry point, inheriting all of its handling from UMeng's
 * WXCallbackActivity.
 */
package com.norvizo.common.share;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
