/*
 * Read-only accessors that both a login response message and its builder implement. They expose an
 * Errcode result with its raw number, description, context, sessiondata, dynVer, url and extstr
 * strings, a server time, optional user data and an extension map.
 */
package com.yy.platform.loginlite.proto;

import java.util.Map;

public interface CreditLoginRspOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * Raw number of the error code, still readable when it has no Errcode constant.
     */
    int getErrcodeValue();
    com.yy.platform.loginlite.proto.Errcode getErrcode();

    String getDescription();
    com.google.protobuf.ByteString
    getDescriptionBytes();

    String getContext();
    com.google.protobuf.ByteString
    getContextBytes();

    String getSessiondata();
    com.google.protobuf.ByteString
    getSessiondataBytes();

    int getServerTime();

    String getDynVer();
    com.google.protobuf.ByteString
    getDynVerBytes();

    String getUrl();
    com.google.protobuf.ByteString
    getUrlBytes();

    /**
     * Only the nested user data has a presence check; call it before relying on the fields
     * returned by getUserData.
     */
    boolean hasUserData();
    com.yy.platform.loginlite.proto.ProtoUserData getUserData();

    String getExtstr();
    com.google.protobuf.ByteString
    getExtstrBytes();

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
