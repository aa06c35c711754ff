package com.yy.mobile.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The voice ball's permission settings (a settings row) list this device's permission pages; the float-window one opens the app's float guide. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class PermissionsSettingActivityTest extends StartedAppTestBase {

    @Test
    public void listsThePermissionPagesAndOpensTheFloatWindowOne() {
        Activity screen = startAfterConsent(PermissionsSettingActivity.class);
        ListView pages = screen.findViewById(R.id.listview);
        assertTrue(pages.getAdapter().getCount() > 0);

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> pages.getChildAt(0).performClick());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FloatActivity.class.getName(), next.getComponent().getClassName());
    }
}
