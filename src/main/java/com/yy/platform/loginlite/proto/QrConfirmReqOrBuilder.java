/*
 * Read-only accessors that both a QR confirm request and its builder implement. They expose header
 * and pranticode sub-messages plus user, dynCode, qrcodeId, otp, sessiondata, context and ext
 * strings, each also readable as UTF-8 bytes.
 */
package com.yy.platform.loginlite.proto;

public interface QrConfirmReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * Presence tests exist only for the two sub-messages.
     */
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

    String getOtp();
    com.google.protobuf.ByteString
    getOtpBytes();

    String getSessiondata();
    com.google.protobuf.ByteString
    getSessiondataBytes();

    String getContext();
    com.google.protobuf.ByteString
    getContextBytes();

    boolean hasPranticode();
    com.yy.platform.loginlite.proto.ProtoAntiCode getPranticode();

    String getExt();
    com.google.protobuf.ByteString
    getExtBytes();
}
