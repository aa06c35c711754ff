package com.yy.mobile.ui.channel;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.business.strategy.IServiceApiCore;
import com.garvato.business.strategy.service.req.QuitGuildReq;
import com.garvato.business.sydedex.api.MobileGameInfo;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.core.CoreManager;
import app.galvilio.config.ServiceApiCore;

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

    /** Quitting the guild of a listed channel from its long-press menu, once confirmed, asks the service to quit that guild. */
    @Test
    public void aConfirmedGuildQuitAsksTheServiceToQuitThatGuild() throws InterruptedException {
        Activity screen = RouteStart.startByRoute("/GVJump/Jump/user/member_channels?uid=123456");
        UserChannelTabFragment channels = (UserChannelTabFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        logIn(777);
        MobileGameInfo guild = new MobileGameInfo("", "Guild 42");
        guild.setTopSid(42L);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> channels.updateAllMyChannelList(List.of(guild), null));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        ListView list = channels.mListView.getRefreshableView();
        // position 1: the list's first row, after the pull-to-refresh header
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 0));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        RouteStart.tap(RouteStart.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出公会"));
        Dialog confirm = ShadowDialog.getLatestDialog();
        RouteStart.tap(RouteStart.find(confirm.getWindow().getDecorView(), "确定"));

        ServiceApiCore service = (ServiceApiCore) CoreManager.getCore(IServiceApiCore.class);
        waitFor(() -> service.pendingRequests.values().stream().anyMatch(p -> p.getRequest() instanceof QuitGuildReq
                && ((QuitGuildReq.QuitGuildData) p.getRequest().getData()).topSid == 42L));
    }
}
