/*
 * Read-only accessors that both a login request message and its builder implement. They expose a
 * header and a pranticode sub-message, user, credit, context, sessiondata, dynCode and extstr
 * strings, and a string-to-string extension map.
 */
package com.yy.platform.loginlite.proto;

import java.util.Map;

public interface CreditLoginReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    boolean hasPrheader();
    com.yy.platform.loginlite.proto.ProtoHeader getPrheader();

    String getUser();
    com.google.protobuf.ByteString
    getUserBytes();

    String getCredit();
    com.google.protobuf.ByteString
    getCreditBytes();

    String getContext();
    com.google.protobuf.ByteString
    getContextBytes();

    String getSessiondata();
    com.google.protobuf.ByteString
    getSessiondataBytes();

    String getDynCode();
    com.google.protobuf.ByteString
    getDynCodeBytes();

    boolean hasPranticode();
    com.yy.platform.loginlite.proto.ProtoAntiCode getPranticode();

    String getExtstr();
    com.google.protobuf.ByteString
    getExtstrBytes();

    /**
     * The extension map offers a count, a key test, a whole-map view and single lookups;
     * getExtmapOrDefault returns defaultValue for an absent key, while getExtmapOrThrow throws
     * instead.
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
}
