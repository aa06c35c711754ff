package app.cache;

import android.util.SparseArray;

/**
 * Shared store of objects keyed by int.
 */
public class SparseObjectCache {
    /**
     * Static and shared by every caller. SparseArray does no locking itself, so use from more than
     * one thread needs outside locking.
     */
    public static SparseArray<Object> objects = new SparseArray<>();
}
