package com.yy.mobile.ui.splash;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.yy.mobile.GarvaToApp;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.login.LoginActivity;
import com.yy.mobile.util.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: the manifest's Application, then the launcher's splash, which asks for the privacy
 * consent on the first start; refusing it once explains the policy again instead of leaving, and giving it then runs
 * the app's queued init and goes on to the login screen. The main looper
 * runs on its own thread, as on a device: the app's crash catcher keeps it in a nested loop.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class SplashStartTest extends StartedAppTestBase {

    @Test
    public void firstStartAsksForPrivacyConsentExplainsItWhenRefusedAndLeadsToLoginOnceGiven() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof GarvaToApp);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> Robolectric.buildActivity(SplashActivity.class).setup());
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertEquals("用户隐私政策概要", title(ShadowDialog.getLatestDialog()));
        assertFalse(CommonUtils.isPrivacyAllowed());

        click(com.yy.mobile.framework.R.id.btn_cancel);
        assertEquals("温馨提示", title(ShadowDialog.getLatestDialog()));
        assertFalse(CommonUtils.isPrivacyAllowed());

        click(com.yy.mobile.framework.R.id.btn_ok);
        assertTrue(CommonUtils.isPrivacyAllowed());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    private static void click(int button) {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(
                ShadowDialog.getLatestDialog().getWindow().findViewById(button)::performClick);
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
    }

    private static String title(Dialog dialog) {
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.getWindow().findViewById(com.renvaza.R.id.message)).getText().toString();
    }
}
