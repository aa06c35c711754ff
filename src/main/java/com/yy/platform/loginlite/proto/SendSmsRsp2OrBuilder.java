/*
 * Read-only accessors that both an SMS response message and its builder implement. They expose a
 * ClientRegisterErr result, description, context, sessiondata, dynVer and ext strings, a server
 * time and an extension map.
 */
package com.yy.platform.loginlite.proto;

import java.util.Map;

public interface SendSmsRsp2OrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * Raw number behind getErrcode, readable even when no constant matches.
     */
    int getErrcodeValue();
    com.yy.platform.loginlite.proto.ClientRegisterErr getErrcode();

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

    String getExt();
    com.google.protobuf.ByteString
    getExtBytes();

    /**
     * getExtmapOrDefault returns defaultValue for an absent key, while getExtmapOrThrow throws.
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
