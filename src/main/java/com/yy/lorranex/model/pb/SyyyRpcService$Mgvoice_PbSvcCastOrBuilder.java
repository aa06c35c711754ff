package com.yy.lorranex.model.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read access shared by the message and its builder, so code can accept either one.
 */
public interface SyyyRpcService$Mgvoice_PbSvcCastOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>bytes data = 1;</code>
     */
    ByteString getData();

    /**
     * <code>repeated int64 exuids = 2;</code>
     */
    List<Long> getExuidsList();

    /**
     * <code>repeated int64 exuids = 2;</code>
     */
    int getExuidsCount();

    /**
     * <code>repeated int64 exuids = 2;</code>
     */
    long getExuids(int index);
}
