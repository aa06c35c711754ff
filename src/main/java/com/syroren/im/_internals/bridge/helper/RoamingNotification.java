package com.syroren.im._internals.bridge.helper;

import com.syroren.im.model.chat.Message;
import com.syroren.im.model.id.IDFactory;
import com.syroren.im.model.roaming.RoamingChat;
import com.syroren.im.model.roaming.RoamingChatInfo;
import com.syroren.im.model.roaming.RoamingFetchingResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The 10xx codes answer roaming requests by request id. Each body starts as the base callback
 * (int64 request id, int32 code, 16-bit-length UTF-8 desc); the lists follow as a count and
 * that many entries.
 */
public class RoamingNotification {
    /**
     * Entries are the target's id string and its latest read timestamp.
     */
    public static class CallbackOnGetChatlist extends HummerNotification.NotifyBase<OnGetChatlist> {
        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            long requestId = popInt64();
            int errCode = popInt();
            String errMsg = popString16UTF8();

            List<RoamingChat> chats = new ArrayList<>();
            int size = popInt();
            for (int i = 0; i < size; ++i) {
                RoamingChat chat = new RoamingChat().setTarget(IDFactory.makeId(popString16UTF8()));
                chats.add(chat.setLatestReadTimestamp(popInt64()));
            }
            setNotification(new OnGetChatlist(requestId, errCode, errMsg, chats));
        }
    }

    public static class OnGetChatlist extends HummerNotification.BaseCallback {
        public final List<RoamingChat> chats;

        public OnGetChatlist(long requestId, int errCode, String errMsg, List<RoamingChat> chats) {
            super(requestId, errCode, errMsg);
            this.chats = chats;
        }

        public List<RoamingChat> getChats() {
            return chats;
        }
    }

    /**
     * Entries are the target's id string, the unread count, whether a latest message follows and
     * that message block.
     */
    public static class CallbackOnGetChatAttr extends HummerNotification.NotifyWithMessage<OnGetChatAttr> {
        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            long requestId = popInt64();
            int errCode = popInt();
            String errMsg = popString16UTF8();

            List<RoamingChatInfo> infos = new ArrayList<>();
            int size = popInt();
            for (int i = 0; i < size; ++i) {
                RoamingChatInfo info = new RoamingChatInfo().setTarget(IDFactory.makeId(popString16UTF8()));
                info.setUnreadCount(popInt());
                if (popBool()) {
                    info.setLatestMessage(popMessage());
                }
                infos.add(info);
            }
            setNotification(new OnGetChatAttr(requestId, errCode, errMsg, infos));
        }
    }

    public static class OnGetChatAttr extends HummerNotification.BaseCallback {
        public final List<RoamingChatInfo> chatInfos;

        public OnGetChatAttr(long requestId, int errCode, String errMsg, List<RoamingChatInfo> chatInfos) {
            super(requestId, errCode, errMsg);
            this.chatInfos = chatInfos;
        }

        public List<RoamingChatInfo> getChatInfos() {
            return chatInfos;
        }
    }

    /**
     * A count of message blocks, then the has-more flag. A block that cannot be read is left out.
     */
    public static class CallbackOnListChatHistory extends HummerNotification.NotifyWithMessage<OnListChatHistory> {
        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            long requestId = popInt64();
            int errCode = popInt();
            String errMsg = popString16UTF8();

            List<Message> messages = new ArrayList<>();
            int size = popInt();
            for (int i = 0; i < size; ++i) {
                Message message = popMessage();
                if (message != null) {
                    messages.add(message);
                }
            }
            RoamingFetchingResult result = new RoamingFetchingResult().setMessages(messages).setHasMore(popBool());
            setNotification(new OnListChatHistory(requestId, errCode, errMsg, result));
        }
    }

    public static class OnListChatHistory extends HummerNotification.BaseCallback {
        public final RoamingFetchingResult fetchingResults;

        public OnListChatHistory(long requestId, int errCode, String errMsg, RoamingFetchingResult fetchingResults) {
            super(requestId, errCode, errMsg);
            this.fetchingResults = fetchingResults;
        }

        public RoamingFetchingResult getFetchingResults() {
            return fetchingResults;
        }
    }

    /**
     * As the chat history, with receipt message blocks.
     */
    public static class CallbackOnListReceiptP2PChatHistory extends HummerNotification.NotifyWithReceiptMessage<OnListReceiptP2PChatHistory> {
        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            long requestId = popInt64();
            int errCode = popInt();
            String errMsg = popString16UTF8();

            List<Message> messages = new ArrayList<>();
            int size = popInt();
            for (int i = 0; i < size; ++i) {
                Message message = popReceiptMessage();
                if (message != null) {
                    messages.add(message);
                }
            }
            RoamingFetchingResult result = new RoamingFetchingResult().setMessages(messages).setHasMore(popBool());
            setNotification(new OnListReceiptP2PChatHistory(requestId, errCode, errMsg, result));
        }
    }

    public static class OnListReceiptP2PChatHistory extends OnListChatHistory {
        public OnListReceiptP2PChatHistory(long requestId, int errCode, String errMsg, RoamingFetchingResult fetchingResults) {
            super(requestId, errCode, errMsg, fetchingResults);
        }
    }
}
