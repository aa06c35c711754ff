package com.yy.mobile.ui.profile.user;

import android.app.Activity;
import android.view.View;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static com.yy.mobile.RouteStart.shows;
import static com.yy.mobile.RouteStart.startByRoute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A profile link opens another user's profile page by route, with its about/moments/honour tabs and, at the bottom, the
 * follow button.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class UserInfoActivityTest extends StartedAppTestBase {

    @Test
    public void anotherUsersProfileOpensByRouteWithItsTabsAndFollowButton() throws InterruptedException {
        Activity profile = startByRoute("/GVJump/Jump/user/user_info?uid=123");
        assertFalse(profile.isFinishing());
        View root = profile.getWindow().getDecorView();
        assertTrue(shows(root, "关于我"));
        assertTrue(shows(root, "动态"));
        assertTrue(shows(root, "荣誉"));
        // another user's page: the bottom menu with the follow button (the menu stays hidden on my own page)
        assertEquals(View.VISIBLE, profile.findViewById(R.id.ll_bottom_container).getVisibility());
        assertTrue(shows(profile.findViewById(R.id.ll_bottom_container), "关注"));
    }
}
