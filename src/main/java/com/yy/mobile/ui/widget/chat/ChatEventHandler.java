package com.yy.mobile.ui.widget.chat;

import android.widget.EditText;

/**
 * What the screen holding a ChatSendMsgBar does when the bar switches its input (keyboard for the
 * given text field, "more" panel, voice, emoticons) and when it sends a text: onSendMessage
 * answers whether the text was taken, and only then is the input emptied.
 */
public interface ChatEventHandler {

    void onShowKeyboard(EditText editText);

    void onShowMore();

    void onShowVoice();

    void onShowEmotions();

    boolean onSendMessage(String text);
}
