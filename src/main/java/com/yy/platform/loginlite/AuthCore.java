/*
 * Provides a process-wide login client that sets up a transport once and then sends account, SMS,
 * email, QR-code and third-party login requests through it. The static init methods build the
 * single AuthCore. Init picks an HTTP or RPC-service channel, loads native libraries, creates the
 * RiskManager, fills a config map with device ids and a pcid, initialises AuthInfo, makes a
 * main-thread Handler and registers a connectivity receiver. Most request methods first check
 * required strings and report failure through the callback with -1, then build a protobuf request
 * with AuthInfo's header and add a region-set header when one exists. They wrap it in an
 * RpcRequest that names a server object and method, and return whatever RpcClient.INSTANCE.rpcCall
 * returns. The rest hand off to helper request classes. Static state such as sSessionData, the
 * retry lists and the flags is shared by every call, and init must run first because the header,
 * sMainHandler and appContext are only set there.
 */
package com.yy.platform.loginlite;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.login.channel.LoginChannelManager;
import app.login.BindMobileRpcCallback;
import app.login.CreditLoginCallback;
import app.login.CreditLoginTimeoutTask;
import app.login.LoginLogAdapter;
import app.login.LoginLogBridge;
import app.login.PasswordLoginRpcCallback;
import app.login.PcidCallback;
import app.login.QrCancelRpcCallback;
import app.login.QrConfirmRpcCallback;
import app.login.QrScanRpcCallback;
import app.login.SendSmsCallback;
import app.login.SmsLoginRpcCallback;
import app.login.SmsModifyPwdRpcCallback;
import app.login.SmsRegisterCallback;
import app.login.ThirdBindCallback;
import app.login.ThirdLoginRpcCallback;
import login.report.PhoneNumberChecker;
import login.rpc.RpcRequest;
import app.login.lite.interconnect.InterconnectBizImpl;

import com.google.protobuf.AbstractMessageLite;
import com.irpcservice.IRPCService;
import com.yy.platform.http.HttpChannelConfig;
import com.yy.platform.http.InitHttp;
import com.yy.platform.loginlite.proto.BindMobileReq;
import com.yy.platform.loginlite.proto.CreditLoginReq;
import com.yy.platform.loginlite.proto.ProtoHeader;
import com.yy.platform.loginlite.proto.PwdLoginReq;
import com.yy.platform.loginlite.proto.QrCancelReq;
import com.yy.platform.loginlite.proto.QrConfirmReq;
import com.yy.platform.loginlite.proto.QrScanReq;
import com.yy.platform.loginlite.proto.SendSmsReq;
import com.yy.platform.loginlite.proto.SmsLoginReq;
import com.yy.platform.loginlite.proto.SmsModifyPwdReq;
import com.yy.platform.loginlite.proto.SmsRegisterReq;
import com.yy.platform.loginlite.proto.ThirdloginReq;
import com.yy.platform.loginlite.rpc.RpcClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton kept in sInstance and created only by the synchronized eight-argument init. Many of
 * its public entry points return an int, and the validation failures shown here all return -1
 * after calling the callback's onFail.
 */
public class AuthCore implements IAuthCore {
    /**
     * Stays null until init succeeds, and is written only inside the synchronized init, so
     * getInstance returns null before then.
     */
    public static AuthCore sInstance = null;
    /**
     * These three values match the literals passed to onFail in this class: -1 as the first
     * argument, and -10 or -10000 as the third.
     */
    public static final int EREQUEST = -1;
    public static final int CERROR = -10;
    public static final int TERROR = -10000;
    public static final int parseIntErrorCode = 99;
    /**
     * Holds the config map given to init after deviceid, hdid and, unless newPCid is set, pcid
     * were added, or whatever setExtMap last stored. innerThirdLogin copies every entry into the
     * ext-info JSON after app_ver and pcid, so a key with either name here overrides that value.
     */
    public Map<String, String> map;
    /**
     * Fallback host and IP handed to the HTTP channel builder when the auth config gives no usable
     * base URL.
     */
    public static final String DEFAULT_HTTP_REQUEST_IP = "203.0.113.10";
    public static final String DEFAULT_HTTP_REQUEST_URL = "https://login-server.example";
    public Context appContext;
    /**
     * Sent as the sessiondata field by smsLogin, getSms and password login, with null replaced by
     * an empty string. logout resets it to empty.
     */
    public static String sSessionData = "";
    /**
     * Created on the main looper in init, and null before that. creditLogin's invalid-input path
     * posts to it, so that path needs init to have run.
     */
    public static Handler sMainHandler;
    public static String TAG = "authsdk";
    /**
     * Twelve entries of 5000, which sum to 60000 ms, passed to RpcClient.newOptions by third
     * login, third-token binding, password login and credit login.
     */
    public static ArrayList<Integer> sBRetryStrategy5s = new ArrayList<>(Collections.nCopies(12, new Integer(5000)));
    /**
     * Five entries of 10000, which sum to 50000 ms, passed to RpcClient.newOptions by smsLogin,
     * getSms, smsRegister and smsModifyPwd. The bind-mobile and QR requests pass null instead.
     */
    public static ArrayList<Integer> sBRetryStrategy10s = new ArrayList<>(Collections.nCopies(5, new Integer(10000)));

    public static String getSessionData() {
        return sSessionData;
    }

    /**
     * Assigned in init right after the instance is built. It supplies the pcid that
     * innerThirdLogin adds to the ext info.
     */
    public RiskManager mRiskManager = null;

