/*
 * Handles the reply to an anti-code check RPC made for an AntiCodeTask. Failures are only logged.
 * A successful reply is parsed as AntiGetSdkCodeRspHw, and its uid and code bytes are handed to
 * the task's riskManager along with the task's bizName. Nothing is reported or returned to a
 * caller; every path ends in a log line or in doAntiTask.
 */
package app.login;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.base.ChannelType;
import com.yy.platform.loginlite.LoginLog;
import com.yy.platform.loginlite.proto.AntiGetSdkCodeRspHw;
import com.yy.platform.loginlite.rpc.RpcCallback;

import login.rpc.RpcError;
import login.rpc.RpcResult;

public class AntiCheckCallback implements RpcCallback {

    /**
     * Supplies yyuid for the failure log, and riskManager and bizName for the success path.
     */
    public final AntiCodeTask task;

    public AntiCheckCallback(AntiCodeTask task) {
        this.task = task;
    }

    @Override
    public void onFail(ChannelType channel, int reqId, String traceId, RpcError error, Exception svcEx) {

        LoginLog.i("check anticode for service fail, traceId=" + traceId + ",uid=" + task.yyuid + ",reqId=" + reqId + ",error:" + error + ",svcEx:" + svcEx.getMessage());
    }

    @Override
    public void onSuccess(ChannelType channel, int reqId, String traceId, RpcResult result) {
        try {
            AntiGetSdkCodeRspHw antiRspHw = AntiGetSdkCodeRspHw.newBuilder().mergeFrom(result.data).build();
            LoginLog.i("<Anti>check anticodehw success");
            if (antiRspHw == null) {
                LoginLog.i("<Anti> response fail");
                return;
            }
            LoginLog.i("<Anti> response success");
            ByteString antiCode = antiRspHw.getCode();
            // A null code is replaced by a fresh array, so doAntiTask is never given null.
            byte[] bytesAntiCode = antiCode == null ? "".getBytes() : antiCode.toByteArray();
            task.riskManager.doAntiTask(antiRspHw.getUid(), bytesAntiCode,task.bizName);

        } catch (InvalidProtocolBufferException e) {
            LoginLog.i("<Anti>check anticodehw fail,exceptionDesc:" + e.getMessage());
        } catch (Throwable e) {
            LoginLog.i("<Anti>check anticodehw fail,exceptionDesc:" + e.getMessage());
            // ingnore;
        }
    }
}
