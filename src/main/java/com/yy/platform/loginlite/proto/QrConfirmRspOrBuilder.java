/*
 * Read-only accessors that both a QR confirm response and its builder implement. They expose an
 * Errcode result, description, context, sessiondata, dynVer and ext strings, and a server time.
 */
package com.yy.platform.loginlite.proto;

public interface QrConfirmRspOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * Raw number behind getErrcode, kept even when no Errcode constant matches.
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

    String getExt();
    com.google.protobuf.ByteString
    getExtBytes();
}
