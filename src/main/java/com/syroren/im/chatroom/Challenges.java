package com.syroren.im.chatroom;

import com.syroren.im.Error;

/**
 * Callbacks of the chat-room steps that can be refused (joining).
 */
public final class Challenges {
    private Challenges() {
    }

    public interface JoiningCompletion {
        void onSucceed();

        void onFailure(Error error);
    }
}
