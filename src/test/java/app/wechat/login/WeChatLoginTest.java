package app.wechat.login;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

import java.net.UnknownHostException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.service.ServiceLocator;
import thirdparty.facade.ThirdPartyUserInfo;
import tv.athena.http.api.IHttpService;
import tv.athena.thirdparty.api.IThirdPartyListener;
import tv.athena.thirdparty.api.ThirdPartyFailResult;
import tv.athena.thirdparty.api.ThirdPartyProduct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** WeChat's sign-in answer sends its code to the token server through IHttp; when that fails, the code is handed on. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class WeChatLoginTest {

    @Test
    public void theAuthCodeReachesTheListenerWhenTheTokenRequestFails() throws InterruptedException {
        // No network here: every host is unknown, as offline.
        ServiceLocator.get(IHttpService.class).config().dns(host -> {
            throw new UnknownHostException(host);
        }).apply();
        CountDownLatch answered = new CountDownLatch(1);
        ThirdPartyUserInfo[] info = new ThirdPartyUserInfo[1];
        WeChatLogin login = new WeChatLogin(ThirdPartyProduct.WECHAT);
        ReflectionHelpers.setField(login, "listener", new IThirdPartyListener() {
            @Override
            public void onTPLSuccess(ThirdPartyProduct product, ThirdPartyUserInfo userInfo) {
                info[0] = userInfo;
                answered.countDown();
            }

            @Override
            public void onTPLFailed(ThirdPartyProduct product, ThirdPartyFailResult result, Throwable throwable) {
                answered.countDown();
            }

            @Override
            public void onCancel(ThirdPartyProduct product) {
                answered.countDown();
            }
        });
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "wx-code";
        login.onResp(resp);

        assertTrue(answered.await(20, TimeUnit.SECONDS));
        assertEquals("wx-code", info[0].getCode());
    }
}
