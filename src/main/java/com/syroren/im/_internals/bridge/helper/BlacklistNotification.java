/*
 * Decodes blacklist replies and notifications that arrive as byte arrays. Each decoder class first
 * calls the base unmarshall, then pops fields in the order they were written. It wraps the values
 * in a result object passed to setNotification. Callback results carry a request id, error code
 * and message through BaseCallback, so a reply can be tied to its request. Notify results carry
 * only the user concerned. Pop order must mirror the sender's write order exactly, because each
 * pop reads the next value in sequence.
 */
package com.syroren.im._internals.bridge.helper;

import com.syroren.im.model.id.User;

import java.util.ArrayList;
import java.util.List;

public class BlacklistNotification {
    /**
     * Callback codes 901–904 decode replies that carry a request id and error fields. Notify codes
     * 961–964 decode messages holding only a user id.
     */
    public static final int CALLBACK_ON_LIST_BLACKLIST = 901;
    public static final int CALLBACK_ON_IS_USER_BLOCKED = 902;
    public static final int CALLBACK_ON_BLOCK_USER = 903;
    public static final int CALLBACK_ON_UNBLOCK_USER = 904;

    public static final int NOTIFY_ON_BLOCK_USER = 961;
    public static final int NOTIFY_ON_UNBLOCK_USER = 962;
    public static final int NOTIFY_ON_BLOCKED_BY_USER = 963;
    public static final int NOTIFY_ON_UNBLOCKED_BY_USER = 964;

    public static class CallbackOnListBlacklist extends HummerNotification.NotifyBase<OnListBlacklist> {

        @Override
        public void unmarshall(byte[] data) {
            // super.unmarshall(data) must run first, so that the pops read from this payload.
            super.unmarshall(data);
            long requestId = popInt64();
            // The error code and UTF-8 message are always popped, even on failure. The user list
            // that follows is read in every case.
            int errCode = popInt();

            String errMsg = popString16UTF8();

            List<User> users = new ArrayList<>();
            // The list is length-prefixed: an int count, then that many int64 uids. A count of 0
            // or less gives an empty list, because the loop never runs.
            int size = popInt();
            for (int i = 0; i < size; ++i) {
                long uid = popInt64();
                users.add(new User(uid));
            }

            setNotification(new OnListBlacklist(requestId, errCode, errMsg, users));
        }
    }

    /**
     * Reply to a list request. users holds one User per uid popped, in wire order.
     */
    public static class OnListBlacklist extends HummerNotification.BaseCallback {

        public final List<User> users;

        public OnListBlacklist(final long requestId,
                               final int errCode,
                               final String errMsg,
                               final List<User> users) {
            super(requestId, errCode, errMsg);

            this.users = users;
        }

        public List<User> getUsers() {
            return users;
        }
    }

    public static class CallbackOnIsUserBlocked extends HummerNotification.NotifyBase<OnIsUserBlocked> {

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            long requestId = popInt64();
            int errCode = popInt();

            String errMsg = popString16UTF8();

            // The uid comes before the boolean flag. Swapping these pops would misread both
            // values.
            long uid = popInt64();
            User user = new User(uid);

            boolean isBlock = popBool();

            setNotification(new OnIsUserBlocked(requestId, errCode, errMsg, user, isBlock));
        }
    }

    /**
     * Reply to an is-blocked query. user is the uid that was asked about, and isBlock is the
     * boolean popped after it.
     */
    public static class OnIsUserBlocked extends HummerNotification.BaseCallback {
        public final boolean isBlock;
        public final User user;

        public OnIsUserBlocked(final long requestId,
                               final int errCode,
                               final String errMsg,
                               final User user,
                               final boolean isBlock) {
            super(requestId, errCode, errMsg);

            this.user = user;
            this.isBlock = isBlock;
        }

        public boolean getIsBlock() {
            return isBlock;
        }

        public User getUser() {
            return user;
        }
    }

    public static class NotifyOnBlockUser extends HummerNotification.NotifyBase<OnBlockUser> {
        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            // The payload is a single int64 uid, with no request id or error fields.
            long uid = popInt64();
            User user = new User(uid);

            setNotification(new OnBlockUser(user));
        }
    }

    /**
     * Holds the user named by a block notification. It has no error fields, since it answers no
     * request.
     */
    public static class OnBlockUser {
        public final User user;

        public OnBlockUser(final User user) {
            this.user = user;
        }

        public User getUser() {
            return user;
        }
    }

}
