/*
 * Applies the same mapping as SenderClickListener to a long press on the sender's name and reports
 * it through onLongClickChatSenderNick.
 */
package app.channel.chat.item;

import android.view.View;

import com.garvato.business.channel.ChannelUserInfo;

import app.channel.message.ChannelHeadInfoMessage;

public class SenderLongClickListener implements View.OnLongClickListener {
    public final ChannelMessageItem adapter;
    public final ChannelHeadInfoMessage message;

    public SenderLongClickListener(ChannelMessageItem adapter, ChannelHeadInfoMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public boolean onLongClick(View v) {
        // The ChannelUserInfo is rebuilt from the message on each long press, with sid copied into
        // subSid and the message role set.
        ChannelUserInfo userInfo = new ChannelUserInfo();
        userInfo.topSid = message.topSid;
        userInfo.subSid = message.sid;
        userInfo.userId = message.uid;
        userInfo.name = message.nickname;
        userInfo.logo = message.logoUrl;
        userInfo.logoIndex = message.logoIndex;
        userInfo.setRole(message.role);
        if(adapter.callBack!=null)
            adapter.callBack.onLongClickChatSenderNick(userInfo);
        // Returning true consumes the long press even without a callback, so no ordinary click is
        // delivered after it.
        return true;
    }
}
