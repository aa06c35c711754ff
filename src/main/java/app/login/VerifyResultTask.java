/*
 * Reports the outcome of running an anticode for one user. It runs the code through DwItna with
 * the device id and reads the service OTP token. Both are packed into an AntiVerifySdkResultReq
 * for the fixed anti service, which is sent through RpcClient. The reply only gets logged by
 * VerifyResultCallback.
 */
package app.login;

import android.os.Bundle;

import com.dw.android.itna.DwItna;
import com.google.protobuf.ByteString;
import com.yy.platform.loginlite.AuthCore;
import com.yy.platform.loginlite.AuthInfo;
import com.yy.platform.loginlite.LoginLog;
import com.yy.platform.loginlite.proto.AntiVerifySdkResultReq;
import com.yy.platform.loginlite.rpc.RpcClient;

import java.util.ArrayList;

import login.rpc.RpcRequest;

/**
 * 上报Anticode执行结果
 * @see AuthCore
 */
public final class VerifyResultTask implements Runnable {

    /**
     * May be null; run treats null as an empty array.
     */
    public final byte[] code;

    public final long yyuid;

    public VerifyResultTask(byte[] code, long yyuid) {
        this.code = code;
        this.yyuid = yyuid;
    }

    @Override
    public void run() {
        // The biz name is read from AuthInfo when the task runs; without one the task returns
        // before any DwItna or RPC call.
        String bizName = AuthInfo.getAntiBizName();
        if (bizName == null || bizName.isEmpty()) {
            LoginLog.i(AuthCore.TAG, "no anti bizName for run anticode");
            return;
        }

        // Only the device id is set here; hdid is not set before this exec.
        DwItna.setUdbId(AuthInfo.getHeader().getDeviceId());
        byte[] codeFinal = DwItna.exec(AuthInfo.getAppContext(), (code == null) ? "".getBytes() : code, AuthInfo.getAppId(), 0);

        // A null token is sent as an empty ByteString with token type 0.
        byte[] tokenByte = AuthInfo.getServiceOtp();

        if (codeFinal != null) {
            LoginLog.i("[anti] report code len=" + codeFinal.length);
        }
        AntiVerifySdkResultReq reqBody = AntiVerifySdkResultReq.newBuilder()
                .setBizName(bizName)
                .setUid(yyuid)
                .setResult(ByteString.copyFrom((codeFinal == null) ? "".getBytes() : codeFinal))
                .setIp(0)
                .setTokenType(0)
                .setToken(ByteString.copyFrom((tokenByte == null) ? "".getBytes() : tokenByte))
                .build();
        // The service and function names are fixed here rather than read from settings.
        RpcRequest request = new RpcRequest("svc_anti_codegetverify", "AntiVerifySdkResultReq"
                , reqBody.toByteArray(),String.valueOf(yyuid));
        // Three entries of 5000 each, giving [5000, 5000, 5000] for the call options.
        ArrayList<Integer> delayArray = new ArrayList<>();
        for (int i = 0; i < 3; ++i) {
            delayArray.add(5000);
        }
        Bundle options = RpcClient.INSTANCE.newOptions(true, delayArray);
        RpcClient.INSTANCE.rpcCall(request, options, new VerifyResultCallback(this));
    }
}
