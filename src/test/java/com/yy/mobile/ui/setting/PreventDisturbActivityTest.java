package com.yy.mobile.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.widget.Switch;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.util.pref.CommonPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The do-not-disturb and push screen: a local switch is saved on the device at once; a switch the server keeps goes
 * back when the server does not answer within the screen's timeout; the notification row opens the system's page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class PreventDisturbActivityTest extends StartedAppTestBase {

    @Test
    public void localSwitchIsSavedAndServerSwitchGoesBackWithoutAnAnswer() throws Exception {
        Activity screen = startAfterConsent(PreventDisturbActivity.class);
        Switch notice = screen.findViewById(R.id.dp_show_push_notice);
        Switch disturb = screen.findViewById(R.id.dp_disturb_switch);
        boolean noticeBefore = notice.isChecked();
        boolean disturbBefore = disturb.isChecked();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            notice.performClick();
            disturb.performClick();
        });
        assertEquals(!noticeBefore, notice.isChecked());
        assertEquals(!noticeBefore, CommonPref.instance().getBoolean("K_APP_SCOPE_NOTIFY_STATUS", noticeBefore));
        assertEquals(!disturbBefore, disturb.isChecked());

        waitFor(() -> disturb.isChecked() == disturbBefore);
        assertEquals(disturbBefore, disturb.isChecked());

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> screen.findViewById(R.id.tv_open_notify).performClick());
        Intent next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("package:" + screen.getPackageName(), next.getDataString());
    }
}
