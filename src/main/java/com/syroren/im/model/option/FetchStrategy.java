package com.syroren.im.model.option;

/**
 * HummerOptions leaves fetchStrategy null until one of these is set.
 */
public enum FetchStrategy {
    /**
     * default, just fetching since last fetched timestamp
     */
    CONTINUOUSLY,
    /**
     * skip continuously fetching and return after latest fetched timestamp(inclusive)
     */
    SKIP_FETCHED,
    /**
     * re-fetch histories already read from local database
     */
    RELOAD_HISTORIES,
    /**
     * ignore histories before startup connect time
     */
    IGNORE_BEFORE,
}
