package com.yy.mobile.ui.chatroom;

import android.app.Activity;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.business.chatroom.member.MemberListStore;
import com.garvato.business.user.UserInfo;
import com.im.protocol.group.ImGroupData;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.YYHandlerMgr;
import com.yy.mobile.ui.utils.NavigationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A chat room's members: the room's drawer and its member page list each member by name, the owner with the owner's
 * badge.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ChatRoomMemberListTest extends StartedAppTestBase {

    private static final long ME = 1234L;
    private static final long ROOM = 778899L;

    @Test
    public void membersShowByNameAndTheOwnerWithTheBadge() throws Exception {
        Activity home = startAfterConsent(com.yy.mobile.ui.login.LoginActivity.class);
        logIn(ME);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> NavigationUtils.toChatRoomActivity(home, ROOM, ROOM, null));
        Activity room = startAfterConsent(RouteStart.nextStarted());
        // The IM SDK answers the room's roles (43047): the user owns it.
        ImGroupData.GroupRoleInfo roles = new ImGroupData.GroupRoleInfo();
        roles.adminMap = new HashMap<>();
        roles.adminMap.put(ME, (byte) 0);
        YYHandlerMgr.instance().notify(43047, new Object[]{(int) ROOM, Collections.singletonMap((int) ROOM, roles), null});
        // The user server's details of the members on the drawer's first page, as the room hands them to the store.
        UserInfo owner = new UserInfo();
        owner.userId = ME;
        owner.nickName = "Night owl";
        UserInfo guest = new UserInfo();
        guest.userId = 5678L;
        guest.nickName = "Early bird";
        InstrumentationRegistry.getInstrumentation().runOnMainSync(
                () -> MemberListStore.INSTANCE.updateMemberListInfo(Arrays.asList(owner, guest)));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        // the drawer's rows (the drawer stays shut here: it slides open only as it is drawn)
        assertNotNull(RouteStart.find(room.findViewById(R.id.member_right_tools), "Early bird"));

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> NavigationUtils.toChatRoomMemberActivity(room, ROOM, ROOM));
        Activity members = startAfterConsent(RouteStart.nextStarted());
        assertTrue(RouteStart.shows(members.findViewById(R.id.list_view), "Night owl"));
        assertTrue(RouteStart.shows(members.findViewById(R.id.list_view), "群主"));
        assertTrue(RouteStart.shows(members.findViewById(R.id.list_view), "Early bird"));
    }
}
