package com.yy.mobile.ui.chatroom;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.business.im.IImGroupMsgClient;
import com.garvato.business.im.ImGroupMsgInfo;
import com.garvato.business.im.gvpprotocol.method.ShowSystemMsgMethod;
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

/** A group's system notice, received in a chat room, shows as the centered system row. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ChatSystemItemTest extends StartedAppTestBase {

    private static final long ME = 1234L;
    private static final long OWNER = 5678L;
    private static final long ROOM = 778899L;

    /** An appoint-admin notice that names its sender but carries no receivers list is hidden, not a crash. */
    @Test
    public void anAppointAdminNoticeWithoutReceiversIsHidden() throws Exception {
        Activity home = startAfterConsent(com.yy.mobile.ui.login.LoginActivity.class);
        logIn(ME);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> NavigationUtils.toChatRoomActivity(home, ROOM, ROOM, null));
        Activity room = startAfterConsent(RouteStart.nextStarted());

        ShowSystemMsgMethod.SystemMsgParams params = new ShowSystemMsgMethod.SystemMsgParams();
        params.scope = ShowSystemMsgMethod.SCOPE_PUBLIC;
        params.msgType = ShowSystemMsgMethod.MSG_TYPE_SOCIATY_APPOINT_ADMIN;
        params.sender = new ShowSystemMsgMethod.Member(OWNER, "Owner");
        ImGroupMsgInfo msg = new ImGroupMsgInfo(OWNER, ROOM, ROOM, 1L, 1000L, System.currentTimeMillis(),
                GvpMessageUtil.createMethodMessage(ShowSystemMsgMethod.NAME, params), "Owner");
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                CoreManager.notifyClients(IImGroupMsgClient.class, "onRecvGChatMsg", ROOM, ROOM, Collections.singletonList(msg)));
        ListView list = ((PullToRefreshListView) room.findViewById(R.id.chat_listview)).getRefreshableView();
        waitFor(() -> list.getAdapter().getCount() == 1);
        View[] row = new View[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> row[0] = list.getAdapter().getView(0, null, list));
        assertEquals(View.GONE, row[0].getVisibility());
    }
}
