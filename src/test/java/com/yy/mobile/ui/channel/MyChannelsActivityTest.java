package com.yy.mobile.ui.channel;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.common.LoadingFragment;
import com.yy.mobile.ui.common.ReloadFragment;
import com.yy.mobile.ui.profile.user.UserChannelTabFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The member-channels route (from a profile's honour header) opens the channels of the user it names, titled as another user's. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MyChannelsActivityTest extends StartedAppTestBase {

    @Test
    public void routeOpensTheNamedUsersChannels() throws InterruptedException {
        Activity screen = RouteStart.startByRoute("/GVJump/Jump/user/member_channels?uid=123456");
        assertEquals(MyChannelsActivity.class, screen.getClass());
        assertNotNull(RouteStart.find(screen.findViewById(R.id.title_bar), screen.getString(R.string.str_mine)));
        Fragment channels = ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(UserChannelTabFragment.class, channels.getClass());
        assertEquals(123456L, channels.getArguments().getLong("key_yyuid"));
        // the list shows its loading page while it asks, its reload page once the request failed
        Fragment status = channels.getChildFragmentManager().findFragmentByTag(BaseFragment.STATUS_TAG);
        assertTrue(status instanceof LoadingFragment || status instanceof ReloadFragment);
    }

    /** Logging in while another user's channels show keeps them another user's: an empty list says they have none. */
    @Test
    public void loggingInKeepsAnotherUsersEmptyText() throws InterruptedException {
        Activity screen = RouteStart.startByRoute("/GVJump/Jump/user/member_channels?uid=123456");
        UserChannelTabFragment channels = (UserChannelTabFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        logIn(777);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> channels.updateAllMyChannelList(new ArrayList<>(), null));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertTrue(RouteStart.shows(channels.getView(), screen.getString(R.string.txt_others_no_channel)));
    }
}
