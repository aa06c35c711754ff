/*
 * Runs one SMS-code login over HTTP. The constructor builds a protobuf SmsLoginReq from the phone,
 * the SMS code, an optional dynamic code and the stored session data; run(), which is meant for a
 * worker thread, POSTs that request and parses an SmsLoginRsp. The response's error code picks the
 * outcome: success, a request for a second verification, a wrong verification code, or failure,
 * with transport errors folded into failure. Each outcome may send a timing report, then moves to
 * the main thread and goes through this class's own ISmsLoginCallback methods, which forward to
 * the wrapped callback under a lock and then clear it, so the caller hears at most one outcome.
 */
package com.yy.platform.loginlite;

import android.content.Context;
import android.text.TextUtils;

import com.yy.platform.baseservice.YYServiceCore;
import com.yy.platform.loginlite.proto.Errcode;
import com.yy.platform.loginlite.proto.SmsLoginReq;
import com.yy.platform.loginlite.proto.SmsLoginRsp;
import com.yy.platform.loginlite.utils.NetworkUtil;
import com.yy.platform.loginlite.utils.ServerUrls;
import com.yy.platform.loginlite.utils.ThreadManager;
import com.yy.platform.loginlite.utils.UserInfoUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SmsLoginHttp implements ISmsLoginCallback, Runnable {

    private static final String logPrefix = "LoginBySms using http ";
    boolean isSdkAccomplish;
    /**
     * Set to a fresh random UUID on each execute(), sent as the TraceId header and copied into
     * every report so client and server records of one attempt can be matched.
     */
    private String traceId;
    AuthCore sInstance;
    Context context;
    private String url;

    String phone;

    String smsCode;

    /**
     * Caller's start time in milliseconds; reports are sent only when it is positive, and their
     * mRtt is now minus this value, e.g. a start of 1000 and a finish at 1350 gives 350.
     */
    private long startTime;

    /**
     * Receiver of the outcome; whichever of onFail, onNext or onSuccess runs first forwards to it
     * and sets it to null, so any later outcome is dropped.
     */
    ISmsLoginCallback callback;

    /**
     * Guards the read-and-clear of callback, since outcomes are posted as separate main-thread
     * tasks.
     */
    private Lock callbackLock;

    /**
     * Kept as a field so that each error path and the finally block after parsing can disconnect
     * it.
     */
    private HttpURLConnection conn = null;

    private SmsLoginReq smsLoginReq;

    public SmsLoginHttp(AuthCore sLoginLiteInstance, Context context, long startTime, String phone, String smsCode,
        String dyncode, boolean isSdkAccomplish, ISmsLoginCallback callback) {

        this.sInstance = sLoginLiteInstance;
        this.context = context;
        this.phone = phone;
        this.smsCode = smsCode;
        this.callback = callback;
        this.callbackLock = new ReentrantLock();
        this.startTime = startTime;
        this.isSdkAccomplish = isSdkAccomplish;

        SmsLoginReq.Builder builder = SmsLoginReq.newBuilder();

        // A null dynamic code and missing session data are sent as empty strings, because protobuf
        // builder setters throw NullPointerException on null.
        smsLoginReq =
                builder.setUser(phone).setSmscode(smsCode).setPrheader(AuthInfo.getHeader())
                        .setDynCode(dyncode == null ? "" : dyncode)
                        .setSessiondata(AuthCore.getSessionData() != null ? AuthCore.getSessionData() : "").build();

        // The endpoint is the configured HTTP base URL plus the service object and method path,
        // matching the ServiceName and FunctionName headers below.
        url = ServerUrls.getHttpUrl() + "UdbApp.LoginServer.LoginObj/LoginBySms";

        if (!TextUtils.isEmpty(dyncode)) {
            LoginLog.i(logPrefix + "二次验证成功");
        }

        if (TextUtils.isEmpty(smsCode)) {
            LoginLog.i(logPrefix + "lack of sms code");
        }
    }

    @Override
    public void run() {
        execute();
    }

    private void execute() {

        // Each run gets its own trace id, so a retry with a new instance or a second run is
        // reported separately.
        traceId = UUID.randomUUID().toString();

        LoginLog.i(logPrefix + "phone:" + phone + ", traceId: " + traceId + ", url: " + url);

        int responseCode = -1;
        try {
            OutputStream outputStream;

            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoInput(true);
            conn.setDoOutput(true);
            // Both connect and read waits are capped at ten seconds; a timeout surfaces as an
            // IOException and takes the network-error path.
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(10000);
            conn.addRequestProperty("Context", "LoginBySms");
            conn.addRequestProperty("AppId", AuthInfo.getAppId());
            // The phone number is sent as the Uid header; the rest identify the service, function
            // and trace for the server's router.
            conn.addRequestProperty("Uid", phone);
            conn.addRequestProperty("ServiceName", "UdbApp.LoginServer.LoginObj");
            conn.addRequestProperty("FunctionName", "LoginBySms");
            conn.addRequestProperty("TraceId", traceId);
            conn.addRequestProperty("ProtoType", "http");
            conn.addRequestProperty("InstId", "LoginBySms");
            conn.addRequestProperty("ServerId", "LoginBySms");

            // Opening the output stream starts the connection, and the body is the raw serialized
            // protobuf bytes with no extra framing.
            outputStream = conn.getOutputStream();
            smsLoginReq.writeTo(outputStream);
            conn.connect();

            responseCode = conn.getResponseCode();
            LoginLog.i(logPrefix + "recvResponse code:" + responseCode);
            // Only statuses above 400 are turned into a network failure (errorType 3, errCode -1);
            // the connection is closed here because the parsing block's finally is not reached on
            // this path.
            if (responseCode > 400) {
                if (conn != null) {
                    conn.disconnect();
                }

                onSmdLoginFailed(traceId, 3, -1, "network error");
                return;
            }
        } catch (IOException e) {
            LoginLog.i(logPrefix + "connect exception, " + e.getMessage());
            if (conn != null) {
                conn.disconnect();
            }

            onSmdLoginFailed(traceId, 3, -1, "network error");
            return;
        }

        SmsLoginRsp smsRsp;
        try {
            // parseFrom reads the whole body; the finally below disconnects whether parsing
            // succeeds or throws.
            smsRsp = SmsLoginRsp.parseFrom(conn.getInputStream());
        } catch (IOException e) {
            String errInfo = logPrefix + "getInputStream IOException, errInfo:" + e.getMessage();
            LoginLog.i(errInfo);
            // Unlike the earlier failures, the HTTP status is passed as errCode here so a body
            // that cannot be read can be told apart by status.
            onSmdLoginFailed(traceId, 3, responseCode, errInfo);
            return;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        LoginLog.i(
            logPrefix + "success,phoNo=" + phone + ",authSrvCode:" + smsRsp.getErrcode() + ", authSrvDesc:" +
                smsRsp.getDescription());

        if (smsRsp.getErrcode() == Errcode.SUCCESS) {
            long current = System.currentTimeMillis();
            // mSucceed 0 with zero error fields marks a successful login in both reports.
            if (NetworkUtil.isNetworkConnected() && startTime > 0) {
                WellatoReport.CReportResponse cReportResponse = new WellatoReport.CReportResponse();
                cReportResponse.mRtt = current - startTime;
                cReportResponse.mEventType = "smsLogin/http";
                cReportResponse.mSucceed = 0;
                cReportResponse.mErrType = 0;
                cReportResponse.mErrCode = 0;
                cReportResponse.mTraceId = traceId;
                cReportResponse.mChannel = "http";
                cReportResponse.mUserInfo = phone;
                cReportResponse.mNetOptimize = YYServiceCore.getInstance().getNetOptimizeSwitch();

                WellatoReport.getInstance().report2Hido(cReportResponse);
                WellatoReport.getInstance().report2Metric(cReportResponse);
            }

            final YYInfo info = new YYInfo();
            // The server time is multiplied by 1000 before saving, so a value of 5 is stored as
            // 5000, treating the server's value as seconds and storing milliseconds.
            UserInfoUtils.unPack(smsRsp.getUserData(), info);
            info.mTS = smsRsp.getServerTime();
            info.mIsNewUser = smsRsp.getIsnewuser() == 1;
            info.mUrl = smsRsp.getUrl();
            AuthInfo.saveAuth(info.mUid, info.mCredit, info.mTS * 1000L);
            // Results are delivered on the main thread, after the credentials have been saved on
            // this worker thread.
            ThreadManager.executeOnMainThread(new Runnable() {
                @Override
                public void run() {
                    SmsLoginHttp.this.onSuccess(SmsLoginReport.RET_CHECK_IN_NET_OK, info);
                }
            });
        } else if (smsRsp.getErrcode() == Errcode.NEXT_VER) {
            LoginLog.i(logPrefix + "需要二次验证");
            NextVerify nextVerify = new NextVerify();
            nextVerify.mDynVer = smsRsp.getDynVer();
            sInstance.setSessionData(smsRsp.getSessiondata());
            // Copied into final locals so the anonymous Runnable can use them after execute()
            // returns.
            final int errcodeValue = smsRsp.getErrcodeValue();
            final String description = smsRsp.getDescription();
            final NextVerify finalNextVerify = nextVerify;
            ThreadManager.executeOnMainThread(new Runnable() {
                @Override
                public void run() {
                    reportNext(SmsLoginReport.RET_NEXT_VER_NEED_VERIFY, errcodeValue, description);
                    onNext(SmsLoginReport.RET_NEXT_VER_NEED_VERIFY, errcodeValue, description, finalNextVerify);
                }
            });
        } else if (smsRsp.getErrcode() == Errcode.VCODE_ERR) {
            NextVerify nextVerify = new NextVerify();
            nextVerify.mDynVer = smsRsp.getDynVer();
            LoginLog.i(logPrefix + (TextUtils.isEmpty(nextVerify.mDynVer) ? "二次验证码失败" : "二次验证码失败，需要再次验证"));
            sInstance.setSessionData(smsRsp.getSessiondata());
            final int errcodeValue = smsRsp.getErrcodeValue();
            final String description = smsRsp.getDescription();
            final NextVerify finalNextVerify = nextVerify;
            ThreadManager.executeOnMainThread(new Runnable() {
                @Override
                public void run() {
                    reportNext(SmsLoginReport.RET_NEXT_VER_WRONG_AND_NEED_AGAIN, errcodeValue, description);
                    onNext(SmsLoginReport.RET_NEXT_VER_WRONG_AND_NEED_AGAIN, errcodeValue, description,
                        finalNextVerify);
                }
            });
        } else {
            // Session data is saved even on rejection; errorType 4 marks a server-side refusal,
            // carrying the server's error code and description.
            sInstance.setSessionData(smsRsp.getSessiondata());
            onSmdLoginFailed(traceId, 4, smsRsp.getErrcodeValue(), smsRsp.getDescription());
        }
    }

    /**
     * Shared failure path: errorType 3 means transport or HTTP trouble and 4 a server rejection.
     * The report uses mSucceed 2 and mErrType errorType plus one (3 becomes 4, 4 becomes 5), then
     * onFail is posted to the main thread with stage RET_CHECK_IN_NET_OK and the unshifted
     * errorType.
     */
    private void onSmdLoginFailed(String traceId, int errorType, final int errCode, final String errDesc) {
        long current = System.currentTimeMillis();
        if (NetworkUtil.isNetworkConnected() && startTime > 0) {
            WellatoReport.CReportResponse cReportResponse = new WellatoReport.CReportResponse();
            cReportResponse.mRtt = current - startTime;
            cReportResponse.mEventType = "smsLogin/http";
            cReportResponse.mSucceed = 2;
            cReportResponse.mErrType = errorType + 1;
            cReportResponse.mErrCode = errCode;
            cReportResponse.mErrDesc = errDesc;
            cReportResponse.mTraceId = traceId;
            cReportResponse.mChannel = "http";
            cReportResponse.mUserInfo = phone;
            cReportResponse.mNetOptimize = YYServiceCore.getInstance().getNetOptimizeSwitch();
            cReportResponse.mTraceId = traceId;

            WellatoReport.getInstance().report2Hido(cReportResponse);
            WellatoReport.getInstance().report2Metric(cReportResponse);
        }

        final int tmp = errorType;
        ThreadManager.executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                SmsLoginHttp.this.onFail(SmsLoginReport.RET_CHECK_IN_NET_OK, tmp, errCode, errDesc);
            }
        });
    }

    /**
     * Sends the failure-style report for second-verification outcomes; the SmsLoginReport constant
     * given as errorType becomes mErrType after adding one, and no callback is made here.
     */
    private void reportNext(int errorType, int errCode, String errDesc) {
        long current = System.currentTimeMillis();
        if (NetworkUtil.isNetworkConnected() && startTime > 0) {
            WellatoReport.CReportResponse cReportResponse = new WellatoReport.CReportResponse();
            cReportResponse.mRtt = current - startTime;
            cReportResponse.mEventType = "smsLogin/http";
            cReportResponse.mSucceed = 2;
            cReportResponse.mErrType = errorType + 1;
            cReportResponse.mErrCode = errCode;
            cReportResponse.mErrDesc = errDesc;
            cReportResponse.mTraceId = traceId;
            cReportResponse.mChannel = "http";
            cReportResponse.mUserInfo = phone;
            cReportResponse.mNetOptimize = YYServiceCore.getInstance().getNetOptimizeSwitch();
            cReportResponse.mTraceId = traceId;

            WellatoReport.getInstance().report2Hido(cReportResponse);
            WellatoReport.getInstance().report2Metric(cReportResponse);
        }
    }

    /**
     * Forwards to the wrapped callback only if no outcome was delivered yet, then clears it;
     * onNext and onSuccess below follow the same once-only pattern.
     */
    @Override
    public void onFail(int stage, int errorType, int errCode, String errDesc) {
        callbackLock.lock();
        if (callback != null) {
            callback.onFail(stage, errorType, errCode, errDesc);
        }
        callback = null;
        callbackLock.unlock();
    }

    @Override
    public void onNext(int stage, int errCode, String errDesc, NextVerify nextVerify) {
        callbackLock.lock();
        if (callback != null) {
            callback.onNext(stage, errCode, errDesc, nextVerify);
        }
        callback = null;
        callbackLock.unlock();
    }

    @Override
    public void onSuccess(int stage, YYInfo info) {
        callbackLock.lock();
        if (callback != null) {
            callback.onSuccess(stage, info);
        }
        callback = null;
        callbackLock.unlock();
    }
}
