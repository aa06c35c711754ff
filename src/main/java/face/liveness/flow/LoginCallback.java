/*
 * Handles the result of the login request for a WbCloudFaceVerifySdk controller. A non-null
 * response has its enMsg decrypted with encKey into a LoginResult. On code "0", the result's
 * fields are copied into the controller and the static Param store while the required fields are
 * checked in a fixed order. Login is marked ok and verification started only after every check
 * that applies has passed. Each content failure logs a warning, sends a faceservice_login_fail
 * analytics event and hands a code and message to reportError, and then nothing further runs. A
 * transport failure either retries login once after clearing the controller's backup-retry flag,
 * or reports a network error to the controller's callback.
 */
package face.liveness.flow;

import android.content.Context;
import android.text.TextUtils;

import app.analytics.AnalyticsFields;
import app.analytics.WBAnalytics;
import com.webank.facelight.api.WbCloudFaceVerifySdk;
import com.webank.facelight.api.result.WbFaceError;
import app.crypto.CryptoHelper;

import com.webank.facelight.net.LoginRequest;
import com.webank.facelight.net.model.Param;
import com.webank.facelight.net.model.result.LoginResult;
import com.webank.mbank.wehttp2.WeReq;
import com.webank.normal.tools.WLogger;

import java.io.IOException;
import java.util.Properties;

public class LoginCallback implements WeReq.Callback<LoginRequest.LoginResponse> {

    public final WbCloudFaceVerifySdk controller;
    public final Context context;
    /**
     * Used only in the log line written before the backup retry.
     */
    public final String baseUrl;
    /**
     * Key handed to CryptoHelper to decrypt the response's enMsg.
     */
    public final String encKey;
    /**
     * Only sent as the enKey analytics property when decryption fails.
     */
    public final String enKeyName;

    public LoginCallback(WbCloudFaceVerifySdk controller, Context context,
                         String baseUrl, String encKey, String enKeyname) {
        this.controller = controller;
        this.context = context;
        this.baseUrl = baseUrl;
        this.encKey = encKey;
        this.enKeyName = enKeyname;
    }

    @Override
    public void onStart(WeReq weq) {

    }

