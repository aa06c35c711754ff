package com.yy.mobile.ui.channel;

import android.app.Activity;

import com.duowan.sydedex.R;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Creating a channel, reached by its route: a user who is not logged in is sent to log in first, and the channel-list
 * entry routes to the user's channels.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class CreateChannelActivityTest extends StartedAppTestBase {

    @Test
    public void creatingLoggedOutAsksForLoginAndTheListEntryRoutesToMyChannels() throws InterruptedException {
        Activity create = RouteStart.startByRoute("/GVJump/Jump/channel/create_channel");
        assertEquals(CreateChannelActivity.class, create.getClass());

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        RouteStart.click(create.findViewById(R.id.btn_first));
        assertEquals(LoginActivity.class.getName(), RouteStart.nextStarted().getComponent().getClassName());

        RouteStart.click(create.findViewById(R.id.tv_channel_list));
        assertEquals(MyChannelsSummaryActivity.class.getName(), RouteStart.nextStarted().getComponent().getClassName());
    }
}
