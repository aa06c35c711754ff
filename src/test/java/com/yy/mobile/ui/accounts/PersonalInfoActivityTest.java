package com.yy.mobile.ui.accounts;

import android.app.Activity;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import static com.yy.mobile.RouteStart.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The edit-my-profile screen opens with its title and rows; nobody can log in here (no server), so a row's tap says
 * the login is still connecting and opens no editor.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class PersonalInfoActivityTest extends StartedAppTestBase {

    @Test
    public void profileEditorOpensAndWaitsForTheLoginBeforeEditing() {
        Activity editor = startAfterConsent(PersonalInfoActivity.class);
        assertFalse(editor.isFinishing());
        assertTrue(shows(editor.findViewById(R.id.simple_title_bar), editor.getString(R.string.title_edit_personal_info)));

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> editor.findViewById(R.id.nick_setting_item).performClick());
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertEquals("登录连接中..", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(editor.isFinishing());
    }
}
