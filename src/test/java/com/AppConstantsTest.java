/*
 * Robolectric tests for the AppConstants device report and its nonzero-amount check.
 */
package com;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppConstantsTest {

    @Test
    public void deviceReportShowsHostOnlyWhenAsked() {
        // With prefix AB and suffix 12, the report's device number reads AB12.
        AppConstants.CommonConstant.deviceIdPrefix = "AB";
        AppConstants.CommonConstant.deviceIdSuffix = "12";
        String report = AppConstants.buildDeviceInfo(RuntimeEnvironment.getApplication(), true);
        assertEquals(String.join("\n", "应用名称：WeChat Callbacks", "后台版本：v2.0.3.20200421", "版本名称：2.2.7",
                "手机品牌：robolectric", "手机型号：robolectric", "设备编号：AB12", "系统版本：15",
                "线上域名：https://api.example", "包名：com.fenvetro.app", "网络状态：移动网络",
                "QQ分享Key：已配置", "微信Key：已配置"), report);
        // Passing false must give the same report with only the online-domain line dropped.
        assertEquals(report.replace("线上域名：https://api.example\n", ""),
                AppConstants.buildDeviceInfo(RuntimeEnvironment.getApplication(), false));
    }

    @Test
    public void amountIsNonZero() {
        // Null, empty, padded zero and 0.00 must all count as zero, while 0.01, the smallest cent,
        // must not.
        for (String zero : new String[]{null, "", " 0 ", "0.00"}) {
            assertFalse(AppConstants.isNonZeroAmount(zero));
        }
        assertTrue(AppConstants.isNonZeroAmount("0.01"));
    }
}
