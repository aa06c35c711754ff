package com.garvato.business.ent;

/**
 * A failed ent protocol request; a retry policy may throw it to give up.
 */
public class EntError extends Exception {

    public EntError() {
    }

    public EntError(String message) {
        super(message);
    }
}
