/*
 * Maps null to an empty string; any other string passes through unchanged.
 */
package com.commonlib.util;

public class StringUtils {

    public static String nonNull(String text) {
        return text == null ? "" : text;
    }
}
