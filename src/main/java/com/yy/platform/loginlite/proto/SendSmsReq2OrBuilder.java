/*
 * Read-only accessors that both an SMS request message and its builder implement. They expose a
 * header sub-message, a BusiType with its raw number, int codelen and smstype, mobile, context,
 * sessiondata, ext, otp and dynCode strings, and an extension map.
 */
package com.yy.platform.loginlite.proto;

import java.util.Map;

public interface SendSmsReq2OrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    boolean hasPrheader();
    com.yy.platform.loginlite.proto.ProtoHeader getPrheader();

    /**
     * Raw number behind getType, readable even when no BusiType constant matches.
     */
    int getTypeValue();
    com.yy.platform.loginlite.proto.BusiType getType();

    int getCodelen();

    String getMobile();
    com.google.protobuf.ByteString
    getMobileBytes();

    String getContext();
    com.google.protobuf.ByteString
    getContextBytes();

    String getSessiondata();
    com.google.protobuf.ByteString
    getSessiondataBytes();

    String getExt();
    com.google.protobuf.ByteString
    getExtBytes();

    String getOtp();
    com.google.protobuf.ByteString
    getOtpBytes();

    String getDynCode();
    com.google.protobuf.ByteString
    getDynCodeBytes();

    int getSmstype();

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
