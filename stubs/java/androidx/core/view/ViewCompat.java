// Replacement for the three androidx.core members that the served flexbox 3.0.0 calls at run time (the
// androidx.core:core artifact would clash with the support library 28): they hand on to the framework.
package androidx.core.view;

import android.view.View;

public class ViewCompat {
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
