/*
 * Exact decimal arithmetic for prices and loan sums, and trimming of trailing zeros.
 */
package cn.ixmeren.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MathUtils {

    public static BigDecimal add(double a, double b) {
        return new BigDecimal(Double.toString(a)).add(new BigDecimal(Double.toString(b)));
    }

    /**
     * a / b to at most 4 decimals, without trailing zeros: ("1500000", "10000") gives 150.
     */
    public static BigDecimal divide(String a, String b) {
        BigDecimal result = new BigDecimal(a).divide(new BigDecimal(b), 4, RoundingMode.HALF_UP).stripTrailingZeros();
        return result.scale() < 0 ? result.setScale(0) : result;
    }

    /**
     * "250.0" gives "250", "12.50" gives "12.5".
     */
    public static String clearEndPoint(String s) {
        if (s != null && s.indexOf('.') > 0) {
            s = s.replaceAll("0+$", "").replaceAll("\\.$", "");
        }
        return s;
    }
}
