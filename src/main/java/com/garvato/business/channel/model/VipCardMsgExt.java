/*
 * Plain holder of VIP card display data for a chat message: card id and name, chat background
 * colour and image URL, and a mini image URL. Fields start as empty strings and 0, setters return
 * this so calls can chain from create(), and build() returns a separate copy of the current
 * values.
 */
package com.garvato.business.channel.model;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class VipCardMsgExt {

    /**
     * Defaults are empty strings rather than null, so each string getter returns "" until its
     * setter is called.
     */
    public String chatBgColor = "";
    public String chatBgImgUrl = "";
    public long cardId = 0;
    public String cardName = "";
    public String miniImgUrl = "";

    public static VipCardMsgExt create() {
        return new VipCardMsgExt();
    }

    /**
     * Copies all five fields into a new instance, so later setter calls on this object do not
     * change the returned one; the strings are shared references, which String immutability keeps
     * from affecting either copy.
     */
    public VipCardMsgExt build() {
        VipCardMsgExt ext = new VipCardMsgExt();
        ext.chatBgImgUrl = chatBgImgUrl;
        ext.cardId = cardId;
        ext.cardName = cardName;
        ext.chatBgColor = chatBgColor;
        ext.miniImgUrl = miniImgUrl;
        return ext;
    }

    public long getCardId() {
        return cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public String getChatBgColor() {
        return chatBgColor;
    }

    public String getChatBgImgUrl() {
        return chatBgImgUrl;
    }

    public String getMiniImgUrl() {
        return miniImgUrl;
    }

    public VipCardMsgExt setCardId(long cardId) {
        this.cardId = cardId;
        return this;
    }

    public VipCardMsgExt setCardName(String cardName) {
        this.cardName = cardName;
        return this;
    }

    public VipCardMsgExt setChatBgColor(String chatBgColor) {
        this.chatBgColor = chatBgColor;
        return this;
    }

    /**
     * Writes chatBgImgUrl, the field read by getChatBgImgUrl.
     */
    public VipCardMsgExt setChatBgIgUrl(String chatBgIgUrl) {
        this.chatBgImgUrl = chatBgIgUrl;
        return this;
    }

    /**
     * Writes miniImgUrl, the field read by getMiniImgUrl.
     */
    public VipCardMsgExt setIniImgUrl(String miniImgUrl) {
        this.miniImgUrl = miniImgUrl;
        return this;
    }

    @Override
    public String toString() {
        return "VipCardMsgExt{" +
                "chatBgColor='" + chatBgColor + '\'' +
                ", chatBgImgUrl='" + chatBgImgUrl + '\'' +
                ", cardId=" + cardId +
                ", cardName='" + cardName + '\'' +
                ", miniImgUrl='" + miniImgUrl + '\'' +
                '}';
    }
}
