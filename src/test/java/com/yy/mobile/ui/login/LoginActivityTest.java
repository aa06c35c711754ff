package com.yy.mobile.ui.login;

import android.app.Activity;
import android.widget.ProgressBar;

import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** After the privacy consent and the app's init, the login screen opens on its channel login page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class LoginActivityTest extends StartedAppTestBase {

    @Test
    public void loginScreenShowsTheChannelLoginPage() {
        Activity login = startAfterConsent(LoginActivity.class);
        assertFalse(login.isFinishing());
        assertTrue(login.findViewById(com.duowan.sydedex.R.id.loading_bar) instanceof ProgressBar);
    }
}
