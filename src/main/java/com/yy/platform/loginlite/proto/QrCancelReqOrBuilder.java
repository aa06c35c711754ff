/*
 * Read-only accessors that both a QR cancel request and its builder implement. They expose header
 * and pranticode sub-messages plus user, qrcodeId, context and ext strings.
 */
package com.yy.platform.loginlite.proto;

public interface QrCancelReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    boolean hasPrheader();
    com.yy.platform.loginlite.proto.ProtoHeader getPrheader();

    String getUser();
    com.google.protobuf.ByteString
    getUserBytes();

    String getQrcodeId();
    com.google.protobuf.ByteString
    getQrcodeIdBytes();

    String getContext();
    com.google.protobuf.ByteString
    getContextBytes();

    /**
     * Presence test for the pranticode sub-message.
     */
    boolean hasPranticode();
    com.yy.platform.loginlite.proto.ProtoAntiCode getPranticode();

    String getExt();
    com.google.protobuf.ByteString
    getExtBytes();
}
