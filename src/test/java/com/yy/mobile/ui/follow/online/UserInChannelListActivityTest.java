package com.yy.mobile.ui.follow.online;

import androidx.fragment.app.FragmentActivity;

import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static com.yy.mobile.RouteStart.startByRoute;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The messages tab's "followed users in rooms" row opens their list by route, shown by its list fragment (the server that
 * fills it can't be reached here).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class UserInChannelListActivityTest extends StartedAppTestBase {

    @Test
    public void followedUsersInRoomsOpenByRoute() throws InterruptedException {
        FragmentActivity list = (FragmentActivity) startByRoute("/GVJump/Jump/user/user_in_channel");
        assertFalse(list.isFinishing());
        assertTrue(list.getSupportFragmentManager().findFragmentByTag("InChannelListFragment") instanceof InChannelListFragment);
        InChannelListFragment fragment = (InChannelListFragment) list.getSupportFragmentManager().findFragmentByTag("InChannelListFragment");
        assertTrue(fragment.isResumed());
        assertTrue(fragment.getView().isShown());
    }
}
