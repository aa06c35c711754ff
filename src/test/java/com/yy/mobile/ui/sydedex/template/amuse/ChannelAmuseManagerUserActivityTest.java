package com.yy.mobile.ui.sydedex.template.amuse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.router.Router;
import com.yy.mobile.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The entertainment room's admin screen, reached by its route as the room's bottom menu does: it states the admin limit
 * (10 when the channel gave none), offers adding admins only to the owner, and its help opens the rules by their route.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ChannelAmuseManagerUserActivityTest extends StartedAppTestBase {

    @Test
    public void adminListRouteShowsTheLimitAndItsHelpRoutesToTheRules() throws InterruptedException {
        startAfterConsent(LoginActivity.class);
        Intent list = route(() -> Router.go("/GVJump/Jump/amuse/manager_user_list"));
        assertEquals(ChannelAmuseManagerUserActivity.class.getName(), list.getComponent().getClassName());

        Activity admins = startAfterConsent(list);
        assertEquals("最多10个管理，仅ow有权限调整", ((TextView) admins.findViewById(R.id.tvTips)).getText().toString());
        assertEquals(View.GONE, admins.findViewById(R.id.managerUserAdd).getVisibility());

        Intent rules = route(admins.findViewById(R.id.tvHelp)::performClick);
        assertEquals(TemplateDescriptionActivity.class.getName(), rules.getComponent().getClassName());
    }

    /** Runs the action on the main thread and waits for the screen it routes to: ARouter passes a route through its interceptors on its own thread. */
    private static Intent route(Runnable action) throws InterruptedException {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        InstrumentationRegistry.getInstrumentation().runOnMainSync(action);
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull(started[0]);
        return started[0];
    }
}
