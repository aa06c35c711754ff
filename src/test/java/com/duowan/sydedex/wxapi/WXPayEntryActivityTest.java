package com.duowan.sydedex.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.tencent.mm.opensdk.modelpay.PayResp;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The pay result screen that WeChat opens with its answer: a cancelled payment is shown and told, and the screen closes. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class WXPayEntryActivityTest extends StartedAppTestBase {

    @Test
    public void aCancelledPaymentIsShownAndTheScreenCloses() {
        PayResp cancelled = new PayResp();
        cancelled.errCode = -2;
        Bundle answer = new Bundle();
        cancelled.toBundle(answer);
        // The message as WeChat sends it to the app: its token, its sender and the checksum the SDK checks.
        String content = "weixin://pay", sender = "com.tencent.mm";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 1).putExtra("_mmessage_appPackage", sender)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, sender));

        WXPayEntryActivity result = (WXPayEntryActivity) startAfterConsent(intent);

        assertEquals("微信支付结果:您取消了支付", result.statusText.getText().toString());
        assertEquals("您取消了支付", ShadowToast.getTextOfLatestToast());
        // It closes 100 ms later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(result.isFinishing());
    }
}
