// Stand-in for the WeBank face-verification SDK (com.webank.facelight, vendor only, native): only the entry the app calls; a verification service, so login always fails.
package com.webank.facelight.api;

import android.content.Context;
import android.os.Bundle;

import com.webank.evretro.cdn.CdnManager;
import com.webank.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.webank.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.webank.facelight.api.result.WbFaceError;
import com.webank.facelight.api.result.WbFaceVerifyResult;
import com.webank.facelight.process.FaceVerifyStatus;
import com.webank.mbank.wehttp2.WeOkHttp;

import java.io.Serializable;
import java.util.Properties;

/** The face-verification entry: log in with the order data, then verify. Neither can succeed here. */
public class WbCloudFaceVerifySdk {
    public static final String INPUT_DATA = "inputData";
    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();
    private static final String DOMAIN = "WBFaceErrorDomainNativeProcess";

    private InputData inputData;
    private WbCloudFaceVerifyResultListener resultListener;
    private boolean verifyFinished;
    private int retryCount;
    private String colorMode = "white";
    private String activeType;
    private String colorData;
    private CdnConfig cdnConfig = new CdnConfig();
    private final CdnManager cdnManager = new CdnManager();
    private boolean configFetched;
    private WbCloudFaceVerifyLoginListener loginListener;
    private boolean loginOk;
    private boolean retryWithBackupUrl = true;
    private String protocolCorpName;
    private String protocolNo;
    private String testMsg;
    private String needLogReport;
    private String needAuth;
    private String optimalGradeType;
    private final WeOkHttp weHttp = new WeOkHttp();
    /** Whether the server asks for a warning pop-up ("1") before the check. */
    public String popupWarnSwitch;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    /** Reads the order data and logs in; here the login always fails. */
    public void initSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener loginListener) {
        Object input = data != null ? data.getSerializable(INPUT_DATA) : null;
        inputData = input instanceof InputData ? (InputData) input : null;
        this.loginListener = loginListener;
        if (loginListener != null) {
            loginListener.onLoginFailed(new WbFaceError(DOMAIN, "41000",
                    "face verification is not available in this build", "no verification SDK"));
        }
    }

    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener resultListener) {
        this.resultListener = resultListener;
        if (resultListener != null) {
            WbFaceVerifyResult result = new WbFaceVerifyResult();
            result.setIsSuccess(false);
            result.setError(new WbFaceError(DOMAIN, "41000",
                    "face verification is not available in this build", "no verification SDK"));
            resultListener.onFinish(result);
        }
    }

    public void release() {
        inputData = null;
        resultListener = null;
    }

    /** Who is told the verification's result. */
    public WbCloudFaceVerifyResultListener getResultListener() {
        return resultListener;
    }

    public void setVerifyFinished(boolean verifyFinished) {
        this.verifyFinished = verifyFinished;
    }

    /** How many times the user has retried the verification. */
    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /** The order number of the verification under way. */
    public String getOrderId() {
        return inputData != null ? inputData.agreementNo : null;
    }

    /** The verify page's theme: "white" or "black". */
    public String getColorMode() {
        return colorMode;
    }

    /** Standard mode deletes the recorded video after the upload; only the standard mode is offered here. */
    public boolean isNonStandardMode() {
        return false;
    }

    /** Whether the recorder's original video is uploaded; the recorder stand-in records none. */
    public boolean isUploadYtVideo() {
        return false;
    }

    /** The action the action check asks for, as the server sent it. */
    public String getActiveType() {
        return activeType;
    }

    public void setActiveType(String activeType) {
        this.activeType = activeType;
    }

    /** The color sequence of the reflection check, as the server sent it. */
    public String getColorData() {
        return colorData;
    }

    public void setColorData(String colorData) {
        this.colorData = colorData;
    }

    public CdnConfig getCdnConfig() {
        return cdnConfig;
    }

    public static CdnManager getCdnManager(WbCloudFaceVerifySdk sdk) {
        return sdk.cdnManager;
    }

    public static void setCdnConfig(WbCloudFaceVerifySdk sdk, CdnConfig config) {
        sdk.cdnConfig = config;
    }

    public static void setGetConfig(WbCloudFaceVerifySdk sdk, boolean fetched) {
        sdk.configFetched = fetched;
    }

    /** The remote configuration is in; the verification would go on once the login succeeded, which it cannot here. */
    public static void onConfigFetched(WbCloudFaceVerifySdk sdk, Context context) {
        sdk.configFetched = true;
    }

    // ---- the login's state, as its reply sets it

    public static WbCloudFaceVerifyLoginListener getCallback(WbCloudFaceVerifySdk sdk) {
        return sdk.loginListener;
    }

    /** The order's values that go with each analytics event of the login. */
    public static Properties buildProperties(WbCloudFaceVerifySdk sdk) {
        Properties properties = new Properties();
        if (sdk.inputData != null) {
            if (sdk.inputData.agreementNo != null) {
                properties.setProperty("orderNo", sdk.inputData.agreementNo);
            }
            if (sdk.inputData.faceId != null) {
                properties.setProperty("faceId", sdk.inputData.faceId);
            }
        }
        return properties;
    }

    /** The login failed on the server's side: the login listener is told. */
    public static void reportError(WbCloudFaceVerifySdk sdk, String code, String msg) {
        if (sdk.loginListener != null) {
            sdk.loginListener.onLoginFailed(new WbFaceError("WBFaceErrorDomainLoginServer", code, msg, msg));
        }
    }

    /** Logs in again (with the backup address); no login server answers here, so it fails. */
    public static void login(WbCloudFaceVerifySdk sdk, Context context) {
        if (sdk.loginListener != null) {
            sdk.loginListener.onLoginFailed(new WbFaceError("WBFaceErrorDomainLoginNetwork", "21100",
                    "face verification is not available in this build", "no login server"));
        }
    }

    /** The login succeeded: the login listener is told, and the caller starts the verification. */
    public static void startVerify(WbCloudFaceVerifySdk sdk, Context context) {
        if (sdk.loginListener != null) {
            sdk.loginListener.onLoginSuccess();
        }
    }

    /** The HTTP client of the login and verify requests. */
    public static WeOkHttp getWeHttp(WbCloudFaceVerifySdk sdk) {
        return sdk.weHttp;
    }

    public static void setLoginOk(WbCloudFaceVerifySdk sdk, boolean ok) {
        sdk.loginOk = ok;
    }

    public static boolean isRetryWithBackupUrl(WbCloudFaceVerifySdk sdk) {
        return sdk.retryWithBackupUrl;
    }

    public static void setRetryWithBackupUrl(WbCloudFaceVerifySdk sdk, boolean retry) {
        sdk.retryWithBackupUrl = retry;
    }

    public static String getProtocolCorpName(WbCloudFaceVerifySdk sdk) {
        return sdk.protocolCorpName;
    }

    public static void setProtocolCorpName(WbCloudFaceVerifySdk sdk, String name) {
        sdk.protocolCorpName = name;
    }

    public static String getProtocolNo(WbCloudFaceVerifySdk sdk) {
        return sdk.protocolNo;
    }

    public static void setProtocolNo(WbCloudFaceVerifySdk sdk, String no) {
        sdk.protocolNo = no;
    }

    public static String getTestMsg(WbCloudFaceVerifySdk sdk) {
        return sdk.testMsg;
    }

    public static void setTestMsg(WbCloudFaceVerifySdk sdk, String msg) {
        sdk.testMsg = msg;
    }

    public static String getNeedLogReport(WbCloudFaceVerifySdk sdk) {
        return sdk.needLogReport;
    }

    public static void setNeedLogReport(WbCloudFaceVerifySdk sdk, String need) {
        sdk.needLogReport = need;
    }

    public static String getNeedAuth(WbCloudFaceVerifySdk sdk) {
        return sdk.needAuth;
    }

    public static void setNeedAuth(WbCloudFaceVerifySdk sdk, String need) {
        sdk.needAuth = need;
    }

    public static void setActiveType(WbCloudFaceVerifySdk sdk, String activeType) {
        sdk.activeType = activeType;
    }

    /** The liveness checks to run, in order ("3" is the reflection check), as the optimal grade type gives them. */
    public static void setOptimalGradeType(WbCloudFaceVerifySdk sdk, String type) {
        sdk.optimalGradeType = type;
    }

    public static String getLiveSequences(WbCloudFaceVerifySdk sdk) {
        return sdk.optimalGradeType;
    }

    public static String getColorData(WbCloudFaceVerifySdk sdk) {
        return sdk.colorData;
    }

    public static void setColorData(WbCloudFaceVerifySdk sdk, String colorData) {
        sdk.colorData = colorData;
    }

    /** The SDK-level detection timers and state: no detection runs here, so there are none to stop or reset. */
    public void stopDetectTimers() {
    }

    public void resetDetectState() {
    }

    /** The verify page's switches from the SDK's remote configuration; here its defaults. */
    public static class CdnConfig {
        /** Whether the face search starts as soon as the preview shows. */
        public boolean isFindFaceOnPreview() {
            return true;
        }

        /** Whether the anti-fraud (Turing) check runs; its SDK is not here. */
        public boolean isTuringEnabled() {
            return false;
        }

        /** How long the Turing result is waited for, in ms. */
        public String getTuringTime() {
            return "1000";
        }
    }

    /** The order to verify, passed in the init bundle under "inputData". */
    public static class InputData implements Serializable {
        public final String faceId;
        public final String agreementNo;
        public final String openApiAppId;
        public final String openApiAppVersion;
        public final String openApiNonce;
        public final String openApiUserId;
        public final String openApiSign;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String keyLicence;

        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion,
                         String openApiNonce, String openApiUserId, String openApiSign,
                         FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }
    }
}
