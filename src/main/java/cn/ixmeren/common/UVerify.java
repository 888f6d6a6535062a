/*
 * Form validation chain: UVerify.get().empty(v, msg).zero(v, msg)...verify() returns the message
 * of the first failing check, or null when all pass. A check whose message is ERROR_MSG_IGNORE
 * is skipped.
 */
package cn.ixmeren.common;

import android.text.TextUtils;

import java.util.List;

public class UVerify {

    public static final String ERROR_MSG_IGNORE = "ERROR_MSG_IGNORE";

    private String error;

    public static UVerify get() {
        return new UVerify();
    }

    private UVerify check(boolean failed, String msg) {
        if (error == null && !ERROR_MSG_IGNORE.equals(msg) && failed) {
            error = msg;
        }
        return this;
    }

    /**
     * Fails on null or blank text.
     */
    public UVerify empty(String value, String msg) {
        return check(value == null || value.trim().isEmpty(), msg);
    }

    /**
     * Fails when the text is a number equal to 0.
     */
    public UVerify zero(String value, String msg) {
        boolean isZero = false;
        try {
            isZero = value != null && Double.parseDouble(value.trim()) == 0;
        } catch (NumberFormatException ignored) {
        }
        return check(isZero, msg);
    }

    /**
     * Fails when the text is null or shorter than length characters.
     */
    public UVerify minLength(String value, int length, String msg) {
        return check(value == null || value.trim().length() < length, msg);
    }

    /**
     * Fails when the text is not a number of at least min.
     */
    public UVerify numberMin(String value, double min, String msg) {
        boolean failed;
        try {
            failed = value == null || Double.parseDouble(value.trim()) < min;
        } catch (NumberFormatException e) {
            failed = true;
        }
        return check(failed, msg);
    }

    /**
     * Fails unless the text is an 11-digit mobile number starting with 1.
     */
    public UVerify phone(String value, String msg) {
        return check(TextUtils.isEmpty(value) || !value.trim().matches("1\\d{10}"), msg);
    }

    /**
     * Fails on a null or empty list.
     */
    public UVerify emptyList(List<?> list, String msg) {
        return check(list == null || list.isEmpty(), msg);
    }

    public String verify() {
        return error;
    }
}
