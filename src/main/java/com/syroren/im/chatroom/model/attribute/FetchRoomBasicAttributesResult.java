/*
 * Carries the result of a basic-attributes fetch: the attribute map, the operator user and the
 * latest update timestamp. equals and hashCode use the same three fields, so equal objects always
 * hash alike.
 */
package com.syroren.im.chatroom.model.attribute;

import com.syroren.im.model.id.User;

import java.util.Map;

public class FetchRoomBasicAttributesResult {

    public Map<String, String> attributes;

    public User operator;

    public long latestUpdateTs;

    public FetchRoomBasicAttributesResult(Map<String, String> attributes, User operator, long latestUpdateTs) {
        this.attributes = attributes;
        this.operator = operator;
        this.latestUpdateTs = latestUpdateTs;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    public long getLatestUpdateTs() {
        return latestUpdateTs;
    }

    public User getOperator() {
        return operator;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is used instead of instanceof, so a subclass instance is never equal to this
        // one.
        if (o == null || FetchRoomBasicAttributesResult.class != o.getClass()) {
            return false;
        }

        FetchRoomBasicAttributesResult that = (FetchRoomBasicAttributesResult) o;

        if (latestUpdateTs != that.latestUpdateTs) {
            return false;
        }
        // Null-safe comparison: two null maps count as equal, while a null map and a non-null map
        // do not.
        if (attributes != null ? !attributes.equals(that.attributes) : that.attributes != null) {
            return false;
        }
        return operator != null ? operator.equals(that.operator) : that.operator == null;
    }

    @Override
    public int hashCode() {
        int result = attributes != null ? attributes.hashCode() : 0;
        result = 31 * result + (operator != null ? operator.hashCode() : 0);
        // Folds the 64-bit timestamp into an int; for example, 1L<<32 becomes 0x1_0000_0001, which
        // casts to 1.
        result = 31 * result + (int) (latestUpdateTs ^ (latestUpdateTs >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "FetchRoomBasicAttributesResult{" +
                "attributes=" + attributes +
                ", operator=" + operator +
                ", latestUpdateTs=" + latestUpdateTs +
                '}';
    }
}
