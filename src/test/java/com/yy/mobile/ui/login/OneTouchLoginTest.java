package com.yy.mobile.ui.login;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import app.core.CoreManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The login page's one-tap login asks the carrier's SDK, which is not here: the attempt is reported and the page stays for the other logins, its loading bar gone. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class OneTouchLoginTest extends StartedAppTestBase {

    @Test
    public void oneTapWithoutTheCarrierSdkLeavesTheOtherLogins() throws InterruptedException {
        Activity login = startAfterConsent(LoginActivity.class);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            ((CheckBox) login.findViewById(R.id.cb_channel_login)).setChecked(true);
            login.findViewById(R.id.click_to_login).performClick();
        });
        waitFor(() -> login.findViewById(R.id.loading_bar).getVisibility() != View.VISIBLE);
        // the attempt's report: the SDK's init failed, so no pre-login ran and the page falls back to the other logins
        assertTrue(OneTouchLoginHelper.metricsReportLog.toString().contains("init code:8004"));
        assertTrue(OneTouchLoginHelper.metricsReportLog.toString().contains("一键登录预加载失败，直接拉起短信登录"));
        assertEquals(View.GONE, login.findViewById(R.id.loading_bar).getVisibility());
        assertFalse(login.isFinishing());
        assertFalse(CoreManager.getAuthCore().isLogined());
    }
}
