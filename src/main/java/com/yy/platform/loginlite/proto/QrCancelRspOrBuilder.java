/*
 * Read-only accessors that both a QR cancel response and its builder implement. They expose an
 * Errcode result, description, context, a server time and an ext string.
 */
package com.yy.platform.loginlite.proto;

public interface QrCancelRspOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * Raw wire number of the Errcode.
     */
    int getErrcodeValue();
    com.yy.platform.loginlite.proto.Errcode getErrcode();

    String getDescription();
    com.google.protobuf.ByteString
    getDescriptionBytes();

    String getContext();
    com.google.protobuf.ByteString
    getContextBytes();

    int getServerTime();

    String getExt();
    com.google.protobuf.ByteString
    getExtBytes();
}
