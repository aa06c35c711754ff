/*
 * Read-only accessors that both a register-by-code request and its builder implement. They expose
 * header and anticode sub-messages, user, username, context, sessiondata, code, sha1Pwd and
 * dynCode strings, and an extension map. Each string pairs with a ByteString getter that gives its
 * UTF-8 bytes.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public interface RegisterByCodeReqOrBuilder extends
    MessageLiteOrBuilder {

    boolean hasPrheader();
    ProtoHeader getPrheader();

    String getUser();
    ByteString
        getUserBytes();

    String getUsername();
    ByteString
        getUsernameBytes();

    String getContext();
    ByteString
        getContextBytes();

    String getSessiondata();
    ByteString
        getSessiondataBytes();

    /**
     * Presence test for the anticode sub-message only.
     */
    boolean hasAnticode();
    ProtoAntiCode getAnticode();

    String getCode();
    ByteString
        getCodeBytes();

    String getSha1Pwd();
    ByteString
        getSha1PwdBytes();

    String getDynCode();
    ByteString
        getDynCodeBytes();

    /**
     * Map lookups: getExtmapOrDefault returns defaultValue for an absent key, while
     * getExtmapOrThrow throws.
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