    /**
     * Starts with a null ILog, so messages go to android.util.Log until init swaps in a wrapper
     * around the caller's logger.
     */
    public static AuthCore.LogWrapper sLog = new AuthCore.LogWrapper(null);
    /**
     * Passed to the SMS-by-business-type, passport-register and email-code helpers. init,
     * setAuthConfig and the isSdkAccomplish(boolean) setter can each change it.
     */
    public static boolean isSdkAccomplish = true;
    /**
     * Set from the auth config during init. The deprecated thirdLogin sends it as the bindMobile
     * flag.
     */
    public static boolean isVerifyViewEnable = false;
    /**
     * Same as the full init, with no config map and the pcid read synchronously.
     */
    public static IAuthCore init(Context context, String appId, String appKey, String antiBizName, String hdid, AuthConfig authConfig, ILog logIFace) {
        return init(context, appId, appKey, antiBizName, hdid, authConfig, logIFace, null);
    }

    /**
     * Chooses the transport from the request type. For HTTP, the first business URL is the base
     * URL unless the default is requested or the list is empty. A first entry of "" also falls
     * back to DEFAULT_HTTP_REQUEST_URL. Any other request type needs a non-null IRPCService,
     * otherwise a NullPointerException is thrown. Both branches finish by asking
     * LoginChannelManager to initialise its channels.
     */
    public static void initChannel(Context context, AuthConfig authConfig) {
        switch (authConfig.getRequestType()) {
            case HTTP:
                String baseUrl = null;
                if (!authConfig.isUseDefaultUrl() && !authConfig.getBizRequestUrls().isEmpty()) {
                    baseUrl = authConfig.getBizRequestUrls().get(0);
                } else {
                    baseUrl = AuthCore.DEFAULT_HTTP_REQUEST_URL;
                }

                // Covers a URL list whose first entry is empty or null. For example, useDefaultUrl
                // false with a list of [""] yields DEFAULT_HTTP_REQUEST_URL.
                baseUrl = TextUtils.isEmpty(baseUrl) ? AuthCore.DEFAULT_HTTP_REQUEST_URL : baseUrl;
                HttpChannelConfig.Builder builder = (new HttpChannelConfig.Builder(context)).setBaseUrl(baseUrl).setDefaultUrl(AuthCore.DEFAULT_HTTP_REQUEST_URL).setDefaultIp(AuthCore.DEFAULT_HTTP_REQUEST_IP).setLog(new LoginLogBridge());
                // Only the first business IP is used, and only when the list is non-empty.
                if (!authConfig.getBizRequestIps().isEmpty()) {
                    builder.setBackupIp(authConfig.getBizRequestIps().get(0));
                }

                InitHttp.initByOkHttp(builder.build());
                break;
            default:
                IRPCService irpcService = authConfig.getRpcService();
                if (irpcService == null) {
                    throw new NullPointerException("Init service channel rpcService not null");
                }

                InterconnectBizImpl.init(irpcService, new LoginLogAdapter());
        }

        LoginChannelManager.getInstance().initChannels();
    }

    public static IAuthCore init(Context context, String appId, String appKey, String antiBizName, String hdid, AuthConfig authConfig, ILog logIFace, Map<String, String> configMap) {
        return init(context, appId, appKey, antiBizName, hdid, authConfig, logIFace, configMap, false);
    }

    public static NetworkReceiver sNetWorkReceiver = null;

    /**
     * Updates only the SDK-accomplish flag and AuthInfo's risk switch, and ignores null. The
     * channel and the RiskManager built at init are left unchanged.
     */
    public void setAuthConfig(AuthConfig authConfig) {
        if (authConfig != null) {
            isSdkAccomplish  = authConfig.isSdkAccomplish();
            AuthInfo.setEnableRisk(authConfig.isEnableRisk());
        }

    }

    /**
     * Class-level synchronisation makes concurrent first calls create exactly one instance. Every
     * later call returns that instance and ignores all of its arguments, including a different
     * config. authConfig must be non-null, because initChannel reads it first.
     */
    public static synchronized IAuthCore init(Context context, String appId, String appKey, String antiBizName, String hdid, AuthConfig authConfig, ILog logIFace, Map<String, String> configMap, boolean newPCid) {
        if (sInstance == null) {
            if (TextUtils.isEmpty(antiBizName)) {
                // isRelease returns a constant true, so an empty antiBizName is logged and
                // initialisation continues.
                if (!isRelease()) {
                    throw new IllegalArgumentException("antiBizName is empty or null");
                }

                LoginLog.i("antiBizName is empty or null");
            }
            initChannel(context, authConfig);
            // Fills static report fields with the app id, a system code of 2, manufacturer_model
            // as the device, and "Android" plus the release string as the OS.
            WellatoReport.CReportResponse.mAppId = appId;
            WellatoReport.CReportResponse.mSys = 2;
            WellatoReport.CReportResponse.mDevice = Build.MANUFACTURER + "_" + Build.MODEL;
            WellatoReport.CReportResponse.mOS = "Android" + Build.VERSION.RELEASE;
            // Native libraries load in this fixed order, with the C++ shared runtime, crypto and
            // SSL ahead of the login and device-identifier libraries.
            LocalLoadLibraryUtils.loadLibrary(context,  "c++_shared");
            LocalLoadLibraryUtils.loadLibrary(context, "crypto.1.1");
            LocalLoadLibraryUtils.loadLibrary(context, "ssl.1.1");
            LocalLoadLibraryUtils.loadLibrary(context, "yyauthlite");
            LocalLoadLibraryUtils.loadLibrary(context, "DeviceIdentifier");
            sLog = new AuthCore.LogWrapper(logIFace);
            isSdkAccomplish = authConfig.isSdkAccomplish();
            isVerifyViewEnable = authConfig.isVerifyViewEnable();

            // The instance must exist before the RiskManager because the RiskManager receives
            // sInstance in its constructor.
            sInstance = new AuthCore();
            sInstance.mRiskManager = new RiskManager(sInstance, context, appId, hdid, authConfig.getRpcService(), authConfig.isEnablePcid());
            // A caller-supplied map is not copied. The keys below are written into the caller's
            // own map object.
            if (configMap == null) {
                configMap = new HashMap<>();
            }
            configMap.put("deviceid", AuthInfo.getDeviceId(context));
            configMap.put("hdid", hdid);

            // With newPCid the pcid is fetched asynchronously after init instead
            if (!newPCid) {
                String pcid = sInstance.mRiskManager.getPcid();
                // A null pcid is stored as "", so AuthInfo always receives a string for this key
                // on the synchronous path.
                configMap.put("pcid", pcid == null ? "" : pcid);
            }
            // AuthInfo sees the map as it is at this point, so with newPCid there is no pcid key
            // yet.
            AuthInfo.init(context, appId, appKey, antiBizName, authConfig.isOverseas(), authConfig.isEnableRisk(), configMap);
            sMainHandler = new Handler(context.getMainLooper());

            // The same map object given to AuthInfo.init, which later feeds the third-login ext
            // info.
            sInstance.map = configMap;
            if (newPCid) {
                sInstance.mRiskManager.getPcidAsync(new PcidCallback());
            }

            // The application context is kept rather than the caller's context. It is handed to
            // several request helpers and used to register the receiver.
            sInstance.appContext = context.getApplicationContext();
            // getNetWorkType is read once here, and the receiver is then registered for
            // connectivity-change broadcasts on the application context.
            sNetWorkReceiver = new NetworkReceiver(sInstance.appContext);
            sNetWorkReceiver.getNetWorkType();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            sInstance.appContext.registerReceiver(sNetWorkReceiver, intentFilter);
        }

        return sInstance;
    }

