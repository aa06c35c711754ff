package com.yy.mobile.ui.splash;

import android.app.Dialog;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.yy.mobile.GarvaToApp;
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

/**
 * The app's start: the manifest's Application, then the launcher's splash, which asks for the privacy
 * consent on the first start; refusing it once explains the policy again instead of leaving. The main looper
 * runs on its own thread, as on a device: the app's crash catcher keeps it in a nested loop.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class SplashStartTest {

    @Test
    public void firstStartAsksForPrivacyConsentAndExplainsItAgainWhenRefused() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GarvaToApp);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> Robolectric.buildActivity(SplashActivity.class).setup());
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertEquals("用户隐私政策概要", title(ShadowDialog.getLatestDialog()));
        assertFalse(CommonUtils.isPrivacyAllowed());

        InstrumentationRegistry.getInstrumentation().runOnMainSync(
                ShadowDialog.getLatestDialog().getWindow().findViewById(com.yy.mobile.framework.R.id.btn_cancel)::performClick);
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertEquals("温馨提示", title(ShadowDialog.getLatestDialog()));
        assertFalse(CommonUtils.isPrivacyAllowed());
    }

    private static String title(Dialog dialog) {
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.getWindow().findViewById(com.renvaza.R.id.message)).getText().toString();
    }
}
