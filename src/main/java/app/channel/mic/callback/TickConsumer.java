/*
 * On each tick, asks the chat core to flush its messages and ignores the tick value. An exception
 * is caught and logged here, so accept does not pass it on to the stream.
 */
package app.channel.mic.callback;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.chat.ChannelChatCoreImpl;

import io.reactivex.functions.Consumer;

public class TickConsumer implements Consumer<Long> {
    public final ChannelChatCoreImpl chatCore;

    public TickConsumer(ChannelChatCoreImpl chatCore) {this.chatCore = chatCore;}

    @Override
    public void accept(Long aLong) throws Exception {
        try {
            chatCore.flushMessages();
        } catch (Exception e) {
            MLog.error("ChannelChatCoreImpl", " e " + e.getMessage());
        }

    }
}
