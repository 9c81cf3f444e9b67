/*
 * Holds mutable static prefix and suffix text for device numbers, settable at runtime.
 */
package com.commonlib.config;

public class CommonConstants {

    public static class CommonConstant {
        //设备编号前缀、后缀
        public static String deviceIdPrefix = "";
        public static String deviceIdSuffix = "";
    }
}
