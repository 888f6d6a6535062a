/*
 * Android version checks: vNN() is true when the device runs API level NN or newer.
 */
package cn.ixmeren.common.util;

import android.os.Build;

public class SystemUtils {

    public static boolean v17() {
        return Build.VERSION.SDK_INT >= 17;
    }

    public static boolean v19() {
        return Build.VERSION.SDK_INT >= 19;
    }

    public static boolean v21() {
        return Build.VERSION.SDK_INT >= 21;
    }

    public static boolean v23() {
        return Build.VERSION.SDK_INT >= 23;
    }
}
