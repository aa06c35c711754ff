package app.channel.hummer;

import android.os.SystemClock;

import app.channel.message.ChannelMessage;
import app.channel.message.ChannelTextMessage;
import app.chat.room.ChatRoomMessageFilter;
import app.core.CoreManager;
import app.hmr.HmrManager;

import com.garvato.business.channel.chat.IChannelChatCore;
import com.garvato.business.channel.ChannelInfo;
import com.syroren.im.HMR;
import com.syroren.im._internals.bridge.helper.HummerNative;
import com.syroren.im._internals.bridge.marshall.Marshallable;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import im.chat.result.ServiceResult;

import static org.junit.Assert.assertEquals;

/**
 * A text said in the room comes from the IM engine as a chat room message; the IM SDK's chat room service decodes it,
 * and the room that listens to its chat room shows it in its chat.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class HummerChannelRepoTest extends StartedAppTestBase {

    private static final long SID = 12345L;

    @Test
    public void aRoomTextFromTheImEngineShowsInTheRoomChat() throws InterruptedException {
        startAfterConsent(LoginActivity.class);
        ChannelInfo channel = new ChannelInfo();
        channel.topSid = SID;
        channel.subSid = SID;
        // In the room, as after a join.
        ReflectionHelpers.setField(CoreManager.getChannelCore(), "channelInfo", channel);
        // The room listens to its chat room once it has joined it (the join needs the IM server).
        HummerChannelRepo room = new HummerChannelRepo(new ServiceResult.ServiceBundle(HMR.State.Opened).getChatRoom(), SID);
        HmrManager.INSTANCE.addMessageListener(room, new ChatRoomMessageFilter(SID));
        List<ChannelMessage> chat;
        try {
            HummerNative.notificationCallback(305, roomText(42L, "hello"));
            // The room's chat takes in what came at its next tick (every 900 ms), 200 ms or more after its last.
            SystemClock.sleep(1000);
            waitFor(() -> !shown().isEmpty());
            chat = shown();
        } finally {
            HmrManager.INSTANCE.removeMessageListener(room);
        }

        assertEquals(1, chat.size());
        assertEquals("hello", ((ChannelTextMessage) chat.get(0)).text);
        assertEquals(42L, ((ChannelTextMessage) chat.get(0)).uid);
    }

    private static List<ChannelMessage> shown() {
        return new ArrayList<>(CoreManager.getCore(IChannelChatCore.class).getCurrentChatCacheList());
    }

    /** The engine's notice of a received chat room message: an archived text (type 10) from the user to the room. */
    private static byte[] roomText(long sender, String text) {
        Marshallable body = new Marshallable();
        body.pushInt(3);
        body.pushInt(0);
        body.pushString16("");
        body.pushMap(Map.of(), String.class);
        body.pushString16("uuid-1");
        body.pushInt64(System.currentTimeMillis());
        body.pushString16("user_" + sender);
        body.pushString16("");
        body.pushString32(text);
        body.pushString16("");
        body.pushString16("");
        body.pushMap(Map.of(), String.class);
        body.pushInt(10);
        body.pushInt64(sender);
        body.pushInt(SID);
        return body.marshall();
    }
}
