package app.im.chat2;

import android.app.Application;
import android.util.Base64;

import com.garvato.business.im.Im1v1MsgInfo;
import com.syroren.im.model.chat.AppContent;
import com.syroren.im.model.chat.Message;
import com.syroren.im.model.chat.contents.Text;
import com.syroren.im.model.id.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import app.im.gvp.util.GvpMessageUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A received 1-to-1 message becomes a chat record: text with its extras, a common tip wrapped as a GVP message, unsupported app content dropped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Im1v1CoreTest {

    @Test
    public void receivedMessagesBecomeChatRecords() {
        Map<String, String> extra = new HashMap<>();
        extra.put("FromTextType", "3");
        extra.put("11", "MSG_A");
        extra.put("5008", "{\"actionType\":\"MSG_B\"}");
        extra.put("FromIMSeqId", "x");
        Im1v1MsgInfo text = convert(message(new Text("hello"), extra));
        assertEquals("hello", text.msgText);
        assertEquals(3, text.msgType);
        assertEquals("MSG_B", text.actionType);
        assertEquals(0L, text.globSeqid);
        assertEquals(8L, text.sendUid);
        assertEquals(9L, text.peerUid);

        Map<String, String> tipExtra = new HashMap<>();
        tipExtra.put("3", "https://example.com/tip");
        byte[] tip = Base64.encode("be kind".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        Im1v1MsgInfo commonTip = convert(message(new AppContent(100003, tip), tipExtra));
        assertEquals("MSG_ACTION_COMMON_TIP", commonTip.actionType);
        assertEquals(17, commonTip.readType);
        assertTrue(commonTip.msgText.startsWith("[gvp]"));
        assertEquals("commonTip", GvpMessageUtil.extractMethod(commonTip.msgText).getName());

        assertEquals("be kind", convert(message(new AppContent(100002, tip), new HashMap<>())).msgText);
        assertNull(convert(message(new AppContent(100001, tip), new HashMap<>())));
        assertFalse(text.isSend);
    }

    private static Im1v1MsgInfo convert(Message message) {
        return Im1v1Core.Im1v1MsgInfoConverter.convertToIm1v1MsgInfo(message);
    }

    private static Message message(com.syroren.im.model.chat.Content content, Map<String, String> extra) {
        Message message = new Message(new User(9), content);
        message.setSender(new User(8));
        message.setKvExtra(extra);
        message.uuid = "u1";
        message.timestamp = 1000L;
        return message;
    }
}
