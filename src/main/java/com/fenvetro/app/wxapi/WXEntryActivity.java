/*
 * WeChat callback screen that adds page statistics to the inherited handling, recording this
 * activity's name on every resume and every pause.
 */
package com.fenvetro.app.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.waquan.manager.StatisticsManager;

/**
 * 微信回调页面
 */
public class WXEntryActivity extends WXCallbackActivity {


    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onResume(this, "WXEntryActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(this, "WXEntryActivity");
    }
}