    /**
     * Returns null when init has not run yet.
     */
    public static synchronized IAuthCore getInstance() {
        return sInstance;
    }

    @Override
    public RiskManager getRisk() {
        return this.mRiskManager;
    }

    /**
     * Constant true.
     */
    public static boolean isRelease() {
        return true;
    }

    public static synchronized void setABTest(int abTest) {
        AuthInfo.setABTest(abTest);
    }

    public static synchronized void setRegionSet(String set) {
        AuthInfo.setRegionSet(set);
    }

    /**
     * A plain static write with no synchronisation. The next SMS or password request picks up the
     * new value.
     */
    public static void setSessionData(String sessionData) {
        sSessionData = sessionData;
    }

    public void isSdkAccomplish(boolean sdk) {
        isSdkAccomplish = sdk;
    }

    /**
     * Replaces the whole map, including the deviceid, hdid and pcid entries added at init, so
     * later third-login ext info only carries what this map holds.
     */
    public void setExtMap(Map<String, String> map) {
        this.map = map;
        AuthInfo.setExtMap(map);
    }

    /**
     * Uses the global isVerifyViewEnable as bindMobile and an empty uuid. A missing channel fails
     * immediately with a third code of -10000, not the -10 used elsewhere.
     */
    @Override
    @Deprecated
    public int thirdLogin(String channel, String token, int tokenType, String openid, String authUrl, String extInfo, IThirdLoginCallback callback) {
        if (TextUtils.isEmpty(channel)) {
            LoginLog.i("thirdLogin channel is null or empty");
            callback.onFail(-1, 3, -10000, "channel is empty", "");
            return -1;
        } else {
            return this.innerThirdLogin(channel, token, tokenType, openid, authUrl, extInfo, isVerifyViewEnable, "", callback);
        }
    }

    @Override
    public int thirdLogin(String channel, String token, int tokenType, String openid, String authUrl, String extInfo, boolean bindMobile, IThirdLoginCallback callback) {
        if (TextUtils.isEmpty(channel)) {
            LoginLog.i("thirdLogin channel is null or empty");
            callback.onFail(-1, 3, -10000, "channel is empty", "");
            return -1;
        } else {
            return this.innerThirdLogin(channel, token, tokenType, openid, authUrl, extInfo, bindMobile, "", callback);
        }
    }

    /**
     * Any caller ext info is replaced by a fixed JSON object that sets bind_mobile to "true",
     * bindMobile is forced true, and the uuid is passed through to the result callback.
     */
    @Override
    public int thirdLoginWithBindPhone(String channel, String token, int tokenType, String openid, String authUrl, String uuid, IThirdLoginCallback callback) {
        if (TextUtils.isEmpty(channel)) {
            LoginLog.i("thirdLoginWithBindPhone channel is null or empty");
            callback.onFail(-1, 3, -10000, "channel is empty", "");
            return -1;
        } else {
            return this.innerThirdLogin(channel, token, tokenType, openid, authUrl, "{\"bind_mobile\":\"true\"}", true, uuid, callback);
        }
    }

