package com.yy.mobile.ui.accounts;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.widget.pager.SelectedViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static com.yy.mobile.RouteStart.shows;
import static com.yy.mobile.RouteStart.startByRoute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Me tab's fans count opens the follow/fans pages of the user by route, on the tab the route names. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MyFansActivityTest extends StartedAppTestBase {

    @Test
    public void fansRouteOpensTheFansTabOfThatUser() throws InterruptedException {
        MyFansActivity fans = (MyFansActivity) startByRoute("/GVJump/Jump/user/fans_attentions?user_id=123&tab=1");
        assertFalse(fans.isFinishing());
        assertTrue(shows(fans.findViewById(R.id.tabs), "关注"));
        assertTrue(shows(fans.findViewById(R.id.tabs), "粉丝"));
        SelectedViewPager pager = fans.findViewById(R.id.pager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(fans.mFansFragment, fans.mAdapter.getItem(pager.getCurrentItem()));
        assertEquals("123", fans.mFansFragment.getArguments().getString("userId"));
        assertEquals("123", fans.mMyFollowListFragment.getArguments().getString("userId"));
    }
}
