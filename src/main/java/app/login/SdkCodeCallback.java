/*
 * Handles the reply to an SDK code request. It parses an AntiGetSdkCodeRsp and passes the uid and
 * code bytes from the response to AntiHelper.runAntiCodeCn. Transport failures, parse errors and
 * anything thrown by that call are only logged.
 */
package app.login;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.base.ChannelType;
import com.yy.platform.loginlite.AntiHelper;
import com.yy.platform.loginlite.LoginLog;
import com.yy.platform.loginlite.proto.AntiGetSdkCodeRsp;
import com.yy.platform.loginlite.rpc.RpcCallback;

import login.rpc.RpcError;
import login.rpc.RpcResult;

/**
 * <b>Anticode Callback</b>
 * @see #onSuccess(ChannelType, int, String, RpcResult)
 */
public final class SdkCodeCallback implements RpcCallback {

    /**
     * Used only in the failure log; the success path takes the uid from the response.
     */
    public final long yyuid;

    public SdkCodeCallback(long yyuid) {
        this.yyuid = yyuid;
    }

    @Override
    public void onFail(ChannelType channel, int reqId, String traceId, RpcError error, Exception exception) {
        LoginLog.i("[anti] check anticode for service fail,uid=" + yyuid + ",reqId=" + reqId
                + ",codeType:" + error + ",error: " + ",svcEx:" + exception.getMessage());
    }

    @Override
    public void onSuccess(ChannelType channel, int reqId, String traceId, RpcResult result) {
        try {
            AntiGetSdkCodeRsp build = AntiGetSdkCodeRsp.newBuilder().mergeFrom(result.data).build();
            LoginLog.i("check anticode success");
            byte[] verifyBytes = null;
            ByteString verifyCode = build.getCode();
            if (verifyCode != null) {
                verifyBytes = verifyCode.toByteArray();
            }
            // Uses the uid from the response rather than this.yyuid, and falls back to an empty
            // array when no code bytes were obtained.
            AntiHelper.runAntiCodeCn(build.getUid(), (verifyBytes != null) ? verifyBytes : "".getBytes());
        } catch (InvalidProtocolBufferException e) {
            LoginLog.i("check anticode fail,exceptionDesc:" + e.getMessage());
        } catch (Throwable e) {
            LoginLog.i("check anticode fail,exceptionDesc:" + e.getMessage());
        }
    }

}
