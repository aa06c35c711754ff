package com.yy.mobile.ui.cerify;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.yy.certify.core.YYCertifyClient;
import com.yy.certify.js.JavaScriptInterface;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.router.url.UserUrlMapping;
import com.yy.mobile.ui.common.ActivityCodes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The real-name route that the channel creation's real-name prompt goes to opens the real-name screen: its page loads
 * the certify URL, and the result that the page hands back through the bridge closes it as certified.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class CertifyActivityTest extends StartedAppTestBase {

    @Test
    public void realNameRouteLoadsTheCertifyPageAndItsResultClosesTheScreen() throws InterruptedException {
        Activity screen = RouteStart.startByRoute(UserUrlMapping.PATH_REAL_NAME);
        assertTrue(screen instanceof CertifyActivity);
        WebView page = (WebView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(YYCertifyClient.HOST_CERTIFY + YYCertifyClient.URL_CERTIFY + "?"));

        JavaScriptInterface bridge = (JavaScriptInterface) shadowOf(page).getJavascriptInterface(JavaScriptInterface.JAVA_SCRIPT_INTERFACE_NAME);
        bridge.invoke("ui", "onRealnameResult", "{\"code\":0,\"msg\":\"order\"}", "");
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertTrue(screen.isFinishing());
        assertEquals(ActivityCodes.RESULT_CODE_CERTIFY_SUCC, shadowOf(screen).getResultCode());
    }
}
