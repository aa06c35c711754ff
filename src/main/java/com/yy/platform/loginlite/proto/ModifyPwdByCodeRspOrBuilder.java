/*
 * Read-only accessors that both a response message and its builder implement. They expose a
 * ClientRegisterErr result, description, context, sessiondata, dynVer and ext strings, and a
 * server time.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ModifyPwdByCodeRspOrBuilder extends
    MessageLiteOrBuilder {

    /**
     * Raw enum number behind getErrcode.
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

    String getExt();
    ByteString
        getExtBytes();
}
