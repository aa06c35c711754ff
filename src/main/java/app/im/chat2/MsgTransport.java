package app.im.chat2;

import app.channel.hummer.HummerCore;
import app.core.CoreManager;

import com.garvato.business.im.Im1v1MsgInfo;
import com.garvato.business.user.UserInfo;
import com.syroren.im.model.chat.Message;
import com.syroren.im.model.chat.PushContent;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands a 1v1 message to the IM session: the type code and the extras travel in the message's
 * kvExtra (keys as strings, the form Im1v1Core reads them back), the push text names the sender.
 */
public abstract class MsgTransport {

    public PushContent buildPushContent(Im1v1MsgInfo msgInfo) {
        UserInfo me = CoreManager.getUserCore().getCacheLoginUserInfo();
        String title = me != null && me.nickName != null ? me.nickName : "";
        String content = msgInfo.msgText != null ? msgInfo.msgText : "";
        return new PushContent(title, content, new byte[0], "");
    }

    public void sendChatMsg(byte msgTypeCode, Im1v1MsgInfo msgInfo, Message message, Map<Object, String> extras) {
        Map<String, String> kvExtra = new HashMap<>();
        if (message.getKvExtra() != null) {
            kvExtra.putAll(message.getKvExtra());
        }
        kvExtra.put("msg_type", String.valueOf(msgTypeCode));
        if (extras != null) {
            for (Map.Entry<Object, String> entry : extras.entrySet()) {
                kvExtra.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        }
        message.setKvExtra(kvExtra);
        HummerCore.instance.sendChatMessage(msgInfo.peerUid, message);
    }
}
