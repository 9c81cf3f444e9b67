/*
 * Holds the WeChat app id as a mutable public static field.
 */
package com.waquan.manager;

public class PayManager {

    //微信AppId
    public static String wxAppId = "YOUR_WX_APP_ID";
}
