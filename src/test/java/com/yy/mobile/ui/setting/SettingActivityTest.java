package com.yy.mobile.ui.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.login.LoginActivity;
import com.yy.mobile.ui.webview.JsSupportWebActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import app.auth.LoginManager;
import app.core.CoreManager;

import static com.yy.mobile.RouteStart.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen opens under the started app with its title; with nobody logged in its bottom button is a hidden login button. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class SettingActivityTest extends StartedAppTestBase {

    @Test
    public void settingsOpenWithTitleAndNoLogoutWhenNobodyIsLoggedIn() {
        Activity settings = startAfterConsent(SettingActivity.class);
        assertFalse(settings.isFinishing());
        assertTrue(shows(settings.findViewById(com.duowan.sydedex.R.id.title_bar), settings.getString(com.duowan.sydedex.R.string.txt_open_self_setting)));
        TextView bottom = settings.findViewById(com.duowan.sydedex.R.id.bottom_exit);
        assertEquals(View.GONE, bottom.getVisibility());
        assertEquals("登录", bottom.getText().toString());
    }

    /** Each row of the settings list opens its own screen. */
    @Test
    public void rowsOpenTheirScreens() {
        Activity settings = startAfterConsent(SettingActivity.class);
        ViewGroup rows = settings.findViewById(com.duowan.sydedex.R.id.item_group);
        assertEquals(PreventDisturbActivity.class.getName(), clickAndGetNext(row(rows, settings.getString(com.duowan.sydedex.R.string.setting_help))));
        assertEquals(BlacklistActivity.class.getName(), clickAndGetNext(row(rows, "黑名单")));
        assertEquals(CommonActivity.class.getName(), clickAndGetNext(settings.findViewById(com.duowan.sydedex.R.id.message_permission_layout)));
        assertEquals(PermissionsSettingActivity.class.getName(), clickAndGetNext(settings.findViewById(com.duowan.sydedex.R.id.voice_ball_open_right)));
        assertEquals(com.yy.mobile.ui.sydedex.voiceball.VoiceBallFloatingSettingActivity.class.getName(),
                clickAndGetNext(settings.findViewById(com.duowan.sydedex.R.id.voice_ball_floating)));
    }

    /** A logged-in user logs out from the bottom button after confirming, and lands on the login screen. */
    @Test
    public void logoutAsksThenGoesBackToLogin() {
        logIn(777);
        Activity settings = startAfterConsent(SettingActivity.class);
        TextView bottom = settings.findViewById(com.duowan.sydedex.R.id.bottom_exit);
        assertEquals(View.VISIBLE, bottom.getVisibility());
        assertEquals("退出登录", bottom.getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(bottom::performClick);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(shows(confirm.getWindow().getDecorView(), settings.getString(com.duowan.sydedex.R.string.str_logout)));
        assertTrue(CoreManager.getAuthCore().isLogined());
        assertEquals(LoginActivity.class.getName(),
                clickAndGetNext(confirm.getWindow().findViewById(com.duowan.sydedex.R.id.btn_ok)));
        assertFalse(CoreManager.getAuthCore().isLogined());
    }

    /**
     * Kicked off by another device's login, the screen offers to log in again or out; out opens the login screen.
     * Kicked off as the password changed, it shows the server's reason and logs out; its OK opens the login screen.
     */
    @Test
    public void kickedOffShowsTheReasonThenGoesToLogin() {
        logIn(777);
        Activity settings = startAfterConsent(SettingActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                LoginManager.getInstance().onKickOff(BaseActivity.UREASON_COM_KICKOFF, new byte[0]));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue(shows(choice.getWindow().getDecorView(), settings.getString(com.duowan.sydedex.R.string.getui_kickoff_relogin)));
        assertEquals(LoginActivity.class.getName(),
                clickAndGetNext(JsSupportWebActivityTest.clickable(RouteStart.find(choice.getWindow().getDecorView(), settings.getString(com.duowan.sydedex.R.string.getui_kickoff_logout)))));
        assertFalse(CoreManager.getAuthCore().isLogined());

        logIn(777);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                LoginManager.getInstance().onKickOff(BaseActivity.UREASON_CPW_KICKOFF, "密码已修改，请重新登录".getBytes()));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertTrue(shows(prompt.getWindow().getDecorView(), "密码已修改，请重新登录"));
        assertFalse(CoreManager.getAuthCore().isLogined());
        assertEquals(LoginActivity.class.getName(), clickAndGetNext(prompt.getWindow().findViewById(com.duowan.sydedex.R.id.btn_ok)));
    }

    private static String clickAndGetNext(View row) {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(row::performClick);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The row of the list whose title is the text. */
    private static View row(ViewGroup rows, String title) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (shows(rows.getChildAt(i), title)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }
}
