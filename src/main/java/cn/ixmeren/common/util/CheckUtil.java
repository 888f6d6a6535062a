/*
 * Accepts a string only if it is exactly eleven digits and the first digit is 1; null or empty
 * input returns false.
 */
package cn.ixmeren.common.util;

import android.text.TextUtils;

/**
 * 验证工具类
 */
public class CheckUtil {

    /**
     * 校验手机号码
     *
     * @param mobiles
     * @return 校验通过返回true，否则返回false
     */
    public static boolean isMobileNO(String mobiles) {
        String telRegex = "^1\\d{10}$";
        if (TextUtils.isEmpty(mobiles)) return false;
        return mobiles.matches(telRegex);

    }

}
