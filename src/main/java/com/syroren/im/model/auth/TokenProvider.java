package com.syroren.im.model.auth;

/**
 * Supplies the login token of a user when the SDK needs one.
 */
public interface TokenProvider {
    byte[] getToken(long uid);
}
