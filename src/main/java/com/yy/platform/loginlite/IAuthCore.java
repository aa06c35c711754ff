package com.yy.platform.loginlite;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * The login SDK as the app sees it (AuthCore.init and AuthCore.getInstance hand it out). Each
 * request returns its request id, or AuthCore.EREQUEST when a local check fails, and answers
 * through its callback.
 */
public interface IAuthCore {
    RiskManager getRisk();

    int thirdLogin(String channel, String token, int tokenType, String openid, String authUrl, String extInfo, IThirdLoginCallback callback);

    int thirdLogin(String channel, String token, int tokenType, String openid, String authUrl, String extInfo, boolean bindMobile, IThirdLoginCallback callback);

    int thirdLoginWithBindPhone(String channel, String token, int tokenType, String openid, String authUrl, String uuid, IThirdLoginCallback callback);

    byte[] getOtp(String business);

    byte[] getOtp(long yyuid, String business);

    byte[] getServiceToken();

    byte[] getBusinessOtpToken();

    byte[] getBusinessOtpToken(long yyuid);

    byte[] getAcrossBusinessAcessOtpToken(String business);

    byte[] getAcrossBusinessAcessOtpToken(long yyuid, String business);

    byte[] getServiceToken(long yyuid);

    @NonNull
    String getDeviceId();

    int smsLogin(String phone, String smsCode, String dynCode, ISmsLoginCallback callback);

    int getSms(String phone, String smsType, String codeLength, String dynCode, IGetCodeCallback callback);

    int getSmsWithBusiType(String phone, String dynCode, String sessionData, int busiType, String areaCode, String smsType, IGetCodeCallback callback);

    int verifySmsCode(String phone, String code, int busiType, String areaCode, String enPass, IBaseCallBack back);

    int registerByPassport(String passport, String password, String passwordType, String nickName, String bizUid, IPassportRegisterCallback callback);

    int registerByPassportWithExt(String passport, String password, String passwordType, String nickName, String bizUid, IPassportRegisterCallback callback, @Nullable Map<String, String> ext);

    int verifyEmailCode(String email, String region, int busiType, String enPass, String emailType, IBaseCallBack back);

    int getEmailVerifyCode(String email, String region, int busiType, String enPass, String emailType, IGetCodeCallback callback);

    int registerByVerifyCode(String phone, String passwordType, String verifyCode, String password, IAuthInfoCallBack back);

    int registerByVerifyCodeWithExt(String phone, String passwordType, String verifyCode, String password, IAuthInfoCallBack back, @Nullable Map<String, String> ext);

    int modifyPwdByVerifyCode(String phone, String sessionData, String passwordType, String token, String verifyCode, IBaseCallBack back);

    int bindMobilePhone(String phone, long yyid, String smsCode, IBindMobilePhoneCallback callback);

    int creditLogin(long yyid, ICreditLoginCallback callback);

    int passwordLogin(String account, String password, String dynCode, IPasswordLoginCallback callback);

    int passwordLoginWithExt(String account, String password, String dynCode, IPasswordLoginCallback callback, @Nullable Map<String, String> param);

    int passwordLogin(String account, String password, String dynCode, boolean bindMobile, boolean encrypt, IPasswordLoginCallback callback);

    int passwordLoginWithExt(String account, String password, String dynCode, boolean bindMobile, boolean encrypt, IPasswordLoginCallback callback, @Nullable Map<String, String> param);

    int creditLogin(long yyuid, String credit, ICreditLoginCallback callback);

    int qrScan(long yyuid, String qrCode, IQrScanCallback callback);

    int qrAuthConfirm(long yyuid, String qrCode, IQrConfirmCallback callback);

    int qrAuthCancel(long yyuid, String qrCode, IQrCancelCallback callback);

    int bindThirdToken(String channel, String token, int tokenType, String openid, String uid, String otpToken, String authUrl, String extInfo, IThirdLoginCallback callback);

    int quickBindLogin(String channel, String token, String openid, String clientDeviceId, String accessToken, String channelData, String extendJson, Map<String, String> ext, IThirdLoginCallback callback);

    int quickBindMobile(String phone, long yyuid, String smsCode, String channel, String openid, String accessToken, String channelData, String extendJson, Map<String, String> ext, IBaseCallBack callback);

    int anonymousLogin(long yyuid, IAnonymousLoginCallback callback);

    void logout(boolean releaseOtp);

    void setWellatoMetricsApi(ILoginliteListener.ILoginliteWellatoMetricsStatisApi wellatoMetricsApi);
}
