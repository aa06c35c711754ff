/*
 * Read-only accessors that both a request message and its builder implement, so callers can read
 * fields from either. They expose header and anticode sub-messages plus user, context,
 * sessiondata, smscode, mobile, ext, otp and dynCode strings. Each string can also be read as its
 * UTF-8 ByteString.
 */
package com.yy.platform.loginlite.proto;

public interface BindMobileReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * Only the nested message fields have presence checks; the string fields report no presence.
     */
    boolean hasPrheader();
    com.yy.platform.loginlite.proto.ProtoHeader getPrheader();

    String getUser();
    com.google.protobuf.ByteString
    getUserBytes();

    String getContext();
    com.google.protobuf.ByteString
    getContextBytes();

    String getSessiondata();
    com.google.protobuf.ByteString
    getSessiondataBytes();

    boolean hasAnticode();
    com.yy.platform.loginlite.proto.ProtoAntiCode getAnticode();

    String getSmscode();
    com.google.protobuf.ByteString
    getSmscodeBytes();

    String getMobile();
    com.google.protobuf.ByteString
    getMobileBytes();

    String getExt();
    com.google.protobuf.ByteString
    getExtBytes();

    String getOtp();
    com.google.protobuf.ByteString
    getOtpBytes();

    String getDynCode();
    com.google.protobuf.ByteString
    getDynCodeBytes();
}
