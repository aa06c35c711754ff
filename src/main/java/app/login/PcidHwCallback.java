/*
 * Handles the reply to a PcidHwTask request. A parsed AntiGetPcidProxyHwResponse has its pcid
 * bytes handed to the task's RiskManager through updatePcid. Transport failures and parse errors
 * are only logged, so nothing upstream is told of them.
 */
package app.login;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.base.ChannelType;
import com.yy.platform.loginlite.LoginLog;
import com.platform.riskcontrol.sdk.core.anti.proto.pcid.AntiGetPcid$AntiGetPcidProxyHwResponse;
import com.yy.platform.loginlite.rpc.RpcCallback;

import login.rpc.RpcError;
import login.rpc.RpcResult;

public class PcidHwCallback implements RpcCallback {
    /**
     * Provides the uid for log lines and the RiskManager to update.
     */
    public final PcidHwTask task;

    public PcidHwCallback(PcidHwTask task) {
        this.task = task;
    }

    @Override
    public void onFail(ChannelType channel, int reqId, String traceId, RpcError error, Exception exception) {
        LoginLog.i("check anticodeHw for service fail,uid=" + task.yyuid + ",reqId=" + reqId
                + ",error:" + error + ",svcEx:" + exception.getMessage());
    }

    @Override
    public void onSuccess(ChannelType channel, int reqId, String traceId, RpcResult result) {
        try {
            AntiGetPcid$AntiGetPcidProxyHwResponse dat = AntiGetPcid$AntiGetPcidProxyHwResponse.newBuilder().mergeFrom(result.data).build();
            if (dat != null) {
                LoginLog.i("<Anti> AntiGetPcidProxyHwResponse Success size" + dat.getPcid().size());
                // The pcid field is passed on as received; only its size is logged beforehand.
                task.riskManager.updatePcid(dat.getPcid());
            } else {
                LoginLog.i("<Anti> AntiGetPcidProxyHwResponse Fail ");
            }
        } catch (InvalidProtocolBufferException e) {
            LoginLog.i("<Anti> verify result fail,exceptionDesc:" + e.getMessage());
        }
    }
}
