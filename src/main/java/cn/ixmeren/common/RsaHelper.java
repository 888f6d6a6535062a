/*
 * Encodes the password the login and register requests send as PassWordInput: the UTF-8 bytes
 * in Base64 (no line breaks).
 */
package cn.ixmeren.common;

import android.util.Base64;

import java.nio.charset.Charset;

public class RsaHelper {

    public static String Base64Encoding(String text) {
        return Base64.encodeToString(text.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }
}
