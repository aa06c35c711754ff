/*
 * Builds and sends a hardware PCID request for one user. The input code is run through DwItna
 * together with the device id and hdid. The output is packed with a small JSON scene string into
 * an AntiGetPcidProxyHwRequest. The request is sent through RpcClient with the RiskManager's retry
 * settings, and the reply is handled by a PcidHwCallback that holds this task.
 */
package app.login;

import android.os.Build;
import android.os.Bundle;

import com.dw.android.itna.DwItna;
import com.google.protobuf.ByteString;
import com.yy.platform.loginlite.AuthInfo;
import com.yy.platform.loginlite.LoginLog;
import com.yy.platform.loginlite.RiskManager;
import com.platform.riskcontrol.sdk.core.anti.proto.pcid.AntiGetPcid$AntiGetPcidProxyHwRequest;
import com.yy.platform.loginlite.rpc.RpcClient;

import java.util.ArrayList;

import login.rpc.RpcRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class PcidHwTask implements Runnable {
    public final RiskManager riskManager;
    public final long yyuid;
    public final String bizName;

    /**
     * May be null; run treats null as an empty array.
     */
    public final byte[] code;

    public PcidHwTask(RiskManager riskManager, String bizName, byte[] code, long yyuid) {
        this.riskManager = riskManager;
        this.bizName = bizName;
        this.code = code;
        this.yyuid = yyuid;
    }

    @Override
    public void run() {
        // Without a biz name the task returns early: no request is sent and no callback runs.
        if (bizName == null || bizName.isEmpty()) {
            LoginLog.i("<Anti> no anti bizName for run anticodeHw");
            return;
        }

        // Device id and hdid are set on DwItna before exec is called on the following line.
        DwItna.setUdbId(AuthInfo.getHeader().getDeviceId());
        DwItna.setHdId(riskManager.mHdid);
        // A null code is replaced by an empty array before exec, which also receives the app
        // context and app id.
        byte[] codeFinal = DwItna.exec(AuthInfo.getAppContext(), (code == null) ? "".getBytes() : code, AuthInfo.getAppId(), 0);

        // Starts empty, so if building the JSON throws, the request carries an empty scene.
        String scene = "";
        try {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("sdkver", "1.7.8.0-cn");
            jsonObject.put("fin", Build.FINGERPRINT);
            // The scene value is fixed at "1" here.
            jsonObject.put("scene", "1");
            scene = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AntiGetPcid$AntiGetPcidProxyHwRequest reqBody = AntiGetPcid$AntiGetPcidProxyHwRequest.newBuilder()
                .setBizName(bizName)
                .setUid(yyuid)
                .setSdkData(ByteString.copyFrom(codeFinal == null ? "".getBytes() : codeFinal))
                .setIp(0)
                .setScene(scene)
                .build();
        RpcRequest request = new RpcRequest(riskManager.pcidSettings.serviceNamePcid, riskManager.pcidSettings.funNamePcid
                , reqBody.toByteArray(),String.valueOf(yyuid));
        request.setRequestTag("https://fallback.example");
        // Same list as AntiCodeTask: retryCount copies of RiskManager.timeout.
        ArrayList<Integer> ts = new ArrayList<>();
        for (int i = 0; i < RiskManager.retryCount; ++i) {
            ts.add(RiskManager.timeout);
        }
        // The logged size is 0 when exec returned null.
        LoginLog.i("<Anti> AntiHelper strategy " + ts.toString() + " size:" + (codeFinal == null ? 0 : codeFinal.length));
        Bundle options = RpcClient.INSTANCE.newOptions(true, ts);
        RpcClient.INSTANCE.rpcCall(request, options, new PcidHwCallback(this));
    }
}