    /**
     * Builds the ext-info JSON, sends a Thirdlogin request and returns rpcCall's result. For
     * example, extInfo {"a":1}, app version "2.0", a null pcid and map {hdid:h} become
     * {"a":1,"app_ver":"2.0","pcid":"","hdid":"h"}.
     */
    private int innerThirdLogin(String channel, String token, int tokenType, String openid, String authUrl, String extInfo, boolean bindMobile, String uuid, IThirdLoginCallback callback) {
        String newExtInfo = extInfo;

        // Merge app version, pcid and the extra map into the ext info JSON
        try {
            JSONObject jsonObject;
            if (TextUtils.isEmpty(extInfo)) {
                jsonObject = new JSONObject();
            } else {
                // A JSONException from unparsable extInfo, or from any put below, is caught, and
                // the original extInfo string is sent unchanged, because newExtInfo is only
                // reassigned once everything succeeds.
                jsonObject = new JSONObject(extInfo);
            }

            String appVer = AuthInfo.getAppVer();
            jsonObject.put("app_ver", appVer == null ? "" : appVer);
            String pcidGot = "";
            if (this.getRisk() != null) {
                pcidGot = this.getRisk().getPcid();
            }

            jsonObject.put("pcid", pcidGot == null ? "" : pcidGot);
            if (this.map != null && this.map.size() > 0) {
                for (String key : this.map.keySet()) {
                    jsonObject.put(key, this.map.get(key));
                }
            }

            newExtInfo = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The app id, device id, client system and region come from AuthInfo's shared header, with
        // a fixed version of 1.
        AbstractMessageLite req = ThirdloginReq.newBuilder().setVersion(1).setAppid(AuthInfo.getHeader().getAppId()).setChannel(channel).setToken(token).setTokenType(tokenType).setOpenid(openid).setAuthUrl(authUrl).setDeviceid(AuthInfo.getHeader().getDeviceId()).setClientSys(AuthInfo.getHeader().getSys()).setExtInfo(newExtInfo).setRegion(AuthInfo.getHeader().getRegion()).build();
        LoginLog.printSep(TAG, "thirdLogin");
        LoginLog.start(TAG, "thirdLogin", "thirdLogin channel: " + channel + ", openid: " + openid);
        Map<String, String> headers = new HashMap();
        String regionSet = AuthInfo.getRegionSet();
        if (regionSet != null) {
            headers.put(AuthInfo.getRegionSetKey(), regionSet);
        }

        // The openid is the last argument, where other methods pass the phone, account or uid.
        RpcRequest request = new RpcRequest("", "UdbApp.ThirdloginServer.ThirdloginObj", "Thirdlogin", req.toByteArray(), "", headers, null, null, openid);
        Bundle options = RpcClient.INSTANCE.newOptions(true, sBRetryStrategy5s);
        // elapsedRealtime is monotonic and ignores wall-clock changes, so the callback can time
        // the call reliably from this value.
        long startTime = SystemClock.elapsedRealtime();
        return RpcClient.INSTANCE.rpcCall(request, options, new ThirdLoginRpcCallback(this, startTime, TAG, channel, openid, callback, bindMobile, uuid));
    }

    /**
     * Static native method implemented in one of the libraries loaded during init. It is distinct
     * from the instance getOtp overloads by its parameter types.
     */
    public static native byte[] getOtp(long firstValue, long secondValue, byte[] firstData, byte[] secondData, byte[] thirdData, byte[] fourthData, byte[] fifthData);

    @Override
    public byte[] getOtp(String business) {
        return AuthInfo.getOtp(business);
    }

    @Override
    public byte[] getOtp(long yyuid, String business) {
        return AuthInfo.getOtp(yyuid, business);
    }

    @Override
    public byte[] getServiceToken() {
        return AuthInfo.getServiceOtp();
    }

    /**
     * The business-token getters are getOtp with an empty business string, and the across-business
     * getters are plain aliases of getOtp.
     */
    @Override
    public byte[] getBusinessOtpToken() {
        return AuthInfo.getOtp("");
    }

    @Override
    public byte[] getBusinessOtpToken(long yyuid) {
        return AuthInfo.getOtp(yyuid, "");
    }

    @Override
    public byte[] getAcrossBusinessAcessOtpToken(String business) {
        return AuthInfo.getOtp(business);
    }

    @Override
    public byte[] getAcrossBusinessAcessOtpToken(long yyuid, String business) {
        return AuthInfo.getOtp(yyuid, business);
    }

    @Override
    public byte[] getServiceToken(long yyuid) {
        return AuthInfo.getServiceOtp(yyuid);
    }

    @Override
    @NonNull
    public String getDeviceId() {
        return AuthInfo.getDeviceId();
    }

    @Override
    public int smsLogin(String phone, String smsCode, String dynCode, ISmsLoginCallback callback) {
        if (TextUtils.isEmpty(phone)) {
            LoginLog.i("smsLogin phone is null or empty");
            callback.onFail(-1, 3, -10, "phone is empty");
            return -1;
        } else if (TextUtils.isEmpty(smsCode)) {
            LoginLog.i("smsLogin smsCode is null or empty");
            callback.onFail(-1, 3, -10, "smsCode is empty");
            return -1;
        } else {
            // The checker receives the method name and the phone. Its result is not used, and the
            // request is sent either way.
            PhoneNumberChecker.check("smsLogin", phone);
            AbstractMessageLite req = SmsLoginReq.newBuilder().setUser(phone).setSmscode(smsCode).setPrheader(AuthInfo.getHeader()).setDynCode(dynCode == null ? "" : dynCode).setSessiondata(sSessionData != null ? sSessionData : "").build();
            LoginLog.printSep(TAG, "smsLogin");
            LoginLog.start(TAG, "smsLogin", "smsLogin phone: " + phone);
            if (!TextUtils.isEmpty(dynCode)) {
                LoginLog.i("smsLogin二次验证成功");
            }

            if (TextUtils.isEmpty(smsCode)) {
                LoginLog.i("smsLoginlack of sms code");
            }

            Map<String, String> headers = new HashMap();
            String regionSet = AuthInfo.getRegionSet();
            if (regionSet != null) {
                headers.put(AuthInfo.getRegionSetKey(), regionSet);
            }

            RpcRequest request = new RpcRequest("", "UdbApp.LoginServer.LoginObj", "LoginBySms", req.toByteArray(), "", headers, null, null, phone);
            Bundle options = RpcClient.INSTANCE.newOptions(true, sBRetryStrategy10s);
            long startTime = SystemClock.elapsedRealtime();
            return RpcClient.INSTANCE.rpcCall(request, options, new SmsLoginRpcCallback(this, startTime, TAG, phone, callback, smsCode));
        }
    }

    @Override
    public int getSms(String phone, String smsType, String codeLength, String dynCode, IGetCodeCallback callback) {
        if (TextUtils.isEmpty(phone)) {
            LoginLog.i("getSms phone is null or empty");
            callback.onFail(-1, 3, -10, "phone is null or empty");
            return -1;
        } else {
            PhoneNumberChecker.check("getSms", phone);
            // Defaults: an empty or null smsType becomes "0", and an empty or null codeLength
            // becomes "6".
            AbstractMessageLite req = SendSmsReq.newBuilder().setUser(phone).setSmsType(smsType != null && !smsType.isEmpty() ? smsType : "0").setPrheader(AuthInfo.getHeader()).setCodelength(codeLength != null && codeLength.length() != 0 ? codeLength : "6").setDynCode(dynCode == null ? "" : dynCode).setSessiondata(sSessionData != null ? sSessionData : "").build();
            LoginLog.printSep(TAG, "getSms");
            // Logs the whole request message, including the phone.
            LoginLog.start(TAG, "getSms", "getSms: " + req.toString());
            Map<String, String> headers = new HashMap();
            String regionSet = AuthInfo.getRegionSet();
            if (regionSet != null) {
                headers.put(AuthInfo.getRegionSetKey(), regionSet);
            }

            RpcRequest request = new RpcRequest("", "UdbApp.LoginServer.LoginObj", "LoginSendSms", req.toByteArray(), "", headers, null, null, phone);
            Bundle options = RpcClient.INSTANCE.newOptions(true, sBRetryStrategy10s);
            long startTime = SystemClock.elapsedRealtime();
            return RpcClient.INSTANCE.rpcCall(request, options, new SendSmsCallback(this, startTime, TAG, phone, callback, smsType, codeLength));
        }
    }

    @Override
    public int getSmsWithBusiType(String phone, String dynCode, String sessionData, int busiType, String areaCode, String smsType, IGetCodeCallback callback) {
        if (TextUtils.isEmpty(phone)) {
            LoginLog.i("getSmsWithBusiType phone is null or empty");
            callback.onFail(-1, 3, -10, "phone is empty");
            return -1;
        } else {
            PhoneNumberChecker.check("getSmsWithBusiType", phone);
            return (new GetSmsWithBusiTypeRPC(this.appContext, phone, dynCode, sessionData, busiType, areaCode, smsType, isSdkAccomplish, callback)).run();
        }
    }

    @Override
    public int verifySmsCode(String phone, String code, int busiType, String areaCode, String enPass, IBaseCallBack back) {
        if (TextUtils.isEmpty(phone)) {
            LoginLog.i("verifySmsCode phone is null or empty");
            back.onFail(-1, 3, -10, "phone is empty");
            return -1;
        } else {
            PhoneNumberChecker.check("verifySmsCode", phone);
            return (new VerifySmsCodeRPC(phone, code, busiType, areaCode, enPass, back)).run();
        }
    }

    @Override
    public int registerByPassport(String passport, String password, String passwordType,
                                  String nickName, String bizUid, IPassportRegisterCallback callback) {
        return this.registerByPassportWithExt(passport, password, passwordType, nickName, bizUid, callback, null);
    }

    /**
     * Only the passport is checked here. The rest, including the optional ext map, is handed to
     * RegisterByPassport with the application context and the current isSdkAccomplish flag.
     */
    @Override
    public int registerByPassportWithExt(String passport, String password, String passwordType, String nickName, String bizUid, IPassportRegisterCallback callback, @Nullable Map<String, String> ext) {
        if (TextUtils.isEmpty(passport)) {
            LoginLog.i("registerByPassport passport is null or empty");
            callback.onFail(-1, 3, -10, "passport is empty");
            return -1;
        } else {
            return (new RegisterByPassport(this.appContext, passport, password, passwordType, nickName, bizUid, isSdkAccomplish, callback, ext)).execute();
        }
    }

    @Override
    public int verifyEmailCode(String email, String region, int busiType, String enPass, String emailType, IBaseCallBack back) {
        if (TextUtils.isEmpty(email)) {
            LoginLog.i("verifyEmailCode email is null or empty");
            back.onFail(-1, 3, -10, "email is empty");
            return -1;
        } else {
            return (new VerifyEmailCodeRPC(email, region, busiType, enPass, emailType, back)).execute();
        }
    }

    @Override
    public int getEmailVerifyCode(String email,String region, int busiType, String enPass, String emailType, IGetCodeCallback callback) {
        if (TextUtils.isEmpty(email)) {
            LoginLog.i("getEmailVerifyCode email is null or empty");
            callback.onFail(-1, 3, -10, "email is empty");
            return -1;
        } else {
            return (new GetEmailVerifyCodeRPC(this.appContext, email, region,busiType, enPass, emailType, isSdkAccomplish, callback)).run();
        }
    }

    @Override
    public int registerByVerifyCode(String phone, String passwordType, String verifyCode, String password, IAuthInfoCallBack back) {
        return this.registerByVerifyCodeWithExt(phone, passwordType, verifyCode, password, back, null);
    }

    @Override
    public int registerByVerifyCodeWithExt(String phone, String passwordType, String verifyCode, String password, IAuthInfoCallBack back, @Nullable Map<String, String> ext) {
        if (TextUtils.isEmpty(phone)) {
            LoginLog.i("registerByVerifyCode account is null or empty");
            back.onFail(-1, 3, -10, "account is empty");
            return -1;
        } else {
            return (new RegisterByVerifyCodeRPC(phone, passwordType, verifyCode, password, back, ext)).execute();
        }
    }

    /**
     * Private and uncalled in this class. Before sending, it hashes the password with
     * getPasswdSha1 so that no plaintext leaves this method.
     */
    @Deprecated
    private int smsRegister(String phone, String smsCode, String password, ISmsRegisterCallback callback) {
        if (TextUtils.isEmpty(phone)) {
            LoginLog.i("smsRegister account is null or empty");
            callback.onFail(-1, 3, -10, "account is empty");
            return -1;
        } else if (TextUtils.isEmpty(smsCode)) {
            LoginLog.i("smsRegister smsCode is null or empty");
            callback.onFail(-1, 3, -10, "smsCode is empty");
            return -1;
        } else {
            PhoneNumberChecker.check("smsRegister", phone);
            AbstractMessageLite req = SmsRegisterReq.newBuilder().setUser(phone).setSmscode(smsCode).setSha1Pwd(YYLoginliteUtils.getPasswdSha1(password)).setPrheader(AuthInfo.getHeader()).build();
            Map<String, String> headers = new HashMap();
            String regionSet = AuthInfo.getRegionSet();
            if (regionSet != null) {
                headers.put(AuthInfo.getRegionSetKey(), regionSet);
            }

            RpcRequest request = new RpcRequest("", "UdbApp.RegisterServer.RegisterObj", "RegisterBySms", req.toByteArray(), "", headers, null, null, phone);
            Bundle options = RpcClient.INSTANCE.newOptions(true, sBRetryStrategy10s);
            long startTime = SystemClock.elapsedRealtime();
            return RpcClient.INSTANCE.rpcCall(request, options, new SmsRegisterCallback(this, startTime, phone, callback));
        }
    }

    /**
     * Only the phone is checked for emptiness. The password is hashed the same way as in
     * smsRegister.
     */
    @Deprecated
    private int smsModifyPwd(String phone, String smsCode, String password, ISmsModifyPwdCallback callback) {
        if (TextUtils.isEmpty(phone)) {
            LoginLog.i("smsModifyPwd phone is null or empty");
            callback.onFail(-1, 3, -10, "phone is empty");
            return -1;
        } else {
            PhoneNumberChecker.check("smsModifyPwd", phone);
            AbstractMessageLite req = SmsModifyPwdReq.newBuilder().setUser(phone).setSmscode(smsCode).setSha1Pwd(YYLoginliteUtils.getPasswdSha1(password)).setPrheader(AuthInfo.getHeader()).build();
            Map<String, String> headers = new HashMap<>();
            String regionSet = AuthInfo.getRegionSet();
            if (regionSet != null) {
                headers.put(AuthInfo.getRegionSetKey(), regionSet);
            }

            RpcRequest request = new RpcRequest("", "UdbApp.RegisterServer.RegisterObj", "ModifyPwdBySms", req.toByteArray(), "", headers, null, null, phone);
            Bundle options = RpcClient.INSTANCE.newOptions(true, sBRetryStrategy10s);
            long startTime = SystemClock.elapsedRealtime();
            return RpcClient.INSTANCE.rpcCall(request, options, new SmsModifyPwdRpcCallback(this, startTime, phone, callback));
        }
    }

    @Override
    @Deprecated
    public int modifyPwdByVerifyCode(String phone, String sessionData, String passwordType, String token, String verifyCode, IBaseCallBack back) {
        if (TextUtils.isEmpty(phone)) {
            LoginLog.i("modifyPwdByVerifyCode account is null or empty");
            back.onFail(-1, 3, -10, "account is empty");
            return -1;
        } else {
            return (new ModifyPwdByVerifyCodeRPC(phone, sessionData, passwordType, token, verifyCode, back)).execute();
        }
    }

    @Override
    public int bindMobilePhone(String phone, long yyid, String smsCode, IBindMobilePhoneCallback callback) {
        if (TextUtils.isEmpty(phone)) {
            LoginLog.i("bindMobilePhone phone is null or empty");
            callback.onFail(-1, 3, -10, "phone is empty");
            return -1;
        } else if (TextUtils.isEmpty(smsCode)) {
            LoginLog.i("bindMobilePhone smsCode is null or empty");
            callback.onFail(-1, 3, -10, "smsCode is empty");
            return -1;
        } else {
            PhoneNumberChecker.check("bindMobilePhone", phone);
            BindMobileReq pb = BindMobileReq.newBuilder().build();
            AbstractMessageLite req = BindMobileReq.newBuilder().setUser(String.valueOf(yyid)).setMobile(phone).setSmscode(smsCode).setOtp(new String(this.getOtp(""))).setPrheader(AuthInfo.getHeader()).build();
            Map<String, String> headers = new HashMap();
            String regionSet = AuthInfo.getRegionSet();
            if (regionSet != null) {
                headers.put(AuthInfo.getRegionSetKey(), regionSet);
            }

            RpcRequest request = new RpcRequest("", "UdbApp.RegisterServer.RegisterObj", "BindMobile", req.toByteArray(), "", headers, null, null, String.valueOf(yyid));
            Bundle options = RpcClient.INSTANCE.newOptions(true, null);
            long startTime = SystemClock.elapsedRealtime();
            return RpcClient.INSTANCE.rpcCall(request, options, new BindMobileRpcCallback(this, startTime, phone, yyid, callback));
        }
    }

    /**
     * Looks up the stored credit for the uid in AuthInfo and calls the three-argument creditLogin.
     */
    @Override
    public int creditLogin(long yyid, ICreditLoginCallback callback) {
        return this.creditLogin(yyid, AuthInfo.getCredit(yyid),callback);
    }

    /**
     * Defaults to no bind_mobile flag and hashed passwords.
     */
    @Override
    public int passwordLogin(String account, String password, String dynCode, IPasswordLoginCallback callback) {
        return this.passwordLoginWithExt(account, password, dynCode, false, true, callback, null);
    }

    @Override
    public int passwordLoginWithExt(String account, String password, String dynCode, IPasswordLoginCallback callback, @Nullable Map<String, String> param) {
        return this.passwordLoginWithExt(account, password, dynCode, false, true, callback, param);
    }

    @Override
    public int passwordLogin(String account, String password, String dynCode, boolean bindMobile, boolean encrypt, IPasswordLoginCallback callback) {
        return passwordLoginWithExt(account, password, dynCode, bindMobile, encrypt, callback, null);
    }

    @Override
    public int passwordLoginWithExt(String account, String password, String dynCode, boolean bindMobile, boolean encrypt, IPasswordLoginCallback callback, @Nullable Map<String, String> param) {
        if (TextUtils.isEmpty(account)) {
            LoginLog.i("passwordLogin account is null or empty");
            callback.onFail(-1, 3, -10, "account is empty");
            return -1;
        } else {
            ProtoHeader.Builder prHeader = AuthInfo.getHeaderBuilder();
            if (bindMobile) {
                prHeader.putExtmap("bind_mobile", "true");
            }

            PwdLoginReq.Builder builder = PwdLoginReq.newBuilder().setUser(account).setPassword(encrypt ? YYLoginliteUtils.getPasswdSha1(password) : password).setPrheader(prHeader.build()).setDynCode(dynCode == null ? "" : dynCode).setSessiondata(sSessionData != null ? sSessionData : "");
            if (param != null) {
                for (Map.Entry<String, String> entry : param.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                        builder.putExtmap(entry.getKey(), entry.getValue());
                    }
                }
            }

            LoginLog.printSep(TAG, "passwordLogin");
            LoginLog.start(TAG, "passwordLogin", "passwordLogin account: " + account);
            Map<String, String> headers = new HashMap();
            String regionSet = AuthInfo.getRegionSet();
            if (regionSet != null) {
                headers.put(AuthInfo.getRegionSetKey(), regionSet);
            }

            RpcRequest request = new RpcRequest("", "UdbApp.LoginServer.LoginObj", "LoginByPwd", builder.build().toByteArray(), "", headers, null, null, account);
            Bundle options = RpcClient.INSTANCE.newOptions(true, sBRetryStrategy5s);
            long startTime = SystemClock.elapsedRealtime();
            // The callback gets the password as the caller gave it, together with both flags.
            return RpcClient.INSTANCE.rpcCall(request, options, new PasswordLoginRpcCallback(this, startTime, TAG, account, callback, password, bindMobile, encrypt));
        }
    }

