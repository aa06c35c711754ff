package com.syroren.im.model.id;

/**
 * A group chat, by its group id.
 */
public final class Group extends Identifiable {

    public final long groupId;

    public Group(long groupId) {
        this.groupId = groupId;
    }

    @Override
    public long getId() {
        return groupId;
    }

    @Override
    public boolean valid() {
        return groupId > 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Group)) return false;
        return groupId == ((Group) o).groupId;
    }

    @Override
    public int hashCode() {
        return Long.valueOf(groupId).hashCode();
    }

    @Override
    public String toString() {
        return "Group{" + groupId + '}';
    }
}
