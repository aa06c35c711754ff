package com.syroren.im.model.chat.store;

import com.syroren.im.model.chat.Message;

/**
 * 本地消息查询条件：早于某条消息（或某个时间戳/uuid）的消息，最多 limit 条。未设置的条件不生效。
 */
public final class FetchingClauses {
    private Long beforeTimestamp;
    private String uuid;
    private Message beforeMessage;
    private Integer limit;

    public Long getBeforeTimestamp() {
        return beforeTimestamp;
    }

    public FetchingClauses setBeforeTimestamp(Long beforeTimestamp) {
        this.beforeTimestamp = beforeTimestamp;
        return this;
    }

    public String getUuid() {
        return uuid;
    }

    public FetchingClauses setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public Message getBeforeMessage() {
        return beforeMessage;
    }

    public FetchingClauses setBeforeMessage(Message beforeMessage) {
        this.beforeMessage = beforeMessage;
        return this;
    }

    public Integer getLimit() {
        return limit;
    }

    public FetchingClauses setLimit(Integer limit) {
        this.limit = limit;
        return this;
    }

    @Override
    public String toString() {
        return "FetchingClauses{beforeTimestamp=" + beforeTimestamp + ", uuid=" + uuid
                + ", beforeMessage=" + beforeMessage + ", limit=" + limit + "}";
    }
}
