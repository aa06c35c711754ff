// Stand-in for the RPC service SDK's login token (com.irpcservice): only the members this app calls.
package com.irpcservice;

import java.nio.charset.StandardCharsets;

public class Token {
    private final byte[] value;

    private Token(byte[] value) {
        this.value = value == null ? new byte[0] : value;
    }

    /**
     * A one-time-password token made from the service token the account gave.
     */
    public static Token createOTPToken(byte[] value) {
        return new Token(value);
    }

    public static Token createOTPToken(String value) {
        return new Token(value == null ? null : value.getBytes(StandardCharsets.UTF_8));
    }

    public byte[] getValue() {
        return value;
    }

    public int length() {
        return value.length;
    }
}
