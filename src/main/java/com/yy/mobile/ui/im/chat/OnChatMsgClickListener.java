package com.yy.mobile.ui.im.chat;

/**
 * Told when a chat message row is tapped or long-pressed; msg is the row's message.
 */
public interface OnChatMsgClickListener<T> {

    void onClickMsg(T msg);

    void onLongClickMsg(T msg);
}
