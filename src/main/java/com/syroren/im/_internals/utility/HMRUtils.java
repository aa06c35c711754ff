package com.syroren.im._internals.utility;

/**
 * Small helpers shared by the SDK.
 */
public final class HMRUtils {
    private HMRUtils() {
    }

    /**
     * DJB string hash (hash * 33 + char, starting at 5381); a null string gives 5381.
     */
    public static long djbHash(String s) {
        long hash = 5381;
        if (s == null) return hash;
        for (int i = 0; i < s.length(); i++) {
            hash = (hash << 5) + hash + s.charAt(i);
        }
        return hash;
    }
}
