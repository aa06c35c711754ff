package com.yy.mobile.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The message-and-permission settings (the settings row hosts MessageAndPermissionFragment in CommonActivity): its
 * permission row opens the list of the app's permissions in use, empty here without the server's list, whose system
 * row opens the app's page in the system settings.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class CommonActivityTest extends StartedAppTestBase {

    @Test
    public void permissionRowOpensThePermissionListAndItsSystemRow() {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> CommonActivity.newInstance(new MessageAndPermissionFragment()));
        Activity screen = startAfterConsent(CommonActivity.class);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> screen.findViewById(R.id.rl_permission_info).performClick());
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_layout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.permission_recycleview).getVisibility());

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> screen.findViewById(R.id.system_setting).performClick());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
    }

    /** The permission row stays in sight above the list: a second tap keeps the one list open. */
    @Test
    public void aSecondTapOnThePermissionRowKeepsOneList() {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> CommonActivity.newInstance(new MessageAndPermissionFragment()));
        FragmentActivity screen = (FragmentActivity) startAfterConsent(CommonActivity.class);
        for (int i = 0; i < 2; i++) {
            RouteStart.click(screen.findViewById(R.id.rl_permission_info));
        }
        Fragment host = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessageAndPermissionFragment).findFirst().get();
        assertEquals(1, host.getChildFragmentManager().getBackStackEntryCount());
    }
}
