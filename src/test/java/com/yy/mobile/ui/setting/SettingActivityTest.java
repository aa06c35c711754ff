package com.yy.mobile.ui.setting;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.yy.mobile.router.Router;
import com.yy.mobile.ui.login.LoginActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The settings screen opens under the started app with its title; with nobody logged in its bottom button is a hidden login button. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class SettingActivityTest {

    @Test
    public void settingsOpenWithTitleAndNoLogoutWhenNobodyIsLoggedIn() {
        Activity settings = LoginActivityTest.startAfterConsent(SettingActivity.class);
        assertFalse(settings.isFinishing());
        assertEquals(settings.getString(com.duowan.sydedex.R.string.txt_open_self_setting), titleOf(settings));
        TextView bottom = settings.findViewById(com.duowan.sydedex.R.id.bottom_exit);
        assertEquals(View.GONE, bottom.getVisibility());
        assertEquals("登录", bottom.getText().toString());
    }

    private static String titleOf(Activity activity) {
        return findText(activity.findViewById(com.duowan.sydedex.R.id.title_bar), activity.getString(com.duowan.sydedex.R.string.txt_open_self_setting));
    }

    private static String findText(View view, String wanted) {
        if (view instanceof TextView && wanted.contentEquals(((TextView) view).getText())) {
            return wanted;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                String found = findText(((android.view.ViewGroup) view).getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Each test's app is a new process, but the JVM keeps the router's static state: its next start initialises it again. */
    @After
    public void endProcess() {
        Router.init.set(false);
    }
}
