package com.yy.mobile.ui.channel;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.duowan.sydedex.R;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.common.ReloadFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The my-channels route opens my channels: its title and the favourite, recent and member tabs, each tab showing its page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MyChannelsSummaryActivityTest extends StartedAppTestBase {

    @Test
    public void routeOpensMyChannelsWithTheirTabs() throws InterruptedException {
        Activity screen = RouteStart.startByRoute("/GVJump/Jump/user/my_channels");
        assertEquals(MyChannelsSummaryActivity.class, screen.getClass());
        assertNotNull(RouteStart.find(screen.findViewById(R.id.title_bar), "我的频道"));
        View tabs = screen.findViewById(R.id.magic_indicator);
        assertNotNull(RouteStart.find(tabs, "我的收藏"));
        assertNotNull(RouteStart.find(tabs, "入会频道"));
        ViewPager pager = screen.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> RouteStart.find(tabs, "最近访问").performClick());
        assertEquals(1, pager.getCurrentItem());
        Fragment summary = ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // nobody is logged in, so the page asks to log in first
        assertTrue(summary.getChildFragmentManager().findFragmentByTag(BaseFragment.STATUS_TAG) instanceof ReloadFragment);
    }
}
