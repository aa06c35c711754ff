package com.yy.mobile.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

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

    /** Whether the view or one of its descendants is a text view showing the text. */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
