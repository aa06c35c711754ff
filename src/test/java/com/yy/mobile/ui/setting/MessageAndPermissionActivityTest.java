package com.yy.mobile.ui.setting;

import android.app.Activity;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.webview.JsSupportWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import app.config.ApiUrls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The message and permission settings: the permission row lists the app's permissions, the message row opens the message settings page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MessageAndPermissionActivityTest extends StartedAppTestBase {

    @Test
    public void rowsOpenThePermissionListAndTheMessagePage() throws InterruptedException {
        Activity screen = startAfterConsent(MessageAndPermissionActivity.class);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> screen.findViewById(R.id.permission_layout).performClick());
        assertEquals(PermissionListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> screen.findViewById(R.id.message_layout).performClick());
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        Intent page = started[0];
        assertNotNull(page);
        assertEquals(JsSupportWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(ApiUrls.bricksUrl, page.getStringExtra("yyweburl"));
    }
}
