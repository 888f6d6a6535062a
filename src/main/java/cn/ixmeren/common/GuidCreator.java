/*
 * A new random GUID per instance; toString() gives it in upper-case 8-4-4-4-12 form, used as a
 * unique upload file name.
 */
package cn.ixmeren.common;

import java.util.UUID;

public class GuidCreator {

    private final String guid = UUID.randomUUID().toString().toUpperCase();

    @Override
    public String toString() {
        return guid;
    }
}
