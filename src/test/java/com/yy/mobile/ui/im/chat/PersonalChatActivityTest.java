package com.yy.mobile.ui.im.chat;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.garvato.business.im.IIm1v1Core;
import com.garvato.business.im.IIm1v1MsgDb;
import com.garvato.business.im.Im1v1MsgInfo;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.gift.ChannelGiftDialog;
import com.yy.mobile.richtext.media.ImVoiceFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

import app.im.chat2.Im1v1CoreImpl;
import app.im.chat2.ImVoiceMsg;
import app.core.CoreLocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * With the user logged in, the 1-to-1 chat with a peer opens showing the messages stored for that peer; with IM not logged
 * in (its server can't be reached here) a typed text is refused with a toast and the list stays as it was. Its gift button opens the gift panel for the peer.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class PersonalChatActivityTest extends StartedAppTestBase {

    private static final long ME = 1234L;
    private static final long PEER = 5678L;

    @Test
    public void chatShowsThePeersStoredMessagesAndRefusesToSendWhileImIsOffline() throws Exception {
        logIn(ME);
        List<Im1v1MsgInfo> stored = new ArrayList<>();
        stored.add(message("hi, it's me", PEER, 0));
        stored.add(message("hello back", ME, 1));
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> CoreLocator.getCore(IIm1v1Core.class).save1v1InfoMsg(PEER, stored));
        IIm1v1MsgDb store = ((Im1v1CoreImpl) CoreLocator.getCore(IIm1v1Core.class)).msgDb;
        // the store answers on the main thread: each poll asks it again and reads its last answer
        int[] count = new int[1];
        waitFor(() -> {
            store.query1v1MsgByIndex(PEER, -1L, "", 20L).subscribe(found -> count[0] = found.size(), error -> { });
            return count[0] >= 2;
        });

        PersonalChatActivity[] chat = new PersonalChatActivity[1];
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalChatActivity.class).putExtra("target_uid", PEER);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> chat[0] = Robolectric.buildActivity(PersonalChatActivity.class, intent).setup().get());
        waitFor(() -> {
            List<String> texts = new ArrayList<>();
            collect(chat[0].findViewById(com.duowan.sydedex.R.id.chat_listview), texts);
            return texts.containsAll(List.of("hi, it's me", "hello back"));
        });
        assertFalse(chat[0].isFinishing());
        assertEquals(List.of("hi, it's me", "hello back"), texts(chat[0]));

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            ((TextView) chat[0].findViewById(com.duowan.sydedex.R.id.input)).setText("are you there?");
            chat[0].findViewById(com.duowan.sydedex.R.id.btn_send).performClick();
        });
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertEquals(chat[0].getString(com.duowan.sydedex.R.string.im_chat_send_fail), ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("hi, it's me", "hello back"), texts(chat[0]));
    }

    /** A peer's type-17 message, which keeps its own reverse2 and is matched by its sender, is also on an older page. */
    @Test
    public void anOlderPageHoldsThePeersMessageMatchedBySender() throws Exception {
        logIn(ME);
        Im1v1MsgInfo tip = message("a tip from the peer", PEER, 0);
        tip.msgType = 17;
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> CoreLocator.getCore(IIm1v1Core.class).save1v1InfoMsg(PEER, List.of(tip)));
        IIm1v1MsgDb store = ((Im1v1CoreImpl) CoreLocator.getCore(IIm1v1Core.class)).msgDb;
        int[] count = new int[1];
        waitFor(() -> {
            store.query1v1MsgByIndex(PEER, -1L, "", 20L).subscribe(found -> count[0] = found.size(), error -> { });
            return count[0] >= 1;
        });
        int[] older = new int[1];
        waitFor(() -> {
            store.query1v1MsgByIndex(PEER, System.currentTimeMillis(), "newer", 20L).subscribe(found -> older[0] = found.size(), error -> { });
            return older[0] >= 1;
        });
    }

    /**
     * A voice held on the record button for 1.5 s and let go on it goes to be sent: it shows as a 1 s voice message, and
     * as its upload (the storage server can't be reached here) fails, it stays marked unsent with the send-failure toast.
     * The Thunder engine's stand-in captures no sound, so the test writes the recorded bytes where the recorder saves them.
     */
    @Test
    public void voiceLetGoOnTheButtonIsSent() throws Exception {
        PersonalChatActivity chat = openVoiceInput();
        assertEquals(View.VISIBLE, chat.findViewById(com.duowan.sydedex.R.id.voice_chat_linearlayout).getVisibility());
        View button = chat.findViewById(com.duowan.sydedex.R.id.im_voice_btn);

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> touch(button, MotionEvent.ACTION_DOWN));
        String[] path = new String[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> path[0] = ImVoiceFilter.parseImVoiceRawMsg(chat.getChatAdapter().getMsgInfo(0).msgText).content);
        new File(path[0]).getParentFile().mkdirs();
        Files.write(new File(path[0]).toPath(), new byte[]{1, 2, 3, 4});
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500));
        Thread.sleep(1500);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> touch(button, MotionEvent.ACTION_UP));
        waitFor(() -> "发送消息失败".equals(ShadowToast.getTextOfLatestToast()));

        Im1v1MsgInfo[] voice = new Im1v1MsgInfo[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            assertEquals(1, chat.getChatAdapter().getCount());
            voice[0] = chat.getChatAdapter().getMsgInfo(0);
        });
        assertEquals(1, ImVoiceFilter.parseImVoiceRawMsg(voice[0].msgText).timeInS);
        assertEquals(Im1v1MsgInfo.NOT_SENDED, voice[0].sendType);
    }

    /** A press on the record button that is cancelled (a parent takes the gesture) stops the recording unsent. */
    @Test
    public void voicePressCancelledStopsTheRecordingUnsent() throws Exception {
        PersonalChatActivity chat = openVoiceInput();
        View button = chat.findViewById(com.duowan.sydedex.R.id.im_voice_btn);

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> touch(button, MotionEvent.ACTION_DOWN));
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> touch(button, MotionEvent.ACTION_CANCEL));

        ImVoiceMsg voice = ((Im1v1CoreImpl) CoreLocator.getCore(IIm1v1Core.class)).recordingVoice;
        assertTrue(voice.endTime > 0);
        assertFalse(voice.sent);
    }

    /** Logged in with the microphone allowed, the chat with the peer switched to its voice input. */
    private static PersonalChatActivity openVoiceInput() {
        logIn(ME);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        PersonalChatActivity[] chat = new PersonalChatActivity[1];
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalChatActivity.class).putExtra("target_uid", PEER);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            chat[0] = Robolectric.buildActivity(PersonalChatActivity.class, intent).setup().get();
            chat[0].findViewById(com.duowan.sydedex.R.id.voice_icon).performClick();
        });
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        return chat[0];
    }

    /** A touch at the middle of the record button's icon. */
    private static void touch(View button, int action) {
        android.graphics.Rect rect = new android.graphics.Rect();
        button.findViewById(com.duowan.sydedex.R.id.im_voice_button_icon).getGlobalVisibleRect(rect);
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, rect.exactCenterX(), rect.exactCenterY(), 0);
        button.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void giftButtonOpensTheGiftPanelForThePeer() throws Exception {
        logIn(ME);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalChatActivity.class).putExtra("target_uid", PEER);
        PersonalChatActivity chat = (PersonalChatActivity) startAfterConsent(intent);

        RouteStart.click(chat.btnGift);

        ChannelGiftDialog panel = (ChannelGiftDialog) chat.getSupportFragmentManager().findFragmentByTag("ChannelGiftDialog");
        assertTrue(panel.getDialog().isShowing());
    }

    @Test
    public void chatOpenedWithoutAPeerSaysSoAndCloses() {
        PersonalChatActivity chat = (PersonalChatActivity) startAfterConsent(PersonalChatActivity.class);
        assertTrue(chat.isFinishing());
        assertEquals(chat.getString(2131755714), ShadowToast.getTextOfLatestToast());
    }

    private static Im1v1MsgInfo message(String text, long sender, int order) {
        Im1v1MsgInfo msg = new Im1v1MsgInfo();
        msg.seqId = "stored-" + order;
        msg.msgText = text;
        msg.peerUid = PEER;
        msg.sendUid = sender;
        msg.isSend = sender == ME;
        msg.msgRawType = Im1v1MsgInfo.TEXT_RAW_TYPE;
        msg.sendType = Im1v1MsgInfo.SENDED;
        msg.readType = Im1v1MsgInfo.READ;
        msg.timeStamp = System.currentTimeMillis() - 60_000 + order;
        return msg;
    }

    /** The message texts that the chat's list shows, top to bottom. */
    private static List<String> texts(PersonalChatActivity chat) {
        List<String> texts = new ArrayList<>();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> collect(chat.findViewById(com.duowan.sydedex.R.id.chat_listview), texts));
        texts.retainAll(List.of("hi, it's me", "hello back", "are you there?"));
        return texts;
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
