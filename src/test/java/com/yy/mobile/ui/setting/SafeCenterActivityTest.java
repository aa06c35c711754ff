package com.yy.mobile.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.webview.JsSupportWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import app.config.ApiUrls;

import static com.yy.mobile.RouteStart.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The security center's password row: logged out (opened from the login page's "can't log in") it finds a forgotten
 * password, logged in it resets the user's password; each opens its web page with the account's parameters.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class SafeCenterActivityTest extends StartedAppTestBase {

    @Test
    public void passwordRowFindsOrResetsThePasswordOnItsWebPage() {
        Activity loggedOut = startAfterConsent(new Intent(RuntimeEnvironment.getApplication(), SafeCenterActivity.class)
                .putExtra("unableLogin", true));
        View row = loggedOut.findViewById(com.duowan.sydedex.R.id.bl_f);
        assertTrue(shows(row, "忘记密码"));
        String findUrl = clickAndGetUrl(row);
        assertTrue(findUrl, findUrl.startsWith(ApiUrls.fpwdUrl + "?appid="));
        assertFalse(findUrl, findUrl.contains("uid="));

        logIn(777);
        Activity loggedIn = startAfterConsent(SafeCenterActivity.class);
        View resetRow = loggedIn.findViewById(com.duowan.sydedex.R.id.bl_f);
        assertTrue(shows(resetRow, "重置密码"));
        String resetUrl = clickAndGetUrl(resetRow);
        assertTrue(resetUrl, resetUrl.startsWith(ApiUrls.pwdChangeUrl + "?appid="));
        assertTrue(resetUrl, resetUrl.contains("&uid=777"));
    }

    private static String clickAndGetUrl(View row) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(row::performClick);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(JsSupportWebActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("yyweburl");
    }
}
