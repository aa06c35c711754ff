/*
 * Holds a chat room user's attribute map together with the timestamp of its latest update, both in
 * final fields. equals, hashCode and toString all cover both fields, so two results with equal map
 * contents and the same timestamp compare equal.
 */
package com.syroren.im.chatroom.model.user;

import java.util.Map;

/**
 * fetch chat room user's attributes result
 */
public class FetchRoomUserAttributesResult {

    /**
     * chat room user's attributes
     */
    public final Map<String, String> attributes;

    /**
     * latest update time
     */
    public final long latestUpdateTs;

    public FetchRoomUserAttributesResult(Map<String, String> attributes, long latestUpdateTs) {
        this.attributes = attributes;
        this.latestUpdateTs = latestUpdateTs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || FetchRoomUserAttributesResult.class != o.getClass()) {
            return false;
        }

        FetchRoomUserAttributesResult that = (FetchRoomUserAttributesResult)o;

        if (latestUpdateTs != that.latestUpdateTs) return false;

        // A null map matches only another null map; otherwise Map.equals compares entries, not
        // identity.
        return attributes != null ? attributes.equals(that.attributes) : that.attributes == null;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    public long getLatestUpdateTs() {
        return latestUpdateTs;
    }

    @Override
    public int hashCode() {
        int hash = attributes != null ? attributes.hashCode() : 0;

        // Folds the 64-bit timestamp into 32 bits by XOR of its high and low halves, as
        // Long.hashCode does; e.g. a null map (hash 0) and timestamp 1 give 0 * 31 + 1 = 1.
        hash = hash * 31 + (int) (latestUpdateTs ^ (latestUpdateTs >>> 32));

        return hash;
    }

    @Override
    public String toString() {
        return "FetchRoomUserAttributesResult{" +
                "attributes=" + attributes +
                ", latestUpdateTs=" + latestUpdateTs +
                '}';
    }
}
