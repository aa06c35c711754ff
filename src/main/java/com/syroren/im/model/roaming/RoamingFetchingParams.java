/*
 * Chainable request for a roaming fetch, holding an anchor, a set of message types, a direction
 * and a limit. Message types are held as raw Integer codes rather than the MsgType enum. Direction
 * is the roaming package's own enum, not the one in the fetch package.
 */
package com.syroren.im.model.roaming;

import com.syroren.im.model.chat.Message;

import java.util.Set;

public class RoamingFetchingParams {

    public Message anchor;
    /**
     * Holds the caller's set reference as given; no field default, so it stays null until set.
     */
    public Set<Integer> msgTypes;
    /**
     * Null until setDirection is called.
     */
    public Direction direction;
    /**
     * Defaults to 0 when setLimit is never called; no range is checked here.
     */
    public int limit;

    /**
     * get fetching anchor, exclusive
     */
    public Message getAnchor() {
        return anchor;
    }

    public Direction getDirection() {
        return direction;
    }

    public int getLimit() {
        return limit;
    }

    public Set<Integer> getMsgTypes() {
        return msgTypes;
    }

    public RoamingFetchingParams setAnchor(Message anchor) {
        this.anchor = anchor;
        return this;
    }

    public RoamingFetchingParams setDirection(Direction direction) {
        this.direction = direction;
        return this;
    }

    public RoamingFetchingParams setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public RoamingFetchingParams setMsgTypes(Set<Integer> msgTypes) {
        this.msgTypes = msgTypes;
        return this;
    }

    @Override
    public String toString() {
        return "RoamingFetchingParams{" +
                "anchor=" + anchor +
                ", msgTypes=" + msgTypes +
                ", direction=" + direction +
                ", limit=" + limit +
                '}';
    }
}
