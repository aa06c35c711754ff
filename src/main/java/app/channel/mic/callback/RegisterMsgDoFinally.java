/*
 * Logs and sets the chat core's chat message emitter back to null, undoing what MsgSubscriber
 * stored on subscribe.
 */
package app.channel.mic.callback;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.chat.ChannelChatCoreImpl;

import io.reactivex.functions.Action;

public class RegisterMsgDoFinally implements Action {
    public final ChannelChatCoreImpl chatCore;

    public RegisterMsgDoFinally(ChannelChatCoreImpl chatCore) {this.chatCore = chatCore;}

    @Override
    public void run() throws Exception {
        MLog.info("ChannelChatCoreImpl", "registerChannelMsgReceiver:doFinally ");
        ChannelChatCoreImpl.setChatMsgEmitter(chatCore,null);
    }
}
