/*
 * Chat room identity wrapping a single long room id, with equality and hashing based on that id
 * alone.
 */
package com.syroren.im.model.id;

public final class ChatRoom extends Identifiable {

    public final long roomId;

    public ChatRoom(long roomId) {
        this.roomId = roomId;
    }

    @Override
    public long getId() {
        return roomId;
    }

    @Override
    public boolean valid() {
        // TODO: valid rule?
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChatRoom)) return false;

        ChatRoom chatRoom = (ChatRoom) o;

        // Reads the other side through getId, which returns roomId, so two rooms with id 42 are
        // equal.
        return roomId == chatRoom.getId();
    }

    @Override
    public int hashCode() {
        // Same value as Long.hashCode(roomId), which keeps it consistent with equals.
        return Long.valueOf(roomId).hashCode();
    }

    @Override
    public String toString() {
        return "ChatRoom{" +
                "roomId=" + roomId +
                '}';
    }
}
