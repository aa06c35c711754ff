/*
 * Builds outgoing blacklist request events. Each nested class sets its event code in the
 * constructor. When marshalled, it pushes its own fields in a fixed order and then returns the
 * bytes from the base marshall.
 */
package com.syroren.im._internals.bridge.helper;

import com.syroren.im.model.id.User;

public class BlacklistEvent {
    /**
     * Codes 701–704 name the blacklist requests. These are separate from the 901–904 and 961–964
     * codes in BlacklistNotification.
     */
    public static final int EVENT_BLACKLIST_LIST_BLACKLIST = 701;
    public static final int EVENT_BLACKLIST_IS_BLOCKED = 702;
    public static final int EVENT_BLACKLIST_BLOCK = 703;
    public static final int EVENT_BLACKLIST_UNBLOCK = 704;


    public static class EventListBlacklist extends HummerEvent.EventBase {
        public final long requestId;

        public EventListBlacklist(long requestId) {
            event = EVENT_BLACKLIST_LIST_BLACKLIST;
            this.requestId = requestId;
        }

        @Override
        public byte[] marshall() {
            // Fields must be pushed before super.marshall() is called, because that call returns
            // the finished bytes.
            this.pushInt64(requestId);
            return super.marshall();
        }
    }

    public static class EventBlock extends HummerEvent.EventBase {
        public final long requestId;
        public final User user;

        public EventBlock(long requestId, User user) {
            event = EVENT_BLACKLIST_BLOCK;
            this.requestId = requestId;
            this.user = user;
        }

        @Override
        public byte[] marshall() {
            this.pushInt64(requestId);
            // A null user is sent as uid 0. The layout stays two int64 values whatever the input.
            this.pushInt64(user == null ? 0 : user.getId());
            return super.marshall();
        }
    }

}
