package com.yy.mobile.guid;

/**
 * The device's guid: a random id kept in the app's preferences and on external storage, so the
 * same device keeps its id.
 */
public interface IGuid {
    /** Reads the id saved on external storage, or saves a new one there. */
    void init();

    /** The id, or "" when it cannot be read. */
    String getGuid();
}
