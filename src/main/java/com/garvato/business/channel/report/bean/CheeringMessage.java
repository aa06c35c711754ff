/*
 * Holds one cheer event in a channel and turns it into a chat line posted to the shared
 * ChatMessageCenter. The text is the nickname plus a fixed phrase. For type 1, that phrase is
 * replaced by text from the current login switch settings when that text is present.
 */
package com.garvato.business.channel.report.bean;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.chat.message.ChatMessage;
import com.garvato.business.channel.chat.ChatMessageCenter;
import com.garvato.business.userswitch.LoginSwitchInfo;
import com.garvato.business.userswitch.IUserSwitchCore;
import app.core.CoreManager;

/**
 * 频道中的欢呼消息实体类
 */
@DontProguardClass
@Deprecated
public class CheeringMessage {

    public long uid;
    public String nick;
    public int type;

    public CheeringMessage(long uid, String nick, int type) {
        this.uid = uid;
        this.nick = nick;
        this.type = type;
    }

    /**
     * 是否是点赞礼物（type 为 1），点赞礼物根据开关变更点赞消息
     */
    public boolean isCheeringGift() {
        return this.type == 1;
    }

    /**
     * 增加消息到频道聊天界面
     */
    public void addChannelMessage() {
        ChatMessage m = new ChatMessage();
        m.uid = uid;
        // If FP.empty flags the nickname, the field is reset to an empty string on this object, so
        // the format below gets an empty string instead.
        if (FP.empty(nick)) {
            nick = "";
            MLog.info("CheeringMessage", "updateCheeringHolder message.nick is null...");
        }
        String content = String.format("%s 点了一个大大的赞", nick);
        m.content = content;
        if (isCheeringGift()) {
            // 获取点赞开关数据,展现相应文字
            LoginSwitchInfo loginSwitchInfo = CoreManager.getCore(IUserSwitchCore.class).getCurLoginSwitchInfo();
            // Any link in this chain may be absent. If one is missing or the text is empty, the
            // default phrase stays and only a log line records it.
            if (loginSwitchInfo != null && loginSwitchInfo.zanImg != null && !FP.empty(loginSwitchInfo.zanImg.zanText)) {
                String zanText = loginSwitchInfo.zanImg.zanText;
                content = String.format("%s %s", nick, zanText);
            } else {
                MLog.info("CheeringMessage", "isCheeringGift but zanText is null");
            }
        }
        m.content = content;
        // The timestamp is taken when the line is posted, since the constructor records no time.
        m.time = System.currentTimeMillis();

        ChatMessageCenter chatMessageCenter = CoreManager.getCore(ChatMessageCenter.class);
        chatMessageCenter.addMessage(m);
    }
}
