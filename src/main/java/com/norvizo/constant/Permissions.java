/*
 * Holds permission flag constants; NEED_LOGIN has the value 1.
 */
package com.norvizo.constant;

public class Permissions {
    /**
     * 需要登录
     */
    public static final int NEED_LOGIN = 1;
}
