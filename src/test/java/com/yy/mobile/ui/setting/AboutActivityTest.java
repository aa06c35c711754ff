package com.yy.mobile.ui.setting;

import android.app.Activity;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertTrue;

/** The about screen shows the app's version (its check button's update check: AppUpdateDialogImplTest). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class AboutActivityTest extends StartedAppTestBase {

    @Test
    public void aboutShowsTheVersion() throws Exception {
        Activity about = startAfterConsent(AboutActivity.class);
        String version = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        assertTrue(((TextView) about.findViewById(R.id.version)).getText().toString().contains(version));
    }
}
