/*
 * Passes the result of a QR-login cancel RPC to IQrCancelCallback. onSuccess parses the bytes as
 * QrCancelRsp and forwards either success or the server's errcode and description. onFail passes
 * the RpcError values straight through. yyuid is used only in log lines.
 */
package app.login;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.base.ChannelType;
import com.yy.platform.loginlite.AuthCore;
import com.yy.platform.loginlite.IQrCancelCallback;
import com.yy.platform.loginlite.LoginLog;
import com.yy.platform.loginlite.proto.Errcode;
import com.yy.platform.loginlite.proto.QrCancelRsp;
import com.yy.platform.loginlite.rpc.RpcCallback;

import login.rpc.RpcError;
import login.rpc.RpcResult;

/**
 * Handles the QR-cancel RPC result. Only the callback and the log receive the outcome, and no
 * WellatoReport event is sent.
 */
public class QrCancelRpcCallback implements RpcCallback {
    public final AuthCore authCore;
    public final long yyuid;
    public final IQrCancelCallback callback;

    public QrCancelRpcCallback(
            AuthCore authCore,
            long yyuid,
            IQrCancelCallback callback) {
        this.authCore = authCore;
        this.yyuid = yyuid;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ChannelType channelType, int reqId, String traceId, RpcResult result) {
        try {
            // A malformed body throws InvalidProtocolBufferException, which the catch below turns
            // into type 3 with code -10.
            QrCancelRsp rsp = QrCancelRsp.newBuilder().mergeFrom(result.data).build();
            LoginLog.i(
                    "qr auth cancel success,uid="
                            + yyuid
                            + ",reqId="
                            + reqId
                            + ",authSrvCode:"
                            + rsp.getErrcode()
                            + ", authSrvDesc:"
                            + rsp.getDescription());

            // Only Errcode.SUCCESS counts as success. Any other code goes to onFail with type 4
            // and getErrcodeValue, which still gives the wire number when the enum reads
            // UNRECOGNIZED.
            if (rsp.getErrcode() == Errcode.SUCCESS) {
                callback.onSuccess(reqId);
            } else {
                callback.onFail(
                        reqId,
                        4,
                        rsp.getErrcodeValue(),
                        rsp.getDescription());
            }
        } catch (InvalidProtocolBufferException e) {
            LoginLog.i(
                    "qr auth cancel fail,uid="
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
                "qr auth cancel for service fail,uid="
                        + yyuid
                        + ",reqId="
                        + reqId
                        + ",codeType:"
                        + error
                        + ",svcEx:"
                        + e.getMessage());
        // No report is built here, so the code type is forwarded as is, without the plus-one shift
        // used by the reporting callbacks.
        callback.onFail(reqId, error.getCodeType(), error.getResCode(), error.getResDesc());
    }
}
