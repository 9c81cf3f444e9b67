/*
 * Receives WeChat payment results. Each incoming intent goes to a WeChat API handle built from
 * PayManager's app id, and the SDK then calls onResp. A payment response becomes a PayResultMsg
 * posted on the event bus, after which the activity closes. Page statistics are recorded on resume
 * and pause.
 */
package com.fenvetro.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.commonlib.util.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.waquan.entity.eventbusBean.PayResultMsg;
import com.waquan.manager.EventBusManager;
import com.waquan.manager.PayManager;
import com.waquan.manager.StatisticsManager;

/*
 * 微信支付回调页面
 */

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent, so onNewIntent depends on onCreate having run
     * first.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, PayManager.wxAppId);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this newer intent instead
        // of the one that launched the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * 微信发送请求到第三方应用时，会回调到该方法
     */
    @Override
    public void onReq(BaseReq req) {

    }

    /**
     * 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
     */
    @Override
    public void onResp(BaseResp baseResp) {
        // Every response is logged, whatever its type, with its error text, transaction and code.
        LogUtils.d("jjjjjjjjj" + "onResp==" + baseResp.errStr + ",," + baseResp.transaction + ",," + baseResp.errCode);
        //微信支付返回结果
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The code maps to a status: ERR_COMM gives 0 with the SDK's error text,
            // ERR_USER_CANCEL gives -1 and ERR_OK gives 1. Any other code, and any non-payment
            // response, posts nothing and leaves the activity open.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_COMM://错误
                    EventBusManager.getInstance().post(new PayResultMsg(0, baseResp.errStr));
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消支付
                    EventBusManager.getInstance().post(new PayResultMsg(-1, "支付取消"));
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_OK://返回成功
                    EventBusManager.getInstance().post(new PayResultMsg(1, "支付成功"));
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onResume(this, "WXPayEntryActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(this, "WXPayEntryActivity");
    }
}
