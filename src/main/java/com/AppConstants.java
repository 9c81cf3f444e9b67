/*
 * Holds app-wide mutable static state (log and debug flags, the user key, login state, the user's
 * last location and the channel name) that other code reads and writes directly. It also builds a
 * multi-line device and configuration report as plain text. It also tests whether an amount string
 * holds a non-zero value.
 */
package com;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.config.CommonConstants;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;

public class AppConstants extends CommonConstants {

    // 是否开启log日志
    public static boolean logEnabled = true;
    // 是否开启测试模式
    public static boolean debugMode;

    //用户key
    public static String userKey = "";
    //登录状态
    public static boolean loggedIn = false;
    //用户经纬度信息
    public static class UserLocation {
        /**
         * Latitude and longitude stay at 0.0 until some caller assigns them, so a zero pair may
         * simply mean no location has been stored yet.
         */
        public static double latitude;//纬度
        public static double longitude;//经度
        //定位信息
        public static String address = "";
        //城市名称
        public static String city = "";
    }
    public static String channelName = "";

    /**
     * Pairs a display name with a colour code; both fields are set only by the constructor and
     * have no setters, so an instance never changes after construction.
     */
    public static class ColorInfo {
        private String colorName;
        private String colorCode;

        public ColorInfo(String colorName, String colorCode) {
            this.colorName = colorName;
            this.colorCode = colorCode;
        }

        public String getColorName() {
            return colorName;
        }

        public String getColorCode() {
            return colorCode;
        }
    }

    /**
     * Returns one label and value per line, joined by newlines with no trailing newline. The host
     * line appears only when isShowHost is true, and both version lines are fixed text rather than
     * read from the package.
     */
    public static String buildDeviceInfo(Context context, boolean isShowHost) {

        StringBuilder builder = new StringBuilder();
        builder.append("应用名称：" + CommonUtils.getAppName(context));
        builder.append("\n");
        builder.append("后台版本：v2.0.3.20200421");
        builder.append("\n");
        builder.append("版本名称：2.2.7");
        builder.append("\n");
        builder.append("手机品牌：" + CommonUtils.getPhoneBrand());
        builder.append("\n");
        builder.append("手机型号：" + CommonUtils.getPhoneModel());
        builder.append("\n");
        // The device number is the prefix and suffix joined with no separator.
        builder.append("设备编号：" + CommonConstant.deviceIdPrefix + CommonConstant.deviceIdSuffix);
        builder.append("\n");
        builder.append("系统版本：" + CommonUtils.getSystemVersion());
        builder.append("\n");
        if (isShowHost) {
            builder.append("线上域名：https://api.example");
            builder.append("\n");
        }
        builder.append("包名：" + CommonUtils.getPackageName(context));
        builder.append("\n");
        builder.append("网络状态：" + CommonUtils.getNetworkState(context));

        //QQ配置状态
        String qqKeyStatus = "";
        // The QQ status is "已配置" only when neither the QQ id nor the QQ key is empty or equal to
        // "Unconfigured".
        if (TextUtils.isEmpty("YOUR_QQ_APP_ID") ||
                TextUtils.equals("YOUR_QQ_APP_ID", "Unconfigured") ||
                TextUtils.isEmpty("YOUR_QQ_APP_KEY") ||
                TextUtils.equals("YOUR_QQ_APP_KEY", "Unconfigured")) {
            qqKeyStatus = "未配置";
        } else {
            qqKeyStatus = "已配置";
        }

        //微信未配置时，QQ分享Key同样显示未配置
        if (TextUtils.isEmpty("YOUR_WX_APP_ID") ||
                TextUtils.equals("YOUR_WX_APP_ID", "Unconfigured") ||
                TextUtils.isEmpty("YOUR_WX_APP_SECRET") ||
                TextUtils.equals("YOUR_WX_APP_SECRET", "Unconfigured")) {
            // Any failing WeChat check overrides the QQ result, so QQ shows "已配置" only when both
            // the QQ pair and the WeChat pair pass.
            qqKeyStatus = "未配置";
        }
        builder.append("\n");
        builder.append("QQ分享Key：" + qqKeyStatus);
        builder.append("\n");
        // The WeChat line is always "已配置", whatever the checks above found.
        builder.append("微信Key：" + "已配置");
        return builder.toString();
    }

    /*
      *  判断金额字符串是否非空且不为0
      */
    public static boolean isNonZeroAmount(String price) {
        // Only exact matches after trimming count as zero: " 0.00 " gives false, but "0.0" or
        // "0.000" give true, because the text is never parsed as a number.
        String temp = StringUtils.nonNull(price).trim();
        if (temp.equals("") || temp.equals("0") || temp.equals("0.00")) {
            return false;
        }
        return true;
    }
}
