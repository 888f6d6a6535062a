/*
 * StateButton as used for tags and small labels in lists (same attributes and setters).
 */
package cn.ixmeren.common.widget;

import android.content.Context;
import android.util.AttributeSet;

public class StateButton2 extends StateButton {

    public StateButton2(Context context) {
        super(context);
    }

    public StateButton2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateButton2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
