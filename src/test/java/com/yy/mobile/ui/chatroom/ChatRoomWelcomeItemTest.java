package com.yy.mobile.ui.chatroom;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.business.im.IImGroupMsgClient;
import com.garvato.business.im.ImGroupMsgInfo;
import com.garvato.business.im.gvpprotocol.method.WelcomeNewUserMethod;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.utils.NavigationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.Collections;

import app.core.CoreManager;
import app.im.gvp.util.GvpMessageUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** A new member's welcomeNewMember message, received in a chat room, shows as the welcome row with the member's name. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ChatRoomWelcomeItemTest extends StartedAppTestBase {

    private static final long ME = 1234L;
    private static final long NEWCOMER = 5678L;
    private static final long ROOM = 778899L;

    @Test
    public void aNewMembersWelcomeMessageShowsTheWelcomeRow() throws Exception {
        Activity home = startAfterConsent(com.yy.mobile.ui.login.LoginActivity.class);
        logIn(ME);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> NavigationUtils.toChatRoomActivity(home, ROOM, ROOM, null));
        Activity room = startAfterConsent(RouteStart.nextStarted());

        WelcomeNewUserMethod.MethodParams params = new WelcomeNewUserMethod.MethodParams();
        params.userId = NEWCOMER;
        params.groupId = ROOM;
        ImGroupMsgInfo msg = new ImGroupMsgInfo(NEWCOMER, ROOM, ROOM, 1L, 1000L, System.currentTimeMillis(),
                GvpMessageUtil.createMethodMessage("welcomeNewMember", params), "Newbie");
        // the group message core hands the room a received message as it does for the IM SDK's 41006
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                CoreManager.notifyClients(IImGroupMsgClient.class, "onRecvGChatMsg", ROOM, ROOM, Collections.singletonList(msg)));
        ListView list = ((PullToRefreshListView) room.findViewById(R.id.chat_listview)).getRefreshableView();
        waitFor(() -> list.getAdapter().getCount() == 1);
        View[] row = new View[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> row[0] = list.getAdapter().getView(0, null, list));
        assertNotNull(row[0].findViewById(R.id.tv_welcome));
        assertEquals("Newbie", ((TextView) row[0].findViewById(R.id.tv_name)).getText().toString());
    }
}
