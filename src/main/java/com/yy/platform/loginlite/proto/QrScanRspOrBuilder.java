/*
 * Read-only accessors that both a QR scan response and its builder implement. They expose an
 * Errcode result, description, context, sessiondata, appinfo, dynVer and ext strings, and a server
 * time.
 */
package com.yy.platform.loginlite.proto;

public interface QrScanRspOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * Raw number behind getErrcode, readable even when no constant matches.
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

    String getAppinfo();
    com.google.protobuf.ByteString
    getAppinfoBytes();

    int getServerTime();

    String getDynVer();
    com.google.protobuf.ByteString
    getDynVerBytes();

    String getExt();
    com.google.protobuf.ByteString
    getExtBytes();
}
