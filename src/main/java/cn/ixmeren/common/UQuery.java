/*
 * Passes an Activity or View root straight to AbsUQuery, parameterized with UQuery itself; this
 * class adds no logic of its own.
 */
package cn.ixmeren.common;

import android.app.Activity;
import android.view.View;

/**
 * 控件查找器
 */
public class UQuery extends AbsUQuery<UQuery> {

    /**
     * 传入Activity，查找其id为R.id.xxxx的view
     */
    public UQuery(Activity act) {
        super(act);
    }


    /**
     * 传入View，查找其查找子控件为R.id.xxxx的view
     */
    public UQuery(View view) {
        super(view);
    }
}