    @Override
    public int creditLogin(long yyuid, String credit, ICreditLoginCallback callback) {
        if (yyuid != 0L && !credit.isEmpty()) {
            AbstractMessageLite req = CreditLoginReq.newBuilder().setUser(String.valueOf(yyuid)).setCredit(credit).setPrheader(AuthInfo.getHeader()).build();
            LoginLog.printSep(TAG, "creditLogin");
            LoginLog.start(TAG, "creditLogin", "creditLogin yyuid: " + yyuid);
            Map<String, String> headers = new HashMap();
            String regionSet = AuthInfo.getRegionSet();
            if (regionSet != null) {
                headers.put(AuthInfo.getRegionSetKey(), regionSet);
            }

            RpcRequest request = new RpcRequest("", "UdbApp.LoginServer.LoginObj", "LoginByCredit", req.toByteArray(), "", headers, null, null, String.valueOf(yyuid));
            Bundle options = RpcClient.INSTANCE.newOptions(true, sBRetryStrategy5s);
            long startTime = SystemClock.elapsedRealtime();
            return RpcClient.INSTANCE.rpcCall(request, options, new CreditLoginCallback(this, startTime, TAG, yyuid, callback));
        } else {
            LoginLog.i("creditLogin uid is 0, or credit is empty");
            // Narrowing the millisecond clock to int keeps its low 32 bits, so the id can be
            // negative.
            int taskId = (int)System.currentTimeMillis();
            sMainHandler.post(new CreditLoginTimeoutTask(this, callback, taskId));
            return -1;
        }
    }

