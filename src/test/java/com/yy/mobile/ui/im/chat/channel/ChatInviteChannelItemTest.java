package com.yy.mobile.ui.im.chat.channel;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.garvato.business.im.IIm1v1Core;
import com.garvato.business.im.Im1v1MsgInfo;
import com.garvato.business.im.gvpprotocol.method.InviteJoinChannelMethod;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.im.chat.PersonalChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import app.im.gvp.util.GvpMessageUtil;
import app.core.CoreLocator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
        Thread.sleep(2000);

        PersonalChatActivity[] chat = new PersonalChatActivity[1];
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalChatActivity.class).putExtra("target_uid", PEER);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> chat[0] = Robolectric.buildActivity(PersonalChatActivity.class, intent).setup().get());
        boolean shown = false;
        for (int i = 0; i < 100 && !shown; i++) {
            Thread.sleep(100);
            InstrumentationRegistry.getInstrumentation().waitForIdleSync();
            List<String> texts = new ArrayList<>();
            InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> collect(chat[0].findViewById(com.duowan.sydedex.R.id.chat_listview), texts));
            shown = texts.contains("一起开黑");
        }
        assertFalse(chat[0].isFinishing());
        assertTrue(shown);
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
