/*
 * Read-only accessors that both an email response message and its builder implement. They expose a
 * ClientRegisterErr result, description, context, sessiondata, dynVer and extjsstr strings, a
 * server time and an extension map.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public interface SendEmailRspOrBuilder extends
    MessageLiteOrBuilder {

    /**
     * Raw number behind getErrcode, kept when no constant matches.
     */
    int getErrcodeValue();
    ClientRegisterErr getErrcode();

    String getDescription();
    ByteString
        getDescriptionBytes();

    String getContext();
    ByteString
        getContextBytes();

    String getSessiondata();
    ByteString
        getSessiondataBytes();

    int getServerTime();

    String getDynVer();
    ByteString
        getDynVerBytes();

    String getExtjsstr();
    ByteString
        getExtjsstrBytes();

    /**
     * getExtmapOrThrow throws for an absent key, unlike getExtmapOrDefault.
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
