/*
 * Status bar look: transparent bar drawn over by the content, and dark icons on light bars
 * (Android 6+ system flag, or the Meizu and MIUI window flags on those systems).
 */
package cn.ixmeren.common.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarHelper {

    public static void setStatusBarTransparent(Activity activity) {
        Window window = activity.getWindow();
        // On 21 and up, content is laid out behind the bar, and LAYOUT_STABLE keeps the insets
        // steady. The window draws the bar background in the transparent color. The translucent
        // flag is cleared because while it is set the status bar color is not applied.
        if (SystemUtils.v21()) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (SystemUtils.v19()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static void setStatusBarTextColorDark(Activity activity) {
        if (SystemUtils.v23()) {
            View decor = activity.getWindow().getDecorView();
            // OR keeps the flags already set. setStatusBarTransparent replaces the whole set, so
            // it has to be called before this method, or the light-bar flag is lost.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (!setMeizuStatusBarDarkIcon(activity, true)) {
            setMiuiStatusBarDarkMode(activity, true);
        }
    }

    /**
     * Returns false when the system is not Meizu's.
     */
    public static boolean setMeizuStatusBarDarkIcon(Activity activity, boolean dark) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The flag constant is static, so it is read with a null instance. Only that bit of
            // meizuFlags is set or cleared, and setAttributes applies the change.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            meizuFlags.setInt(lp, dark ? value | bit : value & ~bit);
            activity.getWindow().setAttributes(lp);
            return true;
        } catch (Exception e) {
            // On systems without these fields, the reflection throws and ends up here.
            return false;
        }
    }

    /**
     * Returns false when the system is not MIUI.
     */
    public static boolean setMiuiStatusBarDarkMode(Activity activity, boolean dark) {
        try {
            Window window = activity.getWindow();
            Class<?> params = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int flag = params.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(params);
            Method setExtraFlags = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes (value, mask). Passing the flag as the mask limits the change to
            // that bit; a value of flag sets it and 0 clears it.
            setExtraFlags.invoke(window, dark ? flag : 0, flag);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
