/*
 * Logs a failure of the mini message receiver stream, passing the throwable to MLog.error after a
 * format string that contains %s.
 */
package app.channel.mic.callback;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.chat.ChannelChatCoreImpl;

import io.reactivex.functions.Consumer;

public class RegisterMiniMsgErrorLogger implements Consumer<Throwable> {
    public final ChannelChatCoreImpl chatCore;

    public RegisterMiniMsgErrorLogger(ChannelChatCoreImpl chatCore) {this.chatCore = chatCore;}

    @Override
    public void accept(Throwable throwable) throws Exception {
        MLog.error("ChannelChatCoreImpl", "registerChannelMiniMsgReceiver[] error:%s ", throwable);
    }
}
