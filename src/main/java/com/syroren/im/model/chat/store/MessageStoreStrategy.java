package com.syroren.im.model.chat.store;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息的存储规则：服务端是否存储、是否离线投递、是否归档、是否需要已读回执、是否进入远端会话列表。
 */
public final class MessageStoreStrategy {
    private static final String FIELD_STORE = "store";
    private static final String FIELD_OFFLINE = "offline";
    private static final String FIELD_ARCHIVE = "archive";
    private static final String FIELD_READ_RECEIPT = "readReceipt";
    private static final String FIELD_REMOTE_CHATLIST = "remoteChatlist";
    private static final String FIELD_LAST_MESSAGE = "lastMessage";

    private boolean store = true;
    private boolean offline = true;
    private boolean archive = true;
    private boolean readReceipt = false;
    private boolean remoteChatlist = false;
    private boolean lastMessage = true;

    public MessageStoreStrategy() {
    }

    public MessageStoreStrategy(boolean store, boolean offline, boolean archive, boolean readReceipt) {
        this.store = store;
        this.offline = offline;
        this.archive = archive;
        this.readReceipt = readReceipt;
    }

    public boolean isStore() {
        return store;
    }

    public boolean isOffline() {
        return offline;
    }

    public boolean isArchive() {
        return archive;
    }

    public boolean isReadReceipt() {
        return readReceipt;
    }

    public boolean isRemoteChatlist() {
        return remoteChatlist;
    }

    public MessageStoreStrategy setRemoteChatlist(boolean remoteChatlist) {
        this.remoteChatlist = remoteChatlist;
        return this;
    }

    public boolean isLastMessage() {
        return lastMessage;
    }

    public MessageStoreStrategy setLastMessage(boolean lastMessage) {
        this.lastMessage = lastMessage;
        return this;
    }

    public static String makeString(MessageStoreStrategy strategy) {
        if (strategy == null) {
            return "";
        }
        JSONObject object = new JSONObject();
        try {
            object.put(FIELD_STORE, strategy.store);
            object.put(FIELD_OFFLINE, strategy.offline);
            object.put(FIELD_ARCHIVE, strategy.archive);
            object.put(FIELD_READ_RECEIPT, strategy.readReceipt);
            object.put(FIELD_REMOTE_CHATLIST, strategy.remoteChatlist);
            object.put(FIELD_LAST_MESSAGE, strategy.lastMessage);
        } catch (JSONException e) {
            return "";
        }
        return object.toString();
    }

    /**
     * Empty or unreadable input gives the default strategy.
     */
    public static MessageStoreStrategy makeContent(String data) {
        MessageStoreStrategy strategy = new MessageStoreStrategy();
        if (data == null || data.isEmpty()) {
            return strategy;
        }
        try {
            JSONObject object = new JSONObject(data);
            strategy.store = object.optBoolean(FIELD_STORE, true);
            strategy.offline = object.optBoolean(FIELD_OFFLINE, true);
            strategy.archive = object.optBoolean(FIELD_ARCHIVE, true);
            strategy.readReceipt = object.optBoolean(FIELD_READ_RECEIPT, false);
            strategy.remoteChatlist = object.optBoolean(FIELD_REMOTE_CHATLIST, false);
            strategy.lastMessage = object.optBoolean(FIELD_LAST_MESSAGE, true);
        } catch (JSONException e) {
            // keep the defaults
        }
        return strategy;
    }

    @Override
    public String toString() {
        return makeString(this);
    }
}
