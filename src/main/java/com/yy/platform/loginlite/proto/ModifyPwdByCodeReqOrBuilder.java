/*
 * Read-only accessors that both a request message and its builder implement. They expose header
 * and anticode sub-messages plus user, context, sessiondata, code, sha1Pwd, ext, otp and dynCode
 * strings, each also readable as UTF-8 bytes.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ModifyPwdByCodeReqOrBuilder extends
    MessageLiteOrBuilder {

    boolean hasPrheader();
    ProtoHeader getPrheader();

    String getUser();
    ByteString
        getUserBytes();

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

    String getExt();
    ByteString
        getExtBytes();

    String getOtp();
    ByteString
        getOtpBytes();

    String getDynCode();
    ByteString
        getDynCodeBytes();
}
