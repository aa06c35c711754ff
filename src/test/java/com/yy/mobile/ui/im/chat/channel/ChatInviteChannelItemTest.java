package com.yy.mobile.ui.im.chat.channel;

import android.app.Activity;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.garvato.business.im.IIm1v1Core;
import com.garvato.business.im.IIm1v1MsgDb;
import com.garvato.business.im.Im1v1MsgInfo;
import com.garvato.business.im.gvpprotocol.method.InviteJoinChannelMethod;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.im.chat.PersonalChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import app.im.chat2.Im1v1CoreImpl;
import app.im.gvp.util.GvpMessageUtil;
import app.core.CoreLocator;

import static org.junit.Assert.assertFalse;

/** A friend's invitation to a channel, received in the 1-to-1 chat, shows as the invite card with the channel's name. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ChatInviteChannelItemTest extends StartedAppTestBase {
    private static final long ME = 1234L;
    private static final long PEER = 5678L;

    @Test
    public void aReceivedChannelInviteShowsTheChannelsName() throws Exception {
        logIn(ME);
        // the invitation as the inviter's channel core builds it
        InviteJoinChannelMethod.InviteJoinChannelMethodParams params = new InviteJoinChannelMethod.InviteJoinChannelMethodParams();
        params.uid = PEER;
        params.nick = "小明";
        params.sid = 12345L;
        params.ssid = 12345L;
        params.channelName = "一起开黑";
        params.channelNoticeTitle = "";
        params.inviteType = "0";
        Im1v1MsgInfo msg = new Im1v1MsgInfo();
        msg.seqId = "stored-0";
        msg.msgText = GvpMessageUtil.createMethodMessage("inviteJoinChannel", params);
        msg.peerUid = PEER;
        msg.sendUid = PEER;
        msg.msgRawType = Im1v1MsgInfo.TEXT_RAW_TYPE;
        msg.sendType = Im1v1MsgInfo.SENDED;
        msg.readType = Im1v1MsgInfo.READ;
        msg.timeStamp = System.currentTimeMillis() - 60_000;
        List<Im1v1MsgInfo> stored = new ArrayList<>();
        stored.add(msg);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> CoreLocator.getCore(IIm1v1Core.class).save1v1InfoMsg(PEER, stored));
        IIm1v1MsgDb store = ((Im1v1CoreImpl) CoreLocator.getCore(IIm1v1Core.class)).msgDb;
        int[] count = new int[1];
        waitFor(() -> {
            store.query1v1MsgByIndex(PEER, -1L, "", 20L).subscribe(found -> count[0] = found.size(), error -> { });
            return count[0] >= 1;
        });

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalChatActivity.class).putExtra("target_uid", PEER);
        Activity chat = startAfterConsent(intent);
        waitFor(() -> RouteStart.shows(chat.findViewById(com.duowan.sydedex.R.id.chat_listview), "一起开黑"));
        assertFalse(chat.isFinishing());
    }
}