    /**
     * Checks the response in nested layers, outermost first: a null response, an empty enMsg,
     * decryption, an empty code, a non-zero code, then the login fields one by one. The first
     * layer that fails reports the error and ends the method, so nothing below it runs.
     */
    @Override
    public void onSuccess(WeReq weq, LoginRequest.LoginResponse response) {
        WLogger.d("WbFaceVerifyControl", "login onSuccess");
        String resultCode;
        String resultMsg;
        if (response != null) {
            // An empty enMsg leaves nothing to decrypt, so the else branch reports 21200 with the
            // response's plain code, msg and debugMsg.
            if (!TextUtils.isEmpty(response.enMsg)) {
                String enMsg = response.enMsg;
                WLogger.d("WbFaceVerifyControl", "start decry response");
                LoginResult result;
                try {
                    result = CryptoHelper.getInstance().decrypt(enMsg, LoginResult.class, encKey);
                    // A null result is turned into an exception so it takes the same reporting
                    // path as a thrown decryption error.
                    if (result == null) {
                        throw new IllegalStateException("decrypted result is null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    WLogger.e("WbFaceVerifyControl", "decry LoginResult failed!" + e.getMessage());
                    resultMsg = "decry LoginResult failed!" + e.getMessage();
                    // Two analytics events go out here: one tagged with the key name, then the
                    // general login failure with the controller's usual properties.
                    Properties props = new Properties();
                    props.setProperty("enKey", enKeyName);
                    WBAnalytics.init(context,
                            "faceservice_data_serialize_decry_fail", "decry LoginResult failed!" + e.getLocalizedMessage(), props);
                    Properties props1 = WbCloudFaceVerifySdk.buildProperties(controller);
                    WBAnalytics.init(context,
                            "faceservice_login_fail", "decry LoginResult failed!" + e.getLocalizedMessage(), props1);
                    WbCloudFaceVerifySdk.reportError(controller, "11002", resultMsg);
                    // The return is required because result is unassigned on this path, and the
                    // code check below could not compile without it.
                    return;
                }
                // A missing or empty code is treated as a malformed result and reported as 21200.
                if (!TextUtils.isEmpty(result.code)) {
                    // Only the exact string "0" counts as success; any other code is passed to
                    // reportError together with the server's own msg.
                    if (result.code.equals("0")) {
                        WbCloudFaceVerifySdk.setProtocolCorpName(controller,result.protocolCorpName);
                        WLogger.d("WbFaceVerifyControl",
                                "protocolCorpName=" + WbCloudFaceVerifySdk.getProtocolCorpName(controller));
                        WbCloudFaceVerifySdk.setProtocolNo(controller,result.authProtocolVersion);
                        WLogger.d("WbFaceVerifyControl",
                                "protocolNo=" + WbCloudFaceVerifySdk.getProtocolNo(controller));
                        WbCloudFaceVerifySdk.setTestMsg(controller,result.testMsg);
                        WLogger.d("WbFaceVerifyControl", "testMsg=" + WbCloudFaceVerifySdk.getTestMsg(controller));
                        // needLogReport and needAuth fall back to "0" when absent, so after a
                        // successful login the controller holds "0" rather than null for them.
                        if (result.needLogReport != null) {
                            WbCloudFaceVerifySdk.setNeedLogReport(controller,result.needLogReport);
                            WLogger.d("WbFaceVerifyControl",
                                    "needLogReport=" + WbCloudFaceVerifySdk.getNeedLogReport(controller));
                        } else {
                            WbCloudFaceVerifySdk.setNeedLogReport(controller,"0");
                        }
                        if (result.needAuth != null) {
                            WbCloudFaceVerifySdk.setNeedAuth(controller,result.needAuth);
                            WLogger.d("WbFaceVerifyControl",
                                    "needAuth=" + WbCloudFaceVerifySdk.getNeedAuth(controller));
                        } else {
                            WbCloudFaceVerifySdk.setNeedAuth(controller,"0");
                        }
                        // Unlike the two flags above, popupWarnSwitch also falls back to "0" when
                        // it is an empty string, not only when it is null.
                        if (!TextUtils.isEmpty(result.popupWarnSwitch)) {
                            controller.popupWarnSwitch = result.popupWarnSwitch;
                        } else {
                            controller.popupWarnSwitch = "0";
                        }
                        // activeType is passed to the controller even when null; the non-null
                        // check only decides whether it is logged.
                        String activeType = null;
                        if (result.activeType != null) {
                            WLogger.i("WbFaceVerifyControl",
                                    "loginRequest activeType =" + result.activeType);
                            activeType = result.activeType;
                        }
                        WbCloudFaceVerifySdk.setActiveType(controller,activeType);
                        // gradeCompareType is mandatory: it goes into the shared Param store and
                        // into analytics field field_y_0, and its absence ends login with 21200.
                        if (result.gradeCompareType != null) {
                            Param.setGradeCompareType(result.gradeCompareType);
                            AnalyticsFields.dispatchField("field_y_0",
                                    result.gradeCompareType);

                            // optimalGradeType is stored before the live sequences are read and
                            // logged; if it is missing, login ends with 21200.
                            if (result.optimalGradeType != null) {
                                WbCloudFaceVerifySdk.setOptimalGradeType(controller,result.optimalGradeType);
                                WLogger.d("WbFaceVerifyControl",
                                        "liveSequences =" + WbCloudFaceVerifySdk.getLiveSequences(controller));
                                // colorData is only stored and checked when the live sequences
                                // contain "3"; otherwise this check is skipped and login goes
                                // straight to the csrfToken step.
                                if (WbCloudFaceVerifySdk.getLiveSequences(controller).contains("3")) {
                                    WbCloudFaceVerifySdk.setColorData(controller,result.colorData);
                                    if (TextUtils.isEmpty(WbCloudFaceVerifySdk.getColorData(controller))) {
                                        resultMsg = "colorData is null!";
                                        WLogger.w("WbFaceVerifyControl", resultMsg);
                                        WBAnalytics.init(context,
                                                "faceservice_login_fail", resultMsg, WbCloudFaceVerifySdk.buildProperties(controller));
                                        WbCloudFaceVerifySdk.reportError(controller, "21200", resultMsg);
                                        // This return is needed because the csrfToken step sits
                                        // outside this if and would otherwise still run after the
                                        // error was reported.
                                        return;
                                    }
                                }
                                // csrfToken is the last check. Param gets the token before login
                                // is marked ok, and startVerify is reached on no other path in
                                // this class.
                                if (result.csrfToken != null) {
                                    Param.setCsrfToken(result.csrfToken);
                                    WLogger.d("WbFaceVerifyControl", "isLoginOk true");
                                    WbCloudFaceVerifySdk.setLoginOk(controller,true);
                                    WbCloudFaceVerifySdk.startVerify(controller, context);
                                } else {
                                    resultMsg = "csrfToken is null!";
                                    WLogger.w("WbFaceVerifyControl", resultMsg);
                                    WBAnalytics.init(context,
                                            "faceservice_login_fail", resultMsg, WbCloudFaceVerifySdk.buildProperties(controller));
                                    WbCloudFaceVerifySdk.reportError(controller, "21200", resultMsg);
                                }
                            } else {
                                resultMsg = "optimalGradeType is null!";
                                WLogger.w("WbFaceVerifyControl", resultMsg);
                                WBAnalytics.init(context,
                                        "faceservice_login_fail", resultMsg, WbCloudFaceVerifySdk.buildProperties(controller));
                                WbCloudFaceVerifySdk.reportError(controller, "21200", resultMsg);
                            }
                        } else {
                            resultMsg = "gradeCompareType is null!";
                            WLogger.w("WbFaceVerifyControl", resultMsg);
                            WBAnalytics.init(context,
                                    "faceservice_login_fail", resultMsg, WbCloudFaceVerifySdk.buildProperties(controller));
                            WbCloudFaceVerifySdk.reportError(controller, "21200", resultMsg);
                        }
                    } else {
                        resultCode = result.code;
                        resultMsg = result.msg;
                        WLogger.w("WbFaceVerifyControl", "code:" + result.code + "; Msg: " + resultMsg);
                        WBAnalytics.init(context,
                                "faceservice_login_fail", result.code + "+" + resultMsg, WbCloudFaceVerifySdk.buildProperties(controller));
                        WbCloudFaceVerifySdk.reportError(controller, resultCode, resultMsg);
                    }
                } else {
                    resultMsg = "code is null!";
                    WLogger.w("WbFaceVerifyControl", resultMsg);
                    WBAnalytics.init(context,
                            "faceservice_login_fail", resultMsg, WbCloudFaceVerifySdk.buildProperties(controller));
                    WbCloudFaceVerifySdk.reportError(controller, "21200", resultMsg);
                }

            } else {
                resultCode = "21200";
                resultMsg = "enMsg is null!" + response.code + "," + response.msg + ","
                        + response.debugMsg;
                WLogger.w("WbFaceVerifyControl", resultMsg);
                WBAnalytics.init(context,
                        "faceservice_login_fail", resultMsg, WbCloudFaceVerifySdk.buildProperties(controller));
                WbCloudFaceVerifySdk.reportError(controller, resultCode, resultMsg);
            }
        } else {
            // A null response is reported with 21200, the same code used for the other
            // malformed-content failures above.
            resultCode = "21200";
            resultMsg = "baseResponse is null!";
            WLogger.w("WbFaceVerifyControl", resultMsg);
            WBAnalytics.init(context,
                    "faceservice_login_fail", resultMsg, WbCloudFaceVerifySdk.buildProperties(controller));
            WbCloudFaceVerifySdk.reportError(controller, resultCode, resultMsg);
        }
    }

    /**
     * Called on a transport failure. The code i and msg are sent to analytics joined by "+", so
     * code 500 with msg "x" gives "500+x".
     */
    @Override
    public void onFailed(WeReq weq, WeReq.ErrType errType, int i, String msg, IOException exception) {
        WLogger.e("WbFaceVerifyControl",
                "LoginRequest failed! type=" + errType + ",code=" + i + ",msg=" + msg);
        WBAnalytics.init(context,
                "faceservice_login_network_fail", i + "+" + msg, WbCloudFaceVerifySdk.buildProperties(controller));
        if (WbCloudFaceVerifySdk.isRetryWithBackupUrl(controller)) {
            // retry the login once against the backup endpoint
            WLogger.w("WbFaceVerifyControl", "try again using idav6.webank.com");
            // The flag is cleared before login is called again, so if the retry also fails this
            // method takes the callback branch instead of retrying endlessly.
            WbCloudFaceVerifySdk.setRetryWithBackupUrl(controller,false);
            WLogger.w("WbFaceVerifyControl", "update baseurl=" + this.baseUrl);
            WbCloudFaceVerifySdk.getWeHttp(controller).b().a("https://idav6.webank.com/");
            WbCloudFaceVerifySdk.login(controller, this.context);
        } else if (WbCloudFaceVerifySdk.getCallback(controller) != null) {
            WbFaceError resultInfo = new WbFaceError();
            resultInfo.setDomain("WBFaceErrorDomainLoginNetwork");
            // This error carries code 21100 and a reason holding the transport code and msg. It
            // goes straight to onLoginFailed, unlike the content failures above, which go through
            // reportError.
            resultInfo.setCode("21100");
            resultInfo.setDesc("网络异常");
            String errorDetail = "登陆时网络异常，onFail! code=" + i + "; msg=" + msg;
            resultInfo.setReason(errorDetail);
            WbCloudFaceVerifySdk.getCallback(controller).onLoginFailed(resultInfo);
        }
    }

    @Override
    public void onFinish() {

    }
}
