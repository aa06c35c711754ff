package com.yy.mobile.ui.sydedex.miniyy.base;

import android.app.Application;

import com.garvato.business.im.Im1v1MsgInfo;
import com.garvato.business.im.gvpprotocol.method.InviteJoinChannelMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.im.gvp.util.GvpMessageUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The floating window's chat shows a friend's channel invite as its invite row, with the invite's channel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MiniChatMsgItemFactoryTest {

    @Test
    public void aChannelInviteBecomesTheInviteRow() {
        InviteJoinChannelMethod.InviteJoinChannelMethodParams params = new InviteJoinChannelMethod.InviteJoinChannelMethodParams();
        params.sid = 12345;
        params.msid = "88888";
        params.channelName = "Night Owls";
        Im1v1MsgInfo msg = new Im1v1MsgInfo();
        msg.msgText = GvpMessageUtil.createMethodMessage(InviteJoinChannelMethod.NAME, params);

        MiniChatMsgItem<Im1v1MsgInfo> item = MiniChatMsgItemFactory.createMsgItem(RuntimeEnvironment.getApplication(), msg, null, null);
        assertTrue(item.getClass().getName(), item instanceof MiniChatInviteChannelItem);
        MiniChatInviteChannelItem<?> invite = (MiniChatInviteChannelItem<?>) item;
        assertEquals("88888", invite.method.getParams().msid);
        assertEquals(12345, invite.method.getParams().sid);
        assertEquals("Night Owls", invite.method.getParams().channelName);
    }
}
