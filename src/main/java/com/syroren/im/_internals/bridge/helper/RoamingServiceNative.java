package com.syroren.im._internals.bridge.helper;

import com.syroren.im.model.chat.Message;
import com.syroren.im.model.id.IDFactory;
import com.syroren.im.model.id.Identifiable;
import com.syroren.im.model.roaming.RoamingChat;
import com.syroren.im.model.roaming.RoamingFetchingParams;

import java.util.List;

/**
 * Sends the roaming (server-side chat list and history) requests to the engine. Each event
 * carries the request id first; the engine answers with the 10xx RoamingNotification codes.
 */
public final class RoamingServiceNative {
    public static final int EVENT_ROAMING_FETCH_CHATS = 800;
    public static final int EVENT_ROAMING_FETCH_CHAT_INFO_LIST = 801;
    public static final int EVENT_ROAMING_DELETE_CHAT = 803;
    public static final int EVENT_ROAMING_MARK_CHAT_LATEST_READ_TS = 804;
    public static final int EVENT_ROAMING_FETCH_HISTORY_MESSAGES = 805;
    public static final int EVENT_ROAMING_DELETE_MESSAGE = 806;
    public static final int EVENT_ROAMING_FETCH_HISTORY_RECEIPT_MESSAGES = 807;

    private RoamingServiceNative() {
    }

    public static long fetchChats(long requestId) {
        return HummerNative.sdkProcess(new EventRoaming(EVENT_ROAMING_FETCH_CHATS, requestId));
    }

    public static long fetchChatInfoList(long requestId, final List<RoamingChat> chats) {
        return HummerNative.sdkProcess(new EventRoaming(EVENT_ROAMING_FETCH_CHAT_INFO_LIST, requestId) {
            @Override
            void pushBody() {
                pushInt(chats.size());
                for (RoamingChat chat : chats) {
                    pushString16(IDFactory.makeString(chat.getTarget()));
                    pushInt64(chat.getLatestReadTimestamp());
                }
            }
        });
    }

    public static long deleteChat(long requestId, final Identifiable chat) {
        return HummerNative.sdkProcess(new EventRoaming(EVENT_ROAMING_DELETE_CHAT, requestId) {
            @Override
            void pushBody() {
                pushString16(IDFactory.makeString(chat));
            }
        });
    }

    public static long markChatLatestReadTs(long requestId, final Identifiable chat, final long ts) {
        return HummerNative.sdkProcess(new EventRoaming(EVENT_ROAMING_MARK_CHAT_LATEST_READ_TS, requestId) {
            @Override
            void pushBody() {
                pushString16(IDFactory.makeString(chat));
                pushInt64(ts);
            }
        });
    }

    public static long deleteMessage(long requestId, final Message message) {
        return HummerNative.sdkProcess(new EventRoaming(EVENT_ROAMING_DELETE_MESSAGE, requestId) {
            @Override
            void pushBody() {
                pushMessage(message);
            }
        });
    }

    public static long fetchHistoryMessages(long requestId, Identifiable chat, RoamingFetchingParams params) {
        return HummerNative.sdkProcess(new EventFetchHistory(EVENT_ROAMING_FETCH_HISTORY_MESSAGES, requestId, chat, params));
    }

    public static long fetchHistoryReceiptMessages(long requestId, Identifiable target, RoamingFetchingParams params) {
        return HummerNative.sdkProcess(new EventFetchHistory(EVENT_ROAMING_FETCH_HISTORY_RECEIPT_MESSAGES, requestId, target, params));
    }

    /**
     * The request id, then the fields that pushBody adds.
     */
    static class EventRoaming extends HummerEvent.EventBase {
        public final long requestId;

        EventRoaming(int event, long requestId) {
            this.event = event;
            this.requestId = requestId;
        }

        void pushBody() {
        }

        @Override
        public byte[] marshall() {
            pushInt64(requestId);
            pushBody();
            return super.marshall();
        }
    }

    /**
     * Target, then whether an anchor follows and the anchor message, the message types, the
     * direction code (OLD when unset) and the limit.
     */
    static class EventFetchHistory extends EventRoaming {
        final Identifiable target;
        final RoamingFetchingParams params;

        EventFetchHistory(int event, long requestId, Identifiable target, RoamingFetchingParams params) {
            super(event, requestId);
            this.target = target;
            this.params = params == null ? new RoamingFetchingParams() : params;
        }

        @Override
        void pushBody() {
            pushString16(IDFactory.makeString(target));
            pushBool(params.getAnchor() != null);
            if (params.getAnchor() != null) {
                pushMessage(params.getAnchor());
            }
            pushCollection(params.getMsgTypes(), Integer.class);
            pushInt(params.getDirection() == null ? 0 : params.getDirection().getCode());
            pushInt(params.getLimit());
        }
    }
}
