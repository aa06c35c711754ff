/*
 * Read-only accessors that both an email request message and its builder implement. They expose a
 * header sub-message, a BusiType with its raw number, an int codelen, email, context, sessiondata,
 * otp, dynCode and ext strings, and an extension map.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public interface SendEmailReqOrBuilder extends
    MessageLiteOrBuilder {

    boolean hasPrheader();
    ProtoHeader getPrheader();

    /**
     * Raw number behind getType, readable even when no BusiType constant matches.
     */
    int getTypeValue();
    BusiType getType();

    int getCodelen();

    String getEmail();
    ByteString
        getEmailBytes();

    String getContext();
    ByteString
        getContextBytes();

    String getSessiondata();
    ByteString
        getSessiondataBytes();

    String getOtp();
    ByteString
        getOtpBytes();

    String getDynCode();
    ByteString
        getDynCodeBytes();

    String getExt();
    ByteString
        getExtBytes();

    /**
     * getExtmapOrThrow throws for an absent key, while getExtmapOrDefault returns defaultValue.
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
