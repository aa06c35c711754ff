/*
 * Asks the anticode service for an SDK code for one user. It sends a protobuf request built from
 * the biz name, the uid and the app version. The service and function names come from the
 * RiskManager's pcidSettings. The reply goes to an AntiCheckCallback that holds this task.
 */
package app.login;

import android.os.Bundle;

import com.yy.platform.loginlite.AuthInfo;
import com.yy.platform.loginlite.LoginLog;
import com.yy.platform.loginlite.RiskManager;
import com.yy.platform.loginlite.proto.AntiGetSdkCodeReq;
import com.yy.platform.loginlite.rpc.RpcClient;

import java.util.ArrayList;

import login.rpc.RpcRequest;

/**
 * 执行Anticode获取请求
 * @see RiskManager
 */
public class AntiCodeTask implements Runnable {

    /**
     * Supplies the service and function names through pcidSettings.
     */
    public final RiskManager riskManager;
    public final String bizName;
    public final long yyuid;

    public AntiCodeTask(RiskManager riskManager, String bizName, long yyuid) {
        this.riskManager = riskManager;
        this.bizName = bizName;
        this.yyuid = yyuid;
    }

    @Override
    public void run() {
        // The ip field is always sent as 0 and the client version is read from AuthInfo at run
        // time.
        AntiGetSdkCodeReq reqBody = AntiGetSdkCodeReq.newBuilder()
                .setBizName(bizName)
                .setUid(yyuid)
                .setIp(0)
                .setClientVer(AuthInfo.getAppVer())
                .build();
        RpcRequest request = new RpcRequest(riskManager.pcidSettings.serviceNameAnti, riskManager.pcidSettings.funNameAnti
                , reqBody.toByteArray(),String.valueOf(yyuid));
        request.setRequestTag("https://fallback.example");
        // One entry is added per retry, each equal to RiskManager.timeout. With retryCount 3 and
        // timeout 5000 the list is [5000, 5000, 5000]; with retryCount 0 it is empty.
        ArrayList<Integer> ts = new ArrayList<>();
        for (int i = 0; i < RiskManager.retryCount; ++i) {

            ts.add(RiskManager.timeout);
        }
        LoginLog.i("<Anti>AntiHelper strategy " + ts.toString());
        Bundle options = RpcClient.INSTANCE.newOptions(true, ts);
        // The callback receives this task, so it can read riskManager, bizName and yyuid.
        RpcClient.INSTANCE.rpcCall(request, options, new AntiCheckCallback(this));

    }
}
