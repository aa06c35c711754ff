package com.yy.mobile.ui.home.moment;

import android.content.ComponentName;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.duowan.sydedex.R;
import com.garvato.business.amuse.bean.TopTagInfo;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.helper.CatchConfigService;
import com.yy.mobile.richtext.AtMemberFilter;
import com.yy.mobile.ui.home.MainActivity;
import com.yy.mobile.utils.NormalHandler;
import com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo;
import com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo;
import com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo;
import com.yy.spf.proto.SpfAsyncdynamic.MediaType;
import com.yy.spf.proto.SpfAsyncdynamic.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The moments tab of the main screen shows the recommended feed, whose list fills the page under its pull-to-refresh;
 * with no server to answer it shows that there are no moments; its follow title turns to the followed people's feed.
 * Tapping an @ mention in a moment's text opens that user's page. A function button whose colours do not parse shows in the default ones.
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

    @Test
    public void tappingAMentionInAMomentOpensThatUsersPage() throws Exception {
        MainActivity main = (MainActivity) startAfterConsent(MainActivity.class);
        // the main screen's first focus ends the start-up (as MainActivity.onWindowFocusChanged does): the mention spans'
        // click listener is set after it; so is the binding of the crash-config service, whose binder the system hands over
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            CatchConfigService service = Robolectric.buildService(CatchConfigService.class).create().get();
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(main,
                    CatchConfigService.class), service.onBind(new Intent(main, CatchConfigService.class)));
            NormalHandler.INSTANCE.notifyStartupFinish();
        });
        SystemClock.sleep(1000);
        RouteStart.click((View) main.tabContainer.childTabs.get(1));
        Fragment moments = main.getSupportFragmentManager().findFragmentByTag("mIndexMomentFragment");
        ViewPager pager = moments.getView().findViewById(R.id.vp_moment);
        MomentListFragment feed = (MomentListFragment) moments.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":0");
        ArrayList<DynamicShowInfo> page = new ArrayList<>();
        page.add(DynamicShowInfo.newBuilder().setUserInfo(UserInfo.newBuilder().setUid(7))
                .setDynamicInfo(DynamicInfo.newBuilder().setDynamicId(1).setMediaType(MediaType.AUDIO).setContent("hi @Al @Bo ")
                        .addAtUserInfos(AtUserInfo.newBuilder().setUid(41).setNickName("Al").setPosition(3).setLength(3))
                        .addAtUserInfos(AtUserInfo.newBuilder().setUid(42).setNickName("Bo").setPosition(7).setLength(3))).build());
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> feed.updateDynamicListViewUI(true, 1, page));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();

        TextView desc = feed.getView().findViewById(R.id.recycler_view).findViewById(R.id.tv_desc);
        AtMemberFilter.AtClickSpan[] spans = ((Spanned) desc.getText()).getSpans(0, desc.length(), AtMemberFilter.AtClickSpan.class);
        AtMemberFilter.AtClickSpan bo = spans[0].getStart() == 7 ? spans[0] : spans[1];
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // the screens started before
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> bo.onClick(desc));
        Intent next = RouteStart.nextStarted();
        assertNotNull("tapping the mention opened no page", next);
        assertEquals("com.yy.mobile.ui.profile.user.UserInfoActivity", next.getComponent().getClassName());
        assertEquals("42", next.getStringExtra("uid"));
    }

    @Test
    public void aFunctionButtonWithAnEmptyOrMalformedColourShowsInTheDefaultColours() throws InterruptedException {
        MainActivity main = (MainActivity) startAfterConsent(MainActivity.class);
        SystemClock.sleep(1000);
        RouteStart.click((View) main.tabContainer.childTabs.get(1));
        Fragment moments = main.getSupportFragmentManager().findFragmentByTag("mIndexMomentFragment");
        ViewPager pager = moments.getView().findViewById(R.id.vp_moment);
        MomentListFragment feed = (MomentListFragment) moments.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":0");
        TopTagInfo tag = new TopTagInfo();
        tag.tagName = "陪玩";
        tag.tagColor = "";
        tag.subColor = "#12";
        tag.tagUrl = "";
        ArrayList<DynamicShowInfo> page = new ArrayList<>();
        page.add(DynamicShowInfo.newBuilder().setUserInfo(UserInfo.newBuilder().setUid(7))
                .setDynamicInfo(DynamicInfo.newBuilder().setDynamicId(1).setMediaType(MediaType.AUDIO).setContent("hi")).build());
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            feed.updateDynamicListViewUI(true, 1, page);
            feed.getFunBtnResult(true, java.util.Collections.singletonList(tag), null);
        });
        View list = feed.getView().findViewById(R.id.recycler_view);
        waitFor(() -> RouteStart.shows(list, "陪玩"));
        assertEquals(0xFFF95C93, ((TextView) RouteStart.find(list, "陪玩")).getCurrentTextColor());
        assertEquals(0xFFDAA2B7, ((TextView) RouteStart.find(list, "陪玩啦")).getCurrentTextColor());
    }
}
