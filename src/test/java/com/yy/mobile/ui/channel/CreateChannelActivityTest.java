package com.yy.mobile.ui.channel;

import android.app.Activity;
import android.content.Intent;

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
 * Creating a channel, reached by its route: a user who is not logged in is sent to log in first, and the channel-list
 * entry routes to the user's channels.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class CreateChannelActivityTest extends StartedAppTestBase {

    @Test
    public void creatingLoggedOutAsksForLoginAndTheListEntryRoutesToMyChannels() throws InterruptedException {
        startAfterConsent(LoginActivity.class);
        Intent route = next(() -> Router.go("/GVJump/Jump/channel/create_channel"));
        assertEquals(CreateChannelActivity.class.getName(), route.getComponent().getClassName());
        Activity create = startAfterConsent(route);

        Intent login = next(create.findViewById(R.id.btn_first)::performClick);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        Intent channels = next(create.findViewById(R.id.tv_channel_list)::performClick);
        assertEquals(MyChannelsSummaryActivity.class.getName(), channels.getComponent().getClassName());
    }

    /** Runs the action on the main thread and waits for the screen it starts (a route passes ARouter's interceptors on its own thread). */
    private static Intent next(Runnable action) throws InterruptedException {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        InstrumentationRegistry.getInstrumentation().runOnMainSync(action);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        return next[0];
    }
}
