/*
 * Logs and sets the chat core's mini chat message emitter back to null, undoing what
 * MiniMsgSubscriber stored on subscribe.
 */
package app.channel.mic.callback;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.chat.ChannelChatCoreImpl;

import io.reactivex.functions.Action;

public class RegisterMiniMsgDoFinally implements Action {
    public final ChannelChatCoreImpl chatCore;

    public RegisterMiniMsgDoFinally(ChannelChatCoreImpl chatCore) {this.chatCore = chatCore;}

    @Override
    public void run() throws Exception {
        MLog.info("ChannelChatCoreImpl", "registerChannelMiniMsgReceiver:doFinally ");
        ChannelChatCoreImpl.setMiniChatMsgEmitter(chatCore,null);
    }
}
