package com.yy.ime;

/**
 * An entry of the quick-phrase keyboard (classify, category or sentence), known by its key.
 */
public interface ImeEntity {
    String getKey();
}
