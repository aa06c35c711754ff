/*
 * User identity wrapping a single long uid, with equality and hashing based on that uid alone.
 */
package com.syroren.im.model.id;

public final class User extends Identifiable {

    public final long uid;

    public User(long uid) {
        this.uid = uid;
    }

    @Override
    public long getId() {
        return uid;
    }

    /**
     * valid accepts uid from 1 to Long.MAX_VALUE - 1 inclusive, so 0, negative ids and
     * Long.MAX_VALUE itself are rejected.
     */
    @Override
    public boolean valid() {
        // TODO: valid rule?
        return uid >= 1L && uid <= Long.MAX_VALUE - 1L;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof User)) return false;

        User user = (User) o;

        return uid == user.uid;
    }

    @Override
    public int hashCode() {
        return Long.valueOf(uid).hashCode();
    }

    @Override
    public String toString() {
        return "User{" + getId() +
                '}';
    }

}
