package com.yy.mobile.ui.splash;

import android.app.Dialog;
import android.view.View;

import com.yy.mobile.GarvaToApp;
import com.yy.mobile.util.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The app's start: the manifest's Application, then the launcher's splash, which asks for the privacy
 * consent on the first start and goes on once it is given.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    @Test
    public void firstStartAsksForPrivacyConsentAndGoesOnWhenGiven() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GarvaToApp);
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull(consent);
        assertTrue(consent.isShowing());
        assertFalse(CommonUtils.isPrivacyAllowed());

        View agree = consent.getWindow().findViewById(com.duowan.sydedex.R.id.btn_ok);
        agree.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(CommonUtils.isPrivacyAllowed());
    }
}
