package com.garvato.business.strategy;

import io.reactivex.Observable;

import java.io.IOException;

/**
 * Stand-in for the app server's game-link and chat-room requests: the server cannot be reached
 * here, so each request answers its subscriber's error.
 */
public final class GameLinkStrategy {
    private static final GameLinkStrategy INSTANCE = new GameLinkStrategy();

    public static GameLinkStrategy getInstance() {
        return INSTANCE;
    }

    /** Takes one use of the chat room's @-all count for a member of this role. */
    public Request reduceAt(long groupId, int role) {
        return new Request("reduceAt");
    }

    /** Asks the server for the id of a game link shared from another app. */
    public Request fetchGameLinkId(String gameName, String gameLink) {
        return new Request("fetchGameLinkId");
    }

    /** A request to the app's server; a(n) gives its answer as an Observable. */
    public static final class Request {
        private final String name;

        Request(String name) {
            this.name = name;
        }

        public Observable<String> a(long n) {
            return Observable.error(new IOException("the app's server cannot be reached: " + name));
        }
    }
}
