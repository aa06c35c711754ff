package com.yy.mobile.ui.sydedex.template.amuse;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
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
        Activity admins = RouteStart.startByRoute("/GVJump/Jump/amuse/manager_user_list");
        assertEquals(ChannelAmuseManagerUserActivity.class, admins.getClass());
        assertEquals("最多10个管理，仅ow有权限调整", ((TextView) admins.findViewById(R.id.tvTips)).getText().toString());
        assertEquals(View.GONE, admins.findViewById(R.id.managerUserAdd).getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        RouteStart.click(admins.findViewById(R.id.tvHelp));
        assertEquals(TemplateDescriptionActivity.class.getName(), RouteStart.nextStarted().getComponent().getClassName());
    }
}
