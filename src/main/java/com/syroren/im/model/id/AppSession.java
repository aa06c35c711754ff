/*
 * Application session identity made of a numeric id, a type string and an optional region.
 * Equality needs id and type to match, and it compares regions only when both sides have one. The
 * hash uses only the id, so sessions that differ only in region land in the same bucket.
 */
package com.syroren.im.model.id;

public class AppSession extends Identifiable {

    public final long id;
    public final String type;
    public final String region;

    public AppSession(String type, long id, String region) {
        this.type = type;
        this.id = id;
        this.region = region;
    }

    @Override
    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getRegion() {
        return region;
    }

    @Override
    public boolean valid() {
        // TODO: valid rule?
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppSession)) return false;

        AppSession session = (AppSession) o;

        // type must be non-null on this instance, because equals is called on it directly.
        if (id != session.id || !type.equals(session.type)) return false;
        // regions are only compared when both are set
        return region != null && session.region != null ? region.equals(session.region) : true;
    }

    @Override
    public int hashCode() {
        // Hashing on id alone keeps equal sessions hashing alike, for example (5, "a", null) and
        // (5, "a", "x").
        return Long.valueOf(id).hashCode();
    }

    @Override
    public String toString() {
        return "AppSession{" + id + "," + ' ' + type + ", " + region + "}";
    }
}
