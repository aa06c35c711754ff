/*
 * Read-only accessors that both a user data message and its builder implement; the login and
 * register responses here return this message. They expose two 64-bit numbers, uid and uno, the
 * strings accesstoken, mobilemask, regRegion, signapotp and credit, and an extension map.
 */
package com.yy.platform.loginlite.proto;

import java.util.Map;

public interface ProtoUserDataOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    long getUid();

    long getUno();

    String getAccesstoken();
    com.google.protobuf.ByteString
    getAccesstokenBytes();

    String getMobilemask();
    com.google.protobuf.ByteString
    getMobilemaskBytes();

    String getRegRegion();
    com.google.protobuf.ByteString
    getRegRegionBytes();

    String getSignapotp();
    com.google.protobuf.ByteString
    getSignapotpBytes();

    /**
     * getExtmapOrThrow throws for an absent key, while getExtmapOrDefault returns defaultValue.
     */
    int getExtmapCount();
    boolean containsExtmap(
            String key);
    /**
     * Use {@link #getExtmapMap()} instead.
     */
    @Deprecated
    Map<String, String>
    getExtmap();
    Map<String, String>
    getExtmapMap();
    String getExtmapOrDefault(
            String key,
            String defaultValue);
    String getExtmapOrThrow(
            String key);

    String getCredit();
    com.google.protobuf.ByteString
    getCreditBytes();
}
