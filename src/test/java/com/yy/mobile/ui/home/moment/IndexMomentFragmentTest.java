package com.yy.mobile.ui.home.moment;

import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.duowan.sydedex.R;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The moments tab of the main screen shows the recommended feed, whose list fills the page under its pull-to-refresh;
 * with no server to answer it shows that there are no moments; its follow title turns to the followed people's feed.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class IndexMomentFragmentTest extends StartedAppTestBase {

    @Test
    public void momentsTabShowsTheFeedPageAndItsFollowTitleTurnsToTheFollowFeed() {
        MainActivity main = (MainActivity) startAfterConsent(MainActivity.class);
        SystemClock.sleep(1000);
        RouteStart.click((View) main.tabContainer.childTabs.get(1));
        Fragment moments = main.getSupportFragmentManager().findFragmentByTag("mIndexMomentFragment");
        ViewPager pager = moments.getView().findViewById(R.id.vp_moment);
        assertEquals(0, pager.getCurrentItem());
        View feed = moments.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":0").getView();
        View list = feed.findViewById(R.id.recycler_view);
        assertTrue(list.getParent() == feed.findViewById(R.id.smartRefreshLayout) && list.getHeight() == pager.getHeight());
        assertTrue(RouteStart.shows(feed.findViewById(R.id.rl_nodata), "呜呜，Ta还没有发动态"));

        RouteStart.click(moments.getView().findViewById(R.id.tv_moment_follow));
        assertEquals(1, pager.getCurrentItem());
    }
}
