// Replacement for the three androidx.core members that the served flexbox 3.0.0 calls at run time (the
// androidx.core:core artifact would clash with the support library 28): they hand on to the framework.
package androidx.core.view;

import android.view.ViewGroup;

public final class MarginLayoutParamsCompat {
    public static int getMarginStart(ViewGroup.MarginLayoutParams lp) {
        return lp.getMarginStart();
    }

    public static int getMarginEnd(ViewGroup.MarginLayoutParams lp) {
        return lp.getMarginEnd();
    }
}
