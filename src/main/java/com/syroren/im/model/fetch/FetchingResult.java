/*
 * Chainable holder for one page of fetched messages, plus whether more remain beyond it in the
 * requested direction.
 */
package com.syroren.im.model.fetch;

import com.syroren.im.model.chat.Message;

import java.util.List;

public class FetchingResult {

    public List<Message> messages;
    /**
     * False by default, so a result built without setHasMore reports that nothing more is
     * available.
     */
    public boolean hasMore;

    public boolean getHasMore() {
        return hasMore;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public FetchingResult setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        return this;
    }

    public FetchingResult setMessages(List<Message> messages) {
        this.messages = messages;
        return this;
    }

}
