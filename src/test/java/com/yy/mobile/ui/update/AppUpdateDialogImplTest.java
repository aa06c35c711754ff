package com.yy.mobile.ui.update;

import android.app.Activity;
import android.app.Dialog;

import androidx.test.platform.app.InstrumentationRegistry;

import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.setting.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A manual update check from the about screen: the update server cannot be reached here, so the check ends in the "no update" dialog. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class AppUpdateDialogImplTest extends StartedAppTestBase {

    @Test
    public void aManualCheckThatFailsShowsTheNoUpdateDialog() throws InterruptedException {
        Activity about = startAfterConsent(AboutActivity.class);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> about.findViewById(com.duowan.sydedex.R.id.check_version).performClick());
        Dialog[] dialog = new Dialog[1];
        waitFor(() -> (dialog[0] = ShadowDialog.getLatestDialog()) != null);
        assertNotNull(dialog[0]);
        assertTrue(dialog[0].isShowing());
        assertTrue(RouteStart.shows(dialog[0].getWindow().getDecorView(), about.getString(com.duowan.sydedex.R.string.url_look_no_update_title)));
        assertTrue(RouteStart.shows(dialog[0].getWindow().getDecorView(), about.getString(com.duowan.sydedex.R.string.url_look_no_update_desc)));
    }
}
