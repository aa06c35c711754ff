/*
 * Receives the outcome of one RPC call, either a result or a failure with error and exception,
 * each tagged with channel, sequence number and request id.
 */
package com.yy.platform.loginlite.rpc;

import login.rpc.RpcError;
import login.rpc.RpcResult;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.base.ChannelType;

public interface RpcCallback
{
    void onSuccess(ChannelType channelType, int seqNo, String requestId, RpcResult rpcResult) throws InvalidProtocolBufferException;

    void onFail(ChannelType channelType, int seqNo, String requestId, RpcError error, Exception exception);
}
