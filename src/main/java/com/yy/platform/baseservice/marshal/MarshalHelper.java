package com.yy.platform.baseservice.marshal;

/**
 * Number helpers of the base service packets.
 */
public class MarshalHelper {

    /**
     * A 32-bit field read as unsigned.
     */
    public static long unsignedToLong(int value) {
        return value & 0xFFFFFFFFL;
    }
}
