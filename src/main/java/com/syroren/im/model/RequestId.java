/*
 * Pairs a numeric request id with the wall-clock time the object was created. equals, hashCode and
 * toString use only id, so two instances with the same id are equal even when they were made at
 * different times.
 */
package com.syroren.im.model;

import android.os.Build;

import java.util.Objects;

public class RequestId {
    public final long id;
    public final long currentTimeMillis;

    public RequestId(long id) {
        this.id = id;
        this.currentTimeMillis = System.currentTimeMillis();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || RequestId.class != o.getClass()) {
            return false;
        }
        RequestId id1 = (RequestId) o;
        return id == id1.id;
    }

    public long getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public long getId() {
        return id;
    }

    @Override
    public int hashCode() {
        // Both branches depend only on id, so they stay consistent with equals; the older-API
        // branch casts to int and drops the upper 32 bits.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Objects.hash(id);
        }
        return (int)id;
    }

    @Override
    public String toString() {
        return "" + getId();
    }
}
