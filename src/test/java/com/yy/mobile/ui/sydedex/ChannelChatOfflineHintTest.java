package com.yy.mobile.ui.sydedex;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.test.platform.app.InstrumentationRegistry;

import com.syroren.im.HMR;
import com.syroren.im._internals.bridge.helper.HummerNative;
import com.syroren.im._internals.bridge.marshall.Marshallable;
import com.syroren.im.chatroom._internals.ChatRoomServiceImpl;
import com.syroren.im.model.RequestId;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.Map;

import app.channel.hummer.HummerCore;
import app.channel.hummer.HummerUserRepository;
import im.chat.result.ServiceResult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The room's chat room cannot be joined (the IM engine refuses each of the join's three tries): the room chat shows its
 * offline hint, and a tap on the hint joins the chat room again.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ChannelChatOfflineHintTest extends StartedAppTestBase {

    private static final long SID = 12345L;

    @Test
    public void aChatRoomThatCannotBeJoinedShowsTheOfflineHintWhoseTapJoinsAgain() throws InterruptedException {
        SydeDexChannelActivity room = (SydeDexChannelActivity) SydeDexChannelActivityTest.openRoom(SID);
        ViewGroup chat = (ViewGroup) ((VoiceChannelFragment) room.getChannelFragment()).simpleChatFragment.getView();
        // The user's IM session enters the room's sub-channel, as its sub-channel observer does once logged in.
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            HummerUserRepository session = new HummerUserRepository(0L);
            HummerCore.INSTANCE.getSessionLiveData().setValue(session);
            session.onChannelUpdate(new ServiceResult.ServiceBundle(HMR.State.Opened).getChatRoom(), SID);
        });
        for (int i = 1; i <= 3; i++) {
            refuseJoin(awaitJoin());
            InstrumentationRegistry.getInstrumentation().waitForIdleSync();
            // the join's back-off before its next try
            SystemClock.sleep(i * 1000L);
            InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        }

        View hint = chat.getChildAt(chat.getChildCount() - 1);
        assertFalse(hint instanceof ViewStub);
        assertTrue(hint.isShown());
        InstrumentationRegistry.getInstrumentation().runOnMainSync(hint::performClick);
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertEquals(View.GONE, hint.getVisibility());
        assertNotNull(awaitJoin());
    }

    private static RequestId awaitJoin() throws InterruptedException {
        waitFor(() -> !ChatRoomServiceImpl.mJoinRoomCompletions.isEmpty());
        return ChatRoomServiceImpl.mJoinRoomCompletions.keySet().stream().findFirst().orElse(null);
    }

    /** The engine's answer to the join request: refused (code 1) for the room. */
    private static void refuseJoin(RequestId request) {
        Marshallable body = new Marshallable();
        body.pushInt64(request.id);
        body.pushInt(1);
        body.pushString16("refused");
        body.pushInt(SID);
        body.pushMap(Map.of(), String.class);
        HummerNative.notificationCallback(501, body.marshall());
    }
}
