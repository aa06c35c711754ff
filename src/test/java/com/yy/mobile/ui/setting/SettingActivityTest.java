package com.yy.mobile.ui.setting;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
