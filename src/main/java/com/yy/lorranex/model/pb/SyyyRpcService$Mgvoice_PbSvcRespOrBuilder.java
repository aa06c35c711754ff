package com.yy.lorranex.model.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by the response and its builder. getMsg returns "" when no msg is set, never
 * null.
 */
public interface SyyyRpcService$Mgvoice_PbSvcRespOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>bytes data = 1;</code>
     */
    ByteString getData();

    /**
     * <code>int32 code = 2;</code>
     */
    int getCode();

    /**
     * <code>string msg = 3;</code>
     */
    String getMsg();

    /**
     * <code>string msg = 3;</code>
     */
    ByteString getMsgBytes();
}
