package com.yy.mobile.ui.sydedex;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.business.channel.chat.IChannelChatCore;
import com.garvato.business.gamelink.GameLinkInfo;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Collections;

import app.channel.hummer.ChatMessageData;
import app.channel.message.ChannelActivityMessage;
import app.channel.message.ChannelAtTextMessage;
import app.channel.message.ChannelGameLinkMessage;
import app.channel.message.ChannelLinkMessage;
import app.core.CoreManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The room's chat list draws each message in its own row: the channel's notice shows its title in the notice row,
 * a user's text its sender's name and the text, a system notice its text, a shared game link its sender and game,
 * a user's call to another both their names, an activity its title and link.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ChannelChatRowsTest extends StartedAppTestBase {

    @Test
    public void theChannelsNoticeShowsItsTitleInTheChatList() throws InterruptedException {
        Activity room = SydeDexChannelActivityTest.openRoom(12345L);
        // the channel's notice, as the notice request's consumer hands it to the chat
        ChannelLinkMessage notice = new ChannelLinkMessage();
        notice.linkContent = "开黑须知";
        notice.linkTitle = "开黑须知";
        notice.linkTarget = "文明发言";
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                CoreManager.getCore(IChannelChatCore.class).addChannelMessage(notice));
        RecyclerView list = room.findViewById(R.id.chatListView);
        waitFor(() -> list.getAdapter().getItemCount() != 0);
        assertEquals(1, list.getAdapter().getItemCount());

        // the row as the list lays it out (the room leaves the chat no height on this small screen)
        View[] row = new View[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            RecyclerView.Adapter adapter = list.getAdapter();
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
            adapter.bindViewHolder(holder, 0);
            row[0] = holder.itemView;
        });
        assertTrue(RouteStart.shows(row[0], "开黑须知"));
    }

    @Test
    public void aTextAnotherUserSendsShowsWithTheSendersName() throws InterruptedException {
        Activity room = SydeDexChannelActivityTest.openRoom(12345L);
        // as the channel's message service hands a user's text to the chat (the sender's uid in the time slot)
        ChatMessageData text = new ChatMessageData(CoreManager.getSydeDexCore().getCurrentSubSid(), 777L,
                "小明", "大家晚上好", Collections.emptyMap());
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                CoreManager.getCore(IChannelChatCore.class).onChatText(text));
        View row = rowShowing(room, "大家晚上好");
        assertNotNull(row);
        assertTrue(RouteStart.shows(row, "小明"));
    }

    @Test
    public void aSystemNoticeAndASharedGameLinkShowInTheirRows() throws InterruptedException {
        Activity room = SydeDexChannelActivityTest.openRoom(12345L);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                CoreManager.getSydeDexCore().addSystemMessage("欢迎来到频道", 0L));
        assertNotNull(rowShowing(room, "欢迎来到频道"));

        ChannelGameLinkMessage link = new ChannelGameLinkMessage();
        link.uid = 778L;
        link.nickname = "小红";
        link.gameLinkInfo = new GameLinkInfo();
        link.gameLinkInfo.appName = "王者荣耀";
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                CoreManager.getCore(IChannelChatCore.class).addChannelMessage(link));
        View row = rowShowing(room, "王者荣耀");
        assertNotNull(row);
        assertTrue(RouteStart.shows(row, "小红"));
    }

    @Test
    public void theRowOfAUserCallingAnotherShowsBothNames() throws InterruptedException {
        Activity room = SydeDexChannelActivityTest.openRoom(12345L);
        ChannelAtTextMessage call = new ChannelAtTextMessage();
        call.atSenderUid = 777L;
        call.atTargetId = 778L;
        call.senderName = "小明";
        call.targetName = "阿花";
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                CoreManager.getCore(IChannelChatCore.class).addChannelMessage(call));
        assertNotNull(rowShowing(room, "小明 来找 阿花互动啦"));
    }

    @Test
    public void theRowOfAChannelActivityShowsItsTitleAndLink() throws InterruptedException {
        Activity room = SydeDexChannelActivityTest.openRoom(12345L);
        ChannelActivityMessage activity = new ChannelActivityMessage();
        activity.setActivityTitle("周末派对开始了");
        activity.setClickDesc("去看看");
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                CoreManager.getCore(IChannelChatCore.class).addChannelMessage(activity));
        assertNotNull(rowShowing(room, "周末派对开始了 去看看"));
    }

    /** The chat's row that shows the text, as the list lays it out (the room leaves the chat no height on this small screen); null if none. */
    private static View rowShowing(Activity room, String text) throws InterruptedException {
        RecyclerView list = room.findViewById(R.id.chatListView);
        View[] row = new View[1];
        waitFor(() -> {
            // the chat takes new messages in on a tick at most every 200 ms of the clock
            ShadowSystemClock.advanceBy(Duration.ofMillis(300));
            RecyclerView.Adapter adapter = list.getAdapter();
            for (int p = 0; p < adapter.getItemCount() && row[0] == null; p++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(p));
                adapter.bindViewHolder(holder, p);
                row[0] = RouteStart.shows(holder.itemView, text) ? holder.itemView : null;
            }
            return row[0] != null;
        });
        return row[0];
    }
}
