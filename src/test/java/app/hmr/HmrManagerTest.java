package app.hmr;

import android.app.Application;

import com.syroren.im.HMR;
import com.syroren.im.model.chat.Message;
import com.syroren.im.model.id.ChatRoom;
import com.syroren.im.model.id.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.chat.impl.UserMessageFilter;
import app.chat.room.ChatRoomMessageFilter;
import app.hummer.strategy.LogStrategy;
import app.service.request.EmptyReplyServer;
import tv.athena.live.hmr.chatroom.AthMessageListener;

import static org.junit.Assert.assertEquals;

/** IM messages reach each listener through its filter: a chat room gets its own room's messages, 1-to-1 chat gets those sent to users; init also runs with the file log strategy, which may have no printer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HmrManagerTest {

    @Test
    public void messagesReachTheListenersWhoseFilterTakesThem() {
        List<String> room = new ArrayList<>();
        List<String> personal = new ArrayList<>();
        AthMessageListener roomListener = listener(room);
        HmrManager.INSTANCE.addMessageListener(roomListener, new ChatRoomMessageFilter(5));
        HmrManager.INSTANCE.addMessageListener(listener(personal), new UserMessageFilter());

        Message toRoom = new Message(new ChatRoom(5), null);
        HmrManager.INSTANCE.onMessageReceived(toRoom);
        HmrManager.INSTANCE.onMessageReceived(new Message(new ChatRoom(6), null));
        HmrManager.INSTANCE.onMessageReceived(new Message(new User(5), null));
        HmrManager.INSTANCE.onMessageStateUpdated(toRoom);
        HmrManager.INSTANCE.removeMessageListener(roomListener);
        HmrManager.INSTANCE.onMessageReceived(toRoom);

        assertEquals(List.of("received 5", "sent 5"), room);
        assertEquals(List.of("received 5"), personal);
    }

    @Test
    public void initWithTheFileLogStrategyAndNoPrinterCompletes() {
        HmrManager.INSTANCE.init(RuntimeEnvironment.getApplication(), 1L, "cn", new LogStrategy.FileStrategy(), EmptyReplyServer.NO_STATISTICS, null);
        assertEquals(HMR.State.Closed, HmrManager.INSTANCE.getHmrState());
    }

    private static AthMessageListener listener(List<String> log) {
        return new AthMessageListener() {
            @Override public void onMessageSent(Message message) { log.add("sent " + message.receiver.getId()); }
            @Override public void onMessageReceived(Message message) { log.add("received " + message.receiver.getId()); }
        };
    }
}
