/*
 * Read-only accessors that both a response message and its builder implement. They expose a
 * ClientRegisterErr result, description, context, sessiondata, dynVer and ext strings, and a
 * server time.
 */
package com.yy.platform.loginlite.proto;

public interface BindMobileRspOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * Raw enum number, readable even when it matches no ClientRegisterErr constant.
     */
    int getErrcodeValue();
    com.yy.platform.loginlite.proto.ClientRegisterErr getErrcode();

    String getDescription();
    com.google.protobuf.ByteString
    getDescriptionBytes();

    String getContext();
    com.google.protobuf.ByteString
    getContextBytes();

    String getSessiondata();
    com.google.protobuf.ByteString
    getSessiondataBytes();

    int getServerTime();

    String getDynVer();
    com.google.protobuf.ByteString
    getDynVerBytes();

    String getExt();
    com.google.protobuf.ByteString
    getExtBytes();
}
