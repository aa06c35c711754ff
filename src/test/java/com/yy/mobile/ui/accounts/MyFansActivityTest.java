package com.yy.mobile.ui.accounts;

import android.app.Activity;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.business.follow.FansInfo;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.widget.pager.SelectedViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import static com.yy.mobile.RouteStart.nextStarted;
import static com.yy.mobile.RouteStart.shows;
import static com.yy.mobile.RouteStart.startByRoute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

    /** The fans count is the user's total from the relationship statistics; the first page of fans arriving leaves it so. */
    @Test
    public void fansCountStaysTheTotalWhenTheFirstPageArrives() throws InterruptedException {
        MyFansActivity fans = (MyFansActivity) startByRoute("/GVJump/Jump/user/fans_attentions?user_id=123&tab=1");
        MyFansFragment page = fans.mFansFragment;
        List<FansInfo> firstPage = new ArrayList<>();
        for (int i = 0; i < page.pageSize; i++) {
            FansInfo fan = new FansInfo();
            fan.uid = 1000 + i;
            fan.nick = "fan" + i;
            firstPage.add(fan);
        }
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            // as queryFansAndFollowNum hands on the statistics: 100 fans
            page.setFanNum(100);
            page.getFansInfoList(firstPage);
        });
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();

        assertEquals("粉丝：100", page.mNumberTv.getText().toString());
    }

    /** The fans page's own launch opens the follow/fans screen. */
    @Test
    public void launchOpensTheFansScreen() throws InterruptedException {
        Activity login = startAfterConsent(com.yy.mobile.ui.login.LoginActivity.class);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> MyFansFragment.launch(login));
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(MyFansActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(startAfterConsent(next).isFinishing());
    }
}
