package com.yy.mobile.ui.setting;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The about screen shows the app's version, and its check button asks for an update and answers in a dialog. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class AboutActivityTest extends StartedAppTestBase {

    @Test
    public void aboutShowsTheVersionAndChecksForAnUpdate() throws Exception {
        Activity about = startAfterConsent(AboutActivity.class);
        String version = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        assertTrue(((TextView) about.findViewById(R.id.version)).getText().toString().contains(version));

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> about.findViewById(R.id.check_version).performClick());
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog answer = ShadowDialog.getLatestDialog();
        assertNotNull(answer);
        assertTrue(answer.isShowing());
    }
}
