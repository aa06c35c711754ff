package com.yy.mobile.ui.im;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.business.follow.UserInChannelInfo;
import com.garvato.business.im.IImMyMessageCore;
import com.garvato.business.im.MessageType;
import com.garvato.business.im.MyMessageInfo;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.home.MainActivity;
import com.yy.mobile.ui.im.chat.PersonalChatActivity;
import com.yy.mobile.ui.im.model.OnChannelUsersModel;
import com.garvato.business.strategy.service.resp.PageQueryCulUserListResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import app.core.CoreManager;
import app.follow.ImAndAttentionChannelInfoImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The Messages tab lists the logged-in user's stored conversations (the peer's name and last text), and a tap on one
 * opens the 1-to-1 chat with that peer.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MyMessageFragmentTest extends StartedAppTestBase {

    @Test
    public void messagesTabListsTheStoredConversationAndATapOpensItsChat() throws Exception {
        View list = messagesTabWithAConversation();
        assertTrue(RouteStart.shows(list, "peer five"));
        assertTrue(RouteStart.shows(list, "see you at eight"));

        RouteStart.click(list.findViewById(R.id.rlItemImMsg));
        Intent chat = RouteStart.nextStarted();
        while (chat != null && !PersonalChatActivity.class.getName().equals(chat.getComponent().getClassName())) {
            chat = RouteStart.nextStarted();
        }
        assertEquals("5678", chat.getStringExtra("uid"));
    }

    /** The friends the service says are in rooms now show by name in the tab's row of online friends. */
    @Test
    public void messagesTabShowsTheFriendsInRooms() throws Exception {
        View list = messagesTabWithAConversation();
        UserInChannelInfo friend = new UserInChannelInfo();
        friend.uid = 4321L;
        friend.nick = "Ann";
        friend.logoIndex = "1";
        PageQueryCulUserListResp online = new PageQueryCulUserListResp();
        online.setData(new PageQueryCulUserListResp.Payload());
        online.getData().data = List.of(friend);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> OnChannelUsersModel.INSTANCE.getOnChannelUsers().setValue(online));
        waitFor(() -> RouteStart.shows(list, "Ann"));
    }

    /** The core's load of the friends' rooms (none online) counts the im and attention lists as requested, which the tab's report waits for. */
    @Test
    public void theFriendsRoomsLoadMarksTheListsRequested() {
        logIn(1234L);
        boolean[] requested = new boolean[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(
                () -> requested[0] = new ImAndAttentionChannelInfoImpl().isHasRequestImAndAttentionList());
        assertTrue(requested[0]);
    }

    /** Logs in, stores a conversation with "peer five" and shows the Messages tab's list once it lists it. */
    private View messagesTabWithAConversation() throws Exception {
        logIn(1234L);
        MyMessageInfo conversation = new MyMessageInfo();
        conversation.senderUid = 5678L;
        conversation.senderName = "peer five";
        conversation.msgText = "see you at eight";
        conversation.msgType = MessageType.FriendMsg;
        conversation.sendTime = System.currentTimeMillis();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(
                () -> CoreManager.getCore(IImMyMessageCore.class).requestInsertOrUpdateMineMessage(List.of(conversation)));
        waitFor(() -> CoreManager.getCore(IImMyMessageCore.class).getMineMessageLinkedHashMap().values().stream().anyMatch(m -> m.senderUid == 5678L));

        MainActivity main = (MainActivity) startAfterConsent(MainActivity.class);
        SystemClock.sleep(1000);
        RouteStart.click((View) main.tabContainer.childTabs.get(2));
        View list = main.findViewById(R.id.rvMessage);
        waitFor(() -> RouteStart.shows(list, "see you at eight"));
        return list;
    }
}
