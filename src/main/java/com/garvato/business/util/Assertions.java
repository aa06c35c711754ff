package com.garvato.business.util;

/**
 * Checks a condition the caller relies on and fails loudly when it does not hold.
 */
public final class Assertions {

    private Assertions() {
    }

    public static void assertTrue(boolean condition) {
        if (!condition) {
            throw new AssertionError("assertion failed");
        }
    }
}
