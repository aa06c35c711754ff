package com.yy.mobile.ui.sydedex;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.business.channel.chat.IChannelChatCore;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import app.channel.message.ChannelLinkMessage;
import app.core.CoreManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The room's chat list draws each message in its own row: the channel's notice shows its title in the notice row.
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
        for (int i = 0; i < 30 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(100);
            InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        }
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
}
