/*
 * Logs only a throwable's message, not its stack trace, under the ChannelChatCoreImpl tag. A null
 * message is logged as "null".
 */
package app.channel.mic.callback;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.chat.ChannelChatCoreImpl;

import io.reactivex.functions.Consumer;

public class ThrowableLogger implements Consumer<Throwable> {
    public final ChannelChatCoreImpl chatCore;

    public ThrowableLogger(ChannelChatCoreImpl chatCore) {this.chatCore = chatCore;}


    @Override
    public void accept(Throwable throwable) throws Exception {
        MLog.error("ChannelChatCoreImpl", " throwable " + throwable.getMessage());
    }
}
