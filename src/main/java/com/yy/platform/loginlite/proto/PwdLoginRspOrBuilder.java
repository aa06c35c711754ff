/*
 * Read-only accessors that both a password login response and its builder implement. They expose
 * an Errcode result, description, context, sessiondata, dynVer, url and extstr strings, a server
 * time, optional user data, an extension map and an integer strategy.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public interface PwdLoginRspOrBuilder extends
    MessageLiteOrBuilder {

    /**
     * Raw number of the Errcode, readable even without a matching constant.
     */
    int getErrcodeValue();
    Errcode getErrcode();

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

    String getExtstr();
    ByteString
        getExtstrBytes();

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

    int getStrategy();
}
