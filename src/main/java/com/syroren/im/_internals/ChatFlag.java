/*
 * Immutable pair of a chat and a flag that says whether the chat is being added.
 */
package com.syroren.im._internals;

import com.syroren.im.model.Chat;

public class ChatFlag {
    public final Chat chat;
    public final boolean isAdd;

    public ChatFlag(Chat chat, boolean isAdd) {
        this.chat = chat;
        this.isAdd = isAdd;
    }

    public Chat getChat() {
        return chat;
    }

    public boolean isAdd() {
        return isAdd;
    }
}