    @Override
    public int qrScan(long yyuid, String qrCode, IQrScanCallback callback) {
        AbstractMessageLite req = QrScanReq.newBuilder().setUser(String.valueOf(yyuid)).setQrcodeId(qrCode).setPrheader(AuthInfo.getHeader()).build();
        Map<String, String> headers = new HashMap();
        String regionSet = AuthInfo.getRegionSet();
        if (regionSet != null) {
            headers.put(AuthInfo.getRegionSetKey(), regionSet);
        }

        RpcRequest request = new RpcRequest("", "UdbApp.QrServer.QrObj", "QrScan", req.toByteArray(), "", headers, null, null, String.valueOf(yyuid));
        Bundle options = RpcClient.INSTANCE.newOptions(true, null);
        return RpcClient.INSTANCE.rpcCall(request, options, new QrScanRpcCallback(this, yyuid, callback));
    }

    @Override
    public int qrAuthConfirm(long yyuid, String qrCode, IQrConfirmCallback callback) {
        // The confirm request carries an OTP for the empty business string, decoded with the
        // platform default charset.
        String opt = new String(AuthInfo.getOtp(""));
        AbstractMessageLite req = QrConfirmReq.newBuilder().setUser(String.valueOf(yyuid)).setQrcodeId(qrCode).setOtp(opt).setPrheader(AuthInfo.getHeader()).build();
        Map<String, String> headers = new HashMap();
        String regionSet = AuthInfo.getRegionSet();
        if (regionSet != null) {
            headers.put(AuthInfo.getRegionSetKey(), regionSet);
        }

        RpcRequest request = new RpcRequest("", "UdbApp.QrServer.QrObj", "QrConfirm", req.toByteArray(), "", headers, null, null, String.valueOf(yyuid));
        Bundle options = RpcClient.INSTANCE.newOptions(true, null);
        return RpcClient.INSTANCE.rpcCall(request, options, new QrConfirmRpcCallback(this, yyuid, callback));
    }

