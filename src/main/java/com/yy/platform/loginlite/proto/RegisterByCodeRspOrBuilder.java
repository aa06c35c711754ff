/*
 * Read-only accessors that both a register-by-code response and its builder implement. They expose
 * a ClientRegisterErr result, description, context, sessiondata, dynVer, url and extjsstr strings,
 * a server time, optional user data and an extension map.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public interface RegisterByCodeRspOrBuilder extends
    MessageLiteOrBuilder {

    /**
     * Raw number of the ClientRegisterErr, readable even without a matching constant.
     */
    int getErrcodeValue();
    ClientRegisterErr getErrcode();

    String getDescription();
    ByteString
        getDescriptionBytes();

    String getContext();
    ByteString
        getContextBytes();

    String getSessiondata();
    ByteString
        getSessiondataBytes();

    int getServerTime();

    String getDynVer();
    ByteString
        getDynVerBytes();

    String getUrl();
    ByteString
        getUrlBytes();

    /**
     * Presence test for the user data sub-message.
     */
    boolean hasUserData();
    ProtoUserData getUserData();

    String getExtjsstr();
    ByteString
        getExtjsstrBytes();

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
