/*
 * When the Flowable is subscribed, hands its emitter to the given chat core as the mini chat
 * message emitter and logs whether the core now holds one. RegisterMiniMsgDoFinally sets that
 * emitter back to null.
 */
package app.channel.mic.callback;

import app.channel.message.ChannelMessage;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.chat.ChannelChatCoreImpl;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.List;

public class MiniMsgSubscriber implements FlowableOnSubscribe<List<ChannelMessage>> {
    public final ChannelChatCoreImpl chatCore;

    public MiniMsgSubscriber(ChannelChatCoreImpl chatCore) {
        this.chatCore = chatCore;
    }

    @Override
    public void subscribe(FlowableEmitter<List<ChannelMessage>> emitter) throws Exception {
        ChannelChatCoreImpl.setMiniChatMsgEmitter(chatCore, emitter);
        MLog.info("ChannelChatCoreImpl", "subscribe: mChatMiniMsgEmitter:" + (ChannelChatCoreImpl.getMiniChatMsgEmitter(chatCore) != null));
    }
}
