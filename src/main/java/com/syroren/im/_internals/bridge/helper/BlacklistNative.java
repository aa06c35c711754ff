package com.syroren.im._internals.bridge.helper;

import com.syroren.im.model.id.User;

/**
 * Sends the blacklist requests to the engine. Block, unblock and isBlocked share the
 * (requestId, user) payload of EventBlock under their own event codes.
 */
public final class BlacklistNative {
    private BlacklistNative() {
    }

    public static long listBlacklist(long requestId) {
        return HummerNative.sdkProcess(new BlacklistEvent.EventListBlacklist(requestId));
    }

    public static long block(long requestId, User user) {
        return HummerNative.sdkProcess(new BlacklistEvent.EventBlock(requestId, user));
    }

    public static long unblock(long requestId, User user) {
        BlacklistEvent.EventBlock event = new BlacklistEvent.EventBlock(requestId, user);
        event.event = BlacklistEvent.EVENT_BLACKLIST_UNBLOCK;
        return HummerNative.sdkProcess(event);
    }

    public static long isBlocked(long requestId, User user) {
        BlacklistEvent.EventBlock event = new BlacklistEvent.EventBlock(requestId, user);
        event.event = BlacklistEvent.EVENT_BLACKLIST_IS_BLOCKED;
        return HummerNative.sdkProcess(event);
    }
}
