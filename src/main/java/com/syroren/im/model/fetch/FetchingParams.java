/*
 * Mutable, chainable request for a message fetch: an anchor message, an optional set of message
 * types, a direction and a maximum count. Each setter returns this, so a request can be built in
 * one expression such as new
 * FetchingParams().setAnchor(m).setDirection(Direction.NEW).setLimit(20).
 */
package com.syroren.im.model.fetch;

import com.syroren.im.model.chat.Message;

import java.util.Set;

public class FetchingParams {

    public Message anchor;
    /**
     * Holds the caller's set reference as given; later changes to that set show through this
     * field.
     */
    public Set<MsgType> msgTypes;
    /**
     * Null until set, since no default is assigned.
     */
    public Direction direction;
    /**
     * Defaults to 0 when setLimit is never called; no range is checked here.
     */
    public int limit;

    public Message getAnchor() {
        return anchor;
    }

    public Direction getDirection() {
        return direction;
    }

    public int getLimit() {
        return limit;
    }

    public Set<MsgType> getMsgTypes() {
        return msgTypes;
    }

    public FetchingParams setAnchor(Message anchor) {
        this.anchor = anchor;
        return this;
    }

    public FetchingParams setDirection(Direction direction) {
        this.direction = direction;
        return this;
    }

    public FetchingParams setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public FetchingParams setMsgTypes(Set<MsgType> msgTypes) {
        this.msgTypes = msgTypes;
        return this;
    }

    @Override
    public String toString() {
        return "FetchingParams{" +
                "msgTypes=" + msgTypes +
                ", anchor=" + anchor +
                ", direction=" + direction +
                ", limit=" + limit +
                '}';
    }
}
