/*
 * Read-only accessors that both a password login request message and its builder implement. They
 * expose header and pranticode sub-messages, user, password, context, sessiondata, dynCode and
 * extstr strings, and an extension map.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public interface PwdLoginReqOrBuilder extends
    MessageLiteOrBuilder {

    boolean hasPrheader();
    ProtoHeader getPrheader();

    String getUser();
    ByteString
        getUserBytes();

    String getPassword();
    ByteString
        getPasswordBytes();

    String getContext();
    ByteString
        getContextBytes();

    String getSessiondata();
    ByteString
        getSessiondataBytes();

    String getDynCode();
    ByteString
        getDynCodeBytes();

    /**
     * Presence test for the nested pranticode message; the string fields have none.
     */
    boolean hasPranticode();
    ProtoAntiCode getPranticode();

    String getExtstr();
    ByteString
        getExtstrBytes();

    /**
     * Map lookups: the OrDefault form returns defaultValue when the key is absent, and the OrThrow
     * form throws.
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
