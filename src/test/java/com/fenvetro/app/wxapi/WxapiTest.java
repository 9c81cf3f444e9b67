/*
 * Drives the WeChat pay callback page under Robolectric and checks what it posts on EventBus, when
 * it finishes, and that both WeChat pages log how long they were shown. Between setup and
 * teardown, the test object subscribes to PayResultMsg and collects each posted event in a list
 * that every case reads. payReturn builds the launch intent for a pay response sent to the page,
 * and each case either starts the page with that intent or hands it to a live page as a new
 * intent.
 */
package com.fenvetro.app.wxapi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.waquan.entity.eventbusBean.PayResultMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WxapiTest {
    private final List<PayResultMsg> posted = new ArrayList<>();

    /**
     * The default posting thread mode delivers on the caller's thread, so events are in the list
     * before create returns.
     */
    @Subscribe
    public void onPayResult(PayResultMsg msg) {
        posted.add(msg);
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        // Unregistering after each test keeps this instance from collecting events that belong to
        // the next test.
        EventBus.getDefault().unregister(this);
    }

    /** What WeChat sends back after a payment. */
    private static Intent payReturn(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // The error text is set on every response, so a case can check whether the page passes it
        // through or replaces it.
        resp.errStr = "签名错误";
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.targetPkgName = "com.fenvetro.app";
        args.targetClassName = WXPayEntryActivity.class.getName();
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric records the activity start instead of running it, so the intent is read back
        // from the shadow application.
        MMessageActV2.send(app, args);
        return shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    @Test
    public void payResultIsPostedThenPageCloses() {
        // Each row holds a WeChat error code, the expected result code and the expected message;
        // for example, -2 maps to -1 with the cancel text, while -1 yields 0 and keeps the
        // response's own error text.
        Object[][] cases = {{0, 1, "支付成功"}, {-2, -1, "支付取消"}, {-1, 0, "签名错误"}};
        for (Object[] c : cases) {
            // The list is shared across rounds, so it is cleared before each page is created.
            posted.clear();
            Activity page = Robolectric.buildActivity(WXPayEntryActivity.class, payReturn((int) c[0])).create().get();
            assertEquals(1, posted.size());
            assertEquals(c[1], posted.get(0).getPayResult());
            assertEquals(c[2], posted.get(0).getMsg());
            // isFinishing is true only after the page has called finish once it posted the result.
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void otherCodeKeepsPageAndNewIntentIsHandled() {
        // Code -3 is none of the three handled codes, so nothing is posted and the page stays
        // open.
        ActivityController<WXPayEntryActivity> controller =
                Robolectric.buildActivity(WXPayEntryActivity.class, payReturn(-3)).create();
        assertTrue(posted.isEmpty());
        assertFalse(controller.get().isFinishing());
        // A second response reaches the same live page, which must then post success and finish.
        controller.newIntent(payReturn(0));
        assertEquals(1, posted.get(0).getPayResult());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void pagesReportStatistics() {
        for (Class<? extends Activity> page : List.of(WXEntryActivity.class, WXPayEntryActivity.class)) {
            ShadowLog.clear();
            // Started without a pay intent, because only resume and pause matter for the
            // statistics log.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(page).create().resume();
            // Advancing the shadow clock makes elapsedRealtime grow by exactly 1500 ms between
            // resume and pause.
            ShadowSystemClock.advanceBy(Duration.ofMillis(1500));
            controller.pause();
            // Reading entry 0 depends on the clear above, so the first LogUtils entry belongs to
            // this page.
            assertEquals("page " + page.getSimpleName() + " shown 1500ms",
                    ShadowLog.getLogsForTag("LogUtils").get(0).msg);
        }
    }
}