    @Override
    public int qrAuthCancel(long yyuid, String qrCode, IQrCancelCallback callback) {
        AbstractMessageLite req = QrCancelReq.newBuilder().setUser(String.valueOf(yyuid)).setQrcodeId(qrCode).setPrheader(AuthInfo.getHeader()).build();
        Map<String, String> headers = new HashMap();
        String regionSet = AuthInfo.getRegionSet();
        if (regionSet != null) {
            headers.put(AuthInfo.getRegionSetKey(), regionSet);
        }

        RpcRequest request = new RpcRequest("", "UdbApp.QrServer.QrObj", "QrCancel", req.toByteArray(), "", headers, null, null, String.valueOf(yyuid));
        Bundle options = RpcClient.INSTANCE.newOptions(true, null);
        return RpcClient.INSTANCE.rpcCall(request, options, new QrCancelRpcCallback(this, yyuid, callback));
    }

    @Override
    public int bindThirdToken(String channel, String token, int tokenType, String openid, String uid, String otpToken, String authUrl, String extInfo, IThirdLoginCallback callback) {
        if (TextUtils.isEmpty(channel)) {
            LoginLog.i("bindThirdToken channel is null or empty");
            callback.onFail(-1, 3, -10, "channel is empty", "");
            return -1;
        } else {
            return this.bindThirdTokenFromService(channel, token, tokenType, openid, uid, otpToken, authUrl, extInfo, callback);
        }
    }

