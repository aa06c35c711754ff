/*
 * Forwards a click on a gift row's text to the chat callback with the sender uid. While the
 * adapter's paidOffer flag is set, the click is consumed instead.
 */
package app.channel.chat.item;

import android.view.View;

import com.garvato.business.channel.chat.IChannelChatCallBack;

/**
 * 系统消息中用户的点击事件
 */
public class SystemUserClickListener implements View.OnClickListener {
    public final ChannelSendGiftAdapter adapter;
    public final long uid;

    public SystemUserClickListener(ChannelSendGiftAdapter adapter, long uid) {
        this.adapter = adapter;
        this.uid = uid;
    }

    @Override
    public void onClick(View v) {
        // A set flag swallows exactly one click: it is cleared here and the callback is skipped,
        // so the next click goes through.
        if (adapter.paidOffer) {
            adapter.paidOffer = false;
            return;
        }
        IChannelChatCallBack callBack = adapter.callBack;
        if (callBack != null) {
            callBack.onClickSystemItemUser(uid);
        }
    }
}
