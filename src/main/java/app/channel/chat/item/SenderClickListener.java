/*
 * Turns a tap on a sender's name into a ChannelUserInfo built from the message's own fields and
 * hands it to the callback.
 */
package app.channel.chat.item;

import android.view.View;

import com.garvato.business.channel.ChannelUserInfo;

import app.channel.message.ChannelHeadInfoMessage;

public class SenderClickListener implements View.OnClickListener {
    public final ChannelMessageItem adapter;
    public final ChannelHeadInfoMessage message;

    public SenderClickListener(ChannelMessageItem adapter, ChannelHeadInfoMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        // A fresh object is built on each tap, with the message sid becoming subSid. The role set
        // is the one carried in the message, not the online-cache role that bindMessage uses for
        // the avatar.
        ChannelUserInfo userInfo = new ChannelUserInfo();
        userInfo.topSid = message.topSid;
        userInfo.subSid = message.sid;
        userInfo.userId = message.uid;
        userInfo.name = message.nickname;
        userInfo.logo = message.logoUrl;
        userInfo.logoIndex = message.logoIndex;
        userInfo.setRole(message.role);
        if(adapter.callBack!=null)
            adapter.callBack.onClickChatSenderNick(userInfo);
    }
}
