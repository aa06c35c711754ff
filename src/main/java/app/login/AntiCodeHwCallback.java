/*
 * Handles the reply to an anti-code RPC for one yyuid. On success it parses AntiGetSdkCodeRspHw
 * and passes the uid and code bytes to AntiHelper.runAntiCodeHw; on failure, or on any exception,
 * it only logs.
 */
package app.login;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.base.ChannelType;
import com.yy.platform.loginlite.AntiHelper;
import com.yy.platform.loginlite.LoginLog;
import com.yy.platform.loginlite.proto.AntiGetSdkCodeRspHw;
import com.yy.platform.loginlite.rpc.RpcCallback;

import login.rpc.RpcError;
import login.rpc.RpcResult;

public final class AntiCodeHwCallback implements RpcCallback {

    /**
     * Used only in the failure log; the uid passed on success comes from the response, not from
     * this field.
     */
    public final long yyuid;

    public AntiCodeHwCallback(long yyuid) {
        this.yyuid = yyuid;
    }

    @Override
    public void onFail(ChannelType channel, int reqId, String traceId, RpcError error, Exception svcEx) {
        LoginLog.i("[anti] check anticode for service fail, traceId=" + traceId + ",uid=" + yyuid + ",reqId=" + reqId + ",error:" + error + ",svcEx:" + svcEx.getMessage());
    }

    @Override
    public void onSuccess(ChannelType channel, int reqId, String traceId, RpcResult result) {
        try {
            AntiGetSdkCodeRspHw antiRspHw = AntiGetSdkCodeRspHw.newBuilder().mergeFrom(result.data).build();
            LoginLog.i("[anti] check anticodehw success");
            ByteString antiCode = antiRspHw.getCode();
            // A null code is replaced by a fresh array, so runAntiCodeHw never receives null.
            byte[] bytesAntiCode = antiCode == null ? "".getBytes() : antiCode.toByteArray();
            AntiHelper.runAntiCodeHw(antiRspHw.getUid(), bytesAntiCode);
        } catch (InvalidProtocolBufferException e) {
            LoginLog.i("[anti] check anticodehw fail,exceptionDesc:" + e.getMessage());
        } catch (Throwable e) {
            LoginLog.i("[anti] check anticodehw fail,exceptionDesc:" + e.getMessage());
            // ingnore;
        }
    }
}
