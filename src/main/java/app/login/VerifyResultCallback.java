/*
 * Handles the reply to a VerifyResultTask report. It only logs: the res value on success, or the
 * task's uid with the error on failure. Parse errors are logged too, and no other state changes.
 */
package app.login;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.base.ChannelType;
import com.yy.platform.loginlite.LoginLog;
import com.yy.platform.loginlite.proto.AntiVerifySdkResultRsp;
import com.yy.platform.loginlite.rpc.RpcCallback;

import login.rpc.RpcError;
import login.rpc.RpcResult;

public class VerifyResultCallback implements RpcCallback {

    public final VerifyResultTask task;

    public VerifyResultCallback(VerifyResultTask task) {
        this.task = task;
    }

    @Override
    public void onFail(ChannelType channel, int reqId, String traceId, RpcError error, Exception exception) {
        LoginLog.i("[anti] check anticode for service fail,uid=" + task.yyuid + ",reqId=" + reqId + ",error:" + error
                + ",svcEx:" + exception.getMessage());
    }

    @Override
    public void onSuccess(ChannelType channel, int reqId, String traceId, RpcResult result) {
        try {
            AntiVerifySdkResultRsp dat = AntiVerifySdkResultRsp.newBuilder().mergeFrom(result.data).build();
            // The res value is logged and not acted on.
            LoginLog.i("verify result success,antiVerifyResCode=" + dat.getRes());
        } catch (InvalidProtocolBufferException e) {
            LoginLog.i("verify result fail,exceptionDesc:" + e.getMessage());
        }
    }
}
