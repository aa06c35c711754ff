package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.webkit.WebView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.garvato.business.auth.IAuthCore;
import com.garvato.business.strategy.IServiceApiCore;
import com.garvato.business.strategy.service.req.OneStartTeamReq;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.cerify.CertifyActivity;
import com.yy.mobile.ui.webview.JsSupportWebActivity;
import com.yy.mobile.ui.webview.JsSupportWebActivityTest;
import com.yy.mobile.util.javascript.JavaScriptInterface;

import app.core.CoreManager;
import app.galvilio.config.PendingGmRequest;
import app.galvilio.config.ProtocolCore;
import app.galvilio.config.ServiceApiCore;
import app.ixroto.PbServiceCoreImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What an H5 page asks of the app through the bridge's ui module, on the app's web host. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class UiModuleTest extends StartedAppTestBase {

    /**
     * A logged-in user's page asks for the real-name status: the app asks the server (which cannot be reached here); once a status
     * reply has stored the user as verified, the page's callback hears so at once.
     */
    @Test
    public void aPageReadsTheRealNameStatus() throws InterruptedException {
        logIn(777);
        WebView page = openPage();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> bridge(page).invoke("ui", "getRealNameStatus", "{}", "onStatus"));
        waitFor(() -> PbServiceCoreImpl.pending.keySet().stream().anyMatch(ctx -> ctx.startsWith("MobservGetCertMaskInfoReq-")));

        CoreManager.getAuthCore().setRealNameVerifyStatus(IAuthCore.RealNameVerifyStatus.AUTH);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> bridge(page).invoke("ui", "getRealNameStatus", "{}", "onStatus"));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().contains("invokeWebMethod('onStatus','{\"code\":1}')"));
    }

    /**
     * A page whose user has turned the app's notifications off opens the system's notification settings of the app;
     * with them on, it only hears back.
     */
    @Test
    public void aPageOpensTheSystemNotificationSettingsWhenTheyAreOff() {
        WebView page = openPage();
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(notifications).setNotificationsEnabled(false);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> bridge(page).invoke("ui", "openSystemPushPage", "{}", "onPush"));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().contains("invokeWebMethod('onPush'"));

        shadowOf(notifications).setNotificationsEnabled(true);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> bridge(page).invoke("ui", "openSystemPushPage", "{}", "onPush"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A logged-in user's page starts a team: the team-up request goes out, named after the user, to the service channel. */
    @Test
    public void aPageStartsATeamInTheUsersName() {
        logIn(777);
        ProtocolCore.useHttp = false;
        WebView page = openPage();
        String[] answer = new String[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> answer[0] = bridge(page).invoke("ui", "startTeamGo", "{}", null));
        assertEquals("{\"code\":0}", answer[0]);
        ServiceApiCore service = (ServiceApiCore) CoreManager.getCore(IServiceApiCore.class);
        String name = null;
        for (PendingGmRequest pending : service.pendingRequests.values()) {
            if (pending.getRequest().getUri().equals("OneStartTeamReq")) {
                name = ((OneStartTeamReq.Data) pending.getRequest().getData()).nickName;
            }
        }
        assertEquals("teste的开黑频道", name);
    }

    /** The credit-certification page hands back its order and certification data: the page closes and its callback hears back. */
    @Test
    public void theCreditCertificationsAnswerClosesThePage() {
        Activity web = startAfterConsent(new Intent(RuntimeEnvironment.getApplication(), JsSupportWebActivity.class)
                .putExtra("yyweburl", "https://example.invalid/page.html").putExtra("webviewFeature", 17));
        WebView page = JsSupportWebActivityTest.find(web.getWindow().getDecorView(), WebView.class);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> bridge(page).invoke("ui", "zmCerticate",
                "{\"appOrderId\":\"order-1\",\"certifyUrl\":\"{\\\"zmxyBizNo\\\":\\\"biz-1\\\"}\"}", "onCert"));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertTrue(web.isFinishing());
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().contains("invokeWebMethod('onCert'"));
    }

    /** A page sends the user to the real-name check: the check screen opens for its result. */
    @Test
    public void aPageOpensTheRealNameCheck() {
        WebView page = openPage();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> bridge(page).invoke("ui", "toRealNameCertify", "{}", null));
        Intent check = shadowOf((Activity) page.getContext()).getNextStartedActivityForResult().intent;
        assertEquals(CertifyActivity.class.getName(), check.getComponent().getClassName());
    }

    /** A page copies a text without a message of its own to show: the text is on the clipboard. */
    @Test
    public void aPageCopiesATextWithoutAMessage() {
        WebView page = openPage();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> bridge(page).invoke("ui", "copyOfPasteboard", "{\"content\":\"room 42\"}", null));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("room 42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    private static WebView openPage() {
        Activity web = startAfterConsent(new Intent(RuntimeEnvironment.getApplication(), JsSupportWebActivity.class)
                .putExtra("yyweburl", "https://example.invalid/page.html").putExtra("webviewFeature", 17));
        return JsSupportWebActivityTest.find(web.getWindow().getDecorView(), WebView.class);
    }

    private static JavaScriptInterface bridge(WebView page) {
        return (JavaScriptInterface) shadowOf(page).getJavascriptInterface("AndroidJSInterfaceV2");
    }
}
