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

        /** The server asks the app to answer a challenge of its own before joining. */
        void onReceiveChallenge(AppChallenge challenge);

        /** The room asks for its password before joining. */
        void onReceiveChallenge(Password password);
    }

    /** A challenge the app answers in its own way. */
    public static final class AppChallenge {
    }

    /** A request for the room's password. */
    public static final class Password {
    }
}
