package com.yy.mobile.ui.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.business.chatroom.GroupMemberService;
import com.garvato.business.chatroom.member.MemberListStore;
import com.im.protocol.group.GroupProtocol;
import com.im.protocol.group.ImGroupData;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.YYHandlerMgr;
import com.yy.mobile.ui.utils.NavigationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.core.CoreManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/**
 * The chat room's settings: with the room's details and roles as the IM server gives them, its owner sees the room's
 * name and join rule and cannot quit, and reaches the room's rename, member and invite pages from it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ChatRoomSettingActivityTest extends StartedAppTestBase {

    private static final long ME = 1234L;
    private static final long ROOM = 778899L;

    @Test
    public void ownerSeesTheRoomAndReachesItsPages() throws Exception {
        Activity home = startAfterConsent(com.yy.mobile.ui.login.LoginActivity.class);
        logIn(ME);
        // As the chat room does on opening: it keeps the room's members and asks for the room's details.
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            MemberListStore.INSTANCE.setGid(ROOM);
            CoreManager.getCore(GroupMemberService.class).getChatRoomDetails(ROOM).subscribe(info -> { }, error -> { });
        });
        // The IM SDK answers with the room's properties (43001) and its roles (43047): the user owns it.
        GroupProtocol.GroupPubInfo pub = new GroupProtocol.GroupPubInfo();
        pub.groupId = (int) ROOM;
        pub.groupName = "Night owls";
        pub.aliasId = 4242L;
        pub.authMode = 1;
        YYHandlerMgr.instance().notify(43001, new Object[]{200L, Collections.singletonMap((int) ROOM, pub)});
        ImGroupData.GroupRoleInfo roles = new ImGroupData.GroupRoleInfo();
        roles.adminMap = new HashMap<>();
        roles.adminMap.put(ME, (byte) 0);
        Map<Integer, ImGroupData.GroupRoleInfo> groupRoles = Collections.singletonMap((int) ROOM, roles);
        YYHandlerMgr.instance().notify(43047, new Object[]{(int) ROOM, groupRoles, null});
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> NavigationUtils.toChatRoomSettingActivity(home, ROOM, ROOM));
        Activity settings = startAfterConsent(RouteStart.nextStarted());
        assertFalse(settings.isFinishing());
        assertEquals("Night owls", ((TextView) settings.findViewById(R.id.tv_group_name)).getText().toString());
        assertEquals("4242", ((TextView) settings.findViewById(R.id.tv_number)).getText().toString());
        assertEquals("所有人需要验证", ((TextView) settings.findViewById(R.id.tv_group_validate)).getText().toString());
        assertEquals(View.GONE, settings.findViewById(R.id.tv_exit).getVisibility());

        Intent rename = opened(settings, R.id.rl_name);
        assertEquals(ChatRoomNameActivity.class.getName(), rename.getComponent().getClassName());
        assertEquals("Night owls", rename.getStringExtra("group_name"));
        Intent members = opened(settings, R.id.rl_manager);
        assertEquals(ChatRoomMemberActivity.class.getName(), members.getComponent().getClassName());
        assertFalse(startAfterConsent(members).isFinishing());
        Intent invite = opened(settings, R.id.rl_invite);
        assertEquals(ChatRoomInviteActivity.class.getName(), invite.getComponent().getClassName());
        assertFalse(startAfterConsent(invite).isFinishing());
    }

    private static Intent opened(Activity screen, int row) throws InterruptedException {
        RouteStart.tap(screen.findViewById(row));
        Intent next = RouteStart.nextStarted();
        assertNotNull(next);
        return next;
    }
}
