package com.yy.mobile.ui.sydedex.subchannel;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.lorranex.common.proto.YypTemplateUser;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.sydedex.SubChannelSettingsFromRoomTest;
import com.yy.mobile.ui.sydedex.SydeDexChannelActivityTest;
import com.yy.mobile.ui.sydedex.template.amuse.presenter.ChannelAmuseOnlineUserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The room's on-site users: the online count opens them, the screen asks the channel service for the sub-channel's
 * users, lists the answer, and a guest who picks one sees that user's profile.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class OnSiteUsersTest extends StartedAppTestBase {

    @Test
    public void onlineCountListsTheSubChannelsUsersAndPickingOneOpensTheirProfile() throws InterruptedException {
        Activity room = SydeDexChannelActivityTest.openRoom(12345L);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        RouteStart.click(room.findViewById(R.id.channel_top_online_user_v3).findViewById(R.id.fl_num_container));
        Intent next = RouteStart.nextStarted();
        assertEquals(ChannelAmuseOnlineUserActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.hasExtra(ChannelAmuseOnlineUserActivity.KEY_TOP_SID) && next.hasExtra(ChannelAmuseOnlineUserActivity.KEY_SUB_SID));
        Activity users = startAfterConsent(next);
        assertTrue(RouteStart.shows(users.getWindow().getDecorView(), "现场用户"));

        SubChannelSettingsFromRoomTest.answer(YypTemplateUser.YypGetChannelUserListResp.newBuilder()
                .addChannelUser(YypTemplateUser.ChannelUser.newBuilder().setUid(4242L).setNick("小明")).build(),
                "YypGetChannelUserListReq-");

        RecyclerView list = users.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(RouteStart.shows(list, "小明"));
        RouteStart.click(list.getChildAt(0));
        Intent profile = RouteStart.nextStarted();
        assertEquals("com.yy.mobile.ui.profile.user.UserInfoActivity", profile.getComponent().getClassName());
        assertEquals("4242", profile.getStringExtra("uid"));
    }

    @Test
    public void searchingTheOnSiteUsersListsTheMatchesToPickFrom() throws InterruptedException {
        Activity room = SydeDexChannelActivityTest.openRoom(12345L);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        RouteStart.click(room.findViewById(R.id.channel_top_online_user_v3).findViewById(R.id.fl_num_container));
        Activity users = startAfterConsent(RouteStart.nextStarted());

        RouteStart.click(users.findViewById(R.id.siv_onlineusers));
        EditText input = users.findViewById(R.id.searchUserInput);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> input.setText("小明"));
        SubChannelSettingsFromRoomTest.answer(YypTemplateUser.YypSearchOnlineUserInfosResp.newBuilder()
                .addOnlineUserInfo(YypTemplateUser.ChannelUser.newBuilder().setUid(4242L).setNick("小明")).build(),
                "YypSearchOnlineUserInfosReq-");

        RecyclerView found = users.findViewById(R.id.searchRecyclerView);
        assertTrue(RouteStart.shows(found, "小明"));
        RouteStart.click(found.getChildAt(0));
        assertEquals("4242", RouteStart.nextStarted().getStringExtra("uid"));
    }
}