    /**
     * Public and reachable without the channel check. Unlike innerThirdLogin it sends extInfo
     * exactly as given, with no app_ver, pcid or map merge. The log line records only whether an
     * OTP token is present.
     */
    public int bindThirdTokenFromService(String channel, String token, int tokenType, String openid, String uid, String otpToken, String authUrl, String extInfo, IThirdLoginCallback callback) {
        LoginLog.i("bind third token from service,uid=" + uid + ", optToken present=" + !TextUtils.isEmpty(otpToken));
        AbstractMessageLite req = ThirdloginReq.newBuilder().setVersion(1).setAppid(AuthInfo.getHeader().getAppId()).setChannel(channel).setToken(token).setTokenType(tokenType).setOpenid(openid).setUid(uid).setOptToken(otpToken).setAuthUrl(authUrl).setDeviceid(AuthInfo.getHeader().getDeviceId()).setClientSys(AuthInfo.getHeader().getSys()).setExtInfo(extInfo).setRegion(AuthInfo.getHeader().getRegion()).build();
        Map<String, String> headers = new HashMap();
        String regionSet = AuthInfo.getRegionSet();
        if (regionSet != null) {
            headers.put(AuthInfo.getRegionSetKey(), regionSet);
        }

        RpcRequest request = new RpcRequest("", "UdbApp.ThirdloginServer.ThirdloginObj", "BindThirdUserByUid", req.toByteArray(), "", headers, null, null, openid);
        Bundle options = RpcClient.INSTANCE.newOptions(true, sBRetryStrategy5s);
        long startTime = SystemClock.elapsedRealtime();
        return RpcClient.INSTANCE.rpcCall(request, options, new ThirdBindCallback(this, startTime, callback, openid));
    }

    @Override
    public int quickBindLogin(String channel, String token, String openid, String clientDeviceId, String accessToken, String channelData, String extendJson, Map<String, String> ext, IThirdLoginCallback callback) {
        return QuickBindLogin.INSTANCE.doRequest(this.appContext, channel, token, openid, clientDeviceId, accessToken, channelData, extendJson, ext, callback);
    }

    @Override
    public int quickBindMobile(String phone, long yyuid, String smsCode, String channel, String openid, String accessToken, String channelData, String extendJson, Map<String, String> ext, IBaseCallBack callback) {
        return (new QuickBindMobile(phone, yyuid, smsCode, channel, openid, accessToken, channelData, extendJson, ext, callback)).execute();
    }

    /**
     * Sends messages to the caller's ILog when one was given, otherwise to android.util.Log.i. The
     * method is synchronized on the wrapper, so calls on one wrapper never overlap.
     */
    public static class LogWrapper {
        public final ILog sLog;

        public LogWrapper(@Nullable ILog il) {
            this.sLog = il;
        }

        public synchronized void i(String tag, String msg) {
            if (this.sLog != null) {
                this.sLog.i(tag, msg);
            } else {
                Log.i(tag, msg);
            }

        }
    }

    @Override
    public int anonymousLogin(long yyuid, IAnonymousLoginCallback callback) {
        return AnonyLogin.INSTANCE.doRequest(yyuid, callback);
    }

    @Override
    public void logout(boolean releaseOtp) {
        LoginLog.clear();
        AuthInfo.logout(releaseOtp);
        sSessionData = "";
    }

    @Override
    public void setWellatoMetricsApi(ILoginliteListener.ILoginliteWellatoMetricsStatisApi wellatoMetricsApi) {
        WellatoReport.getInstance().setWellatoMetricsStatisApi(wellatoMetricsApi);
    }
}
