/*
 * Read-only accessors that both an SMS request message and its builder implement. They expose a
 * header sub-message plus user, smsType, context, sessiondata, codelength and dynCode strings, and
 * an extension map.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public interface SendSmsReqOrBuilder extends
    MessageLiteOrBuilder {

    boolean hasPrheader();
    ProtoHeader getPrheader();

    String getUser();
    ByteString
        getUserBytes();

    /**
     * smsType and codelength are strings here, unlike the int fields of SendSmsReq2OrBuilder.
     */
    String getSmsType();
    ByteString
        getSmsTypeBytes();

    String getContext();
    ByteString
        getContextBytes();

    String getSessiondata();
    ByteString
        getSessiondataBytes();

    String getCodelength();
    ByteString
        getCodelengthBytes();

    String getDynCode();
    ByteString
        getDynCodeBytes();

    /**
     * getExtmapOrThrow throws for an absent key.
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
