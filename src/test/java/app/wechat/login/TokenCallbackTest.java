package app.wechat.login;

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

/** WeChat's token answer carries a union id only for apps bound to an open platform account; the token goes on without it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class TokenCallbackTest {

    @Test
    public void aTokenAnswerWithoutUnionIdHandsOnTheToken() throws InterruptedException {
        // No network here: the user info request fails, and the token is handed on as it is.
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
        new TokenCallback(login, "wx-code").onResponse(200, "{\"access_token\":\"wx-token\",\"openid\":\"wx-open\"}");

        assertTrue(answered.await(20, TimeUnit.SECONDS));
        assertEquals("wx-token", info[0].getToken());
        assertEquals("wx-open", info[0].getOpenId());
    }
}
