/*
 * Holds a room's extra attributes map together with the user tied to it and a last-update
 * timestamp, with value-based equality and hashing. The fields are public and mutable, so changing
 * one after the object is placed in a hash-based collection changes its hashCode.
 */
package com.syroren.im.chatroom.model.attribute;

import com.syroren.im.model.id.User;

import java.util.Map;

public class ChatRoomExtraAttribute {

    public Map<String, String> attributes;
    public long latestUpdateTs;
    public User user;

    public ChatRoomExtraAttribute(Map<String, String> attributes, User user, long latestUpdateTs) {
        this.attributes = attributes;
        this.user = user;
        this.latestUpdateTs = latestUpdateTs;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    public long getLatestUpdateTs() {
        return latestUpdateTs;
    }

    public User getUser() {
        return user;
    }

    public String toString() {
        return "ChatRoomExtraAttribute{" +
                "attributes=" +
                this.attributes +
                ", user=" + this.user +
                ", latestUpdateTs=" +
                this.latestUpdateTs +
                "}";
    }

    public int hashCode() {
        int result = this.attributes != null ? this.attributes.hashCode() : 0;
        result = 31 * result + (this.user != null ? this.user.hashCode() : 0);
        // Shift binds tighter than xor, so this folds the high 32 bits into the low ones: a
        // timestamp of 1L<<32 gives 0x1_0000_0001, which casts to 1.
        result = 31 * result + (int) (this.latestUpdateTs ^ this.latestUpdateTs >>> 32);
        return result;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && ChatRoomExtraAttribute.class == o.getClass()) {
            ChatRoomExtraAttribute that = (ChatRoomExtraAttribute) o;
            // The timestamp is compared first, since a primitive check is cheapest; a null
            // attributes map matches only another null map.
            if (this.latestUpdateTs != that.latestUpdateTs) {
                return false;
            } else {
                if (this.attributes != null) {
                    if (!this.attributes.equals(that.attributes)) {
                        return false;
                    }
                } else if (that.attributes != null) {
                    return false;
                }

                if (this.user != null) {
                    return this.user.equals(that.user);
                } else return that.user == null;
            }
        } else {
            return false;
        }
    }
}
