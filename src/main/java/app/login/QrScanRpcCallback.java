/*
 * Passes the result of a QR-scan RPC to IQrScanCallback. onSuccess parses a QrScanRsp and, on
 * Errcode.SUCCESS, hands over the response's app info with the request id. onFail forwards the
 * RpcError values. yyuid appears only in the logs.
 */
package app.login;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.base.ChannelType;
import com.yy.platform.loginlite.AuthCore;
import com.yy.platform.loginlite.IQrScanCallback;
import com.yy.platform.loginlite.LoginLog;
import com.yy.platform.loginlite.proto.Errcode;
import com.yy.platform.loginlite.proto.QrScanRsp;
import com.yy.platform.loginlite.rpc.RpcCallback;

import login.rpc.RpcError;
import login.rpc.RpcResult;

/**
 * Handles the QR-scan RPC result. Unlike the login callbacks, it sends no WellatoReport event.
 */
public class QrScanRpcCallback implements RpcCallback {
    public final AuthCore authCore;
    public final long yyuid;
    public final IQrScanCallback callback;

    public QrScanRpcCallback(
            AuthCore authCore,
            long yyuid,
            IQrScanCallback callback) {
        this.authCore = authCore;
        this.yyuid = yyuid;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ChannelType channelType, int reqId, String traceId, RpcResult result) {
        try {
            // A parse error throws InvalidProtocolBufferException before any callback runs, and
            // the catch turns it into type 3, code -10.
            QrScanRsp rsp = QrScanRsp.newBuilder().mergeFrom(result.data).build();
            LoginLog.i(
                    "qr scan success,uid="
                            + yyuid
                            + ",reqId="
                            + reqId
                            + ",authSrvCode:"
                            + rsp.getErrcode()
                            + ", authSrvDesc:"
                            + rsp.getDescription());

            // On success the caller also receives rsp.getAppinfo(). Any other errcode goes to
            // onFail as type 4 with the enum's numeric value and description.
            if (rsp.getErrcode() == Errcode.SUCCESS) {
                callback.onSuccess(reqId, rsp.getAppinfo());
            } else {
                callback.onFail(
                        reqId,
                        4,
                        rsp.getErrcodeValue(),
                        rsp.getDescription());
            }
        } catch (InvalidProtocolBufferException e) {
            LoginLog.i(
                    "qr scan fail,uid="
                            + yyuid
                            + ",reqId="
                            + reqId
                            + ",exceptionDesc:"
                            + e.getMessage());
            callback.onFail(
                    reqId,
                    3,
                    -10,
                    e.getMessage());
        }
    }

    @Override
    public void onFail(ChannelType channelType, int reqId, String traceId, RpcError error, Exception e) {
        LoginLog.i(
                "qr scan for service fail,uid="
                        + yyuid
                        + ",reqId="
                        + reqId
                        + ",error:"
                        + error
                        + ",svcEx:"
                        + e.getMessage());
        // The RpcError's code type and result code are passed through unshifted, because no report
        // is built for a QR scan.
        callback.onFail(reqId, error.getCodeType(), error.getResCode(), error.getResDesc());
    }
}
