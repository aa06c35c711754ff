/*
 * Read-only accessors that both an SMS response message and its builder implement. They expose an
 * Errcode result, description, context, sessiondata, dynVer and extstr strings, and an extension
 * map; unlike SendSmsRsp2OrBuilder, there is no server time field.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public interface SendSmsRspOrBuilder extends
    MessageLiteOrBuilder {

    /**
     * Raw number behind getErrcode, which uses Errcode rather than the ClientRegisterErr of
     * SendSmsRsp2OrBuilder.
     */
    int getErrcodeValue();
    Errcode getErrcode();

    String getDescription();
    ByteString
        getDescriptionBytes();

    String getContext();
    ByteString
        getContextBytes();

    String getSessiondata();
    ByteString
        getSessiondataBytes();

    String getDynVer();
    ByteString
        getDynVerBytes();

    String getExtstr();
    ByteString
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
