/*
 * Read-only accessors that both a QR scan request and its builder implement. They expose header
 * and pranticode sub-messages plus user, dynCode, qrcodeId, sessiondata, context and ext strings.
 */
package com.yy.platform.loginlite.proto;

public interface QrScanReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    boolean hasPrheader();
    com.yy.platform.loginlite.proto.ProtoHeader getPrheader();

    String getUser();
    com.google.protobuf.ByteString
    getUserBytes();

    String getDynCode();
    com.google.protobuf.ByteString
    getDynCodeBytes();

    String getQrcodeId();
    com.google.protobuf.ByteString
    getQrcodeIdBytes();

    String getSessiondata();
    com.google.protobuf.ByteString
    getSessiondataBytes();

    String getContext();
    com.google.protobuf.ByteString
    getContextBytes();

    /**
     * Presence test for the pranticode sub-message; the string fields have none.
     */
    boolean hasPranticode();
    com.yy.platform.loginlite.proto.ProtoAntiCode getPranticode();

    String getExt();
    com.google.protobuf.ByteString
    getExtBytes();
}
