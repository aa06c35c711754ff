/*
 * Chainable holder for one page of roaming messages and a flag for whether more remain, with a
 * toString that prints both.
 */
package com.syroren.im.model.roaming;

import com.syroren.im.model.chat.Message;

import java.util.List;

public class RoamingFetchingResult {

    public List<Message> messages;
    /**
     * False by default, so a result built without setHasMore reports no further pages.
     */
    public boolean hasMore;

    public boolean getHasMore() {
        return hasMore;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public RoamingFetchingResult setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        return this;
    }

    public RoamingFetchingResult setMessages(List<Message> messages) {
        this.messages = messages;
        return this;
    }

    @Override
    public String toString() {
        // Includes the whole message list, so the output grows with the page size.
        return "RoamingFetchingResult{" +
                "messages=" + messages +
                ", hasMore=" + hasMore +
                '}';
    }
}
