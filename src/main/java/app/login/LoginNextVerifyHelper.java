/*
 * Routes a server response that asks for one more verification step, either to the caller's
 * callback or to a default verification flow. Each *OnNextVerify method copies the response's
 * dynVer into a new NextVerify and then decides what happens. A callback of the richer callback
 * class decides first through onNextVerify; for any other callback, a boolean argument chooses
 * between the default flow and a plain onNext. The default flow passes the context, NextVerify,
 * request id and a listener to NextVerifyHelper.a. The SMS and password paths build that listener
 * here from the original request arguments, so its onSuccess can repeat the request with a token.
 */
package app.login;

import android.content.Context;

import com.yy.platform.loginlite.AuthCore;
import com.yy.platform.loginlite.IGetCodeCallback;
import com.yy.platform.loginlite.IPassportRegisterCallback;
import com.yy.platform.loginlite.IPasswordLoginCallback;
import com.yy.platform.loginlite.ISmsLoginCallback;
import com.yy.platform.loginlite.NextVerify;
import com.yy.platform.loginlite.callback.GetCodeCallback;
import com.yy.platform.loginlite.callback.PassportRegisterCallback;
import com.yy.platform.loginlite.callback.PasswordLoginCallback;
import com.yy.platform.loginlite.callback.SmsLoginCallback;
import com.yy.platform.loginlite.nextverify.NextVerifyHelper;
import com.yy.platform.loginlite.proto.PwdLoginRsp;
import com.yy.platform.loginlite.proto.RegisterByCodeRsp;
import com.yy.platform.loginlite.proto.SendEmailRsp;
import com.yy.platform.loginlite.proto.SendSmsRsp;
import com.yy.platform.loginlite.proto.SendSmsRsp2;
import com.yy.platform.loginlite.proto.SmsLoginRsp;
import com.yy.platform.loginlite.utils.LocaleUtils;

/**
 * Holds no fields and every method is static, so calls share no state and can come in any order.
 */
public class LoginNextVerifyHelper {

    // 手机登录, 要求用户再次验证
    public static void smsLoginOnNextVerify(AuthCore authCore, Context context, int reqId,
            SmsLoginRsp res, String phone, String smsCode, ISmsLoginCallback callback, boolean needVerify) {
        // The NextVerify carries only the response's dynVer, and the same instance goes to the
        // callback and to the default flow.
        NextVerify next = new NextVerify();
        next.mDynVer = res.getDynVer();
        // needVerify is ignored for an SmsLoginCallback: its onNextVerify result alone decides,
        // and a true return ends the method with no further call.
        if (callback instanceof SmsLoginCallback) {
            // 上层未处理时, 走默认验证流程
            if (!((SmsLoginCallback) callback).onNextVerify(reqId, res.getErrcodeValue(), res.getDescription(), next)) {
                smsLogin(authCore, context, reqId, res, next, phone, smsCode, callback);
            }
        } else if (needVerify) {
            smsLogin(authCore, context, reqId, res, next, phone, smsCode, callback);
        } else {
            callback.onNext(reqId, res.getErrcodeValue(), res.getDescription(), next);
        }
    }

    // 手机登录, 调用NextVerifyHelper验证
    public static void smsLogin(AuthCore authCore, Context context, int reqId,
            SmsLoginRsp res, NextVerify next, String phone,
            String smsCode, ISmsLoginCallback callback) {

        // The listener keeps phone, smsCode, callback and the response, so its onSuccess can
        // repeat smsLogin and its onFail can report the original error.
        NextVerifyHelper.a(context, next, reqId,
                new SmsLoginVerifyListener(authCore, phone, smsCode, callback, res));
    }

    /**
     * Uses the same decision as smsLoginOnNextVerify, for an SMS code request. A GetCodeCallback
     * decides through onNextVerify and needVerify is ignored for it; other callbacks get the
     * default flow only when needVerify is true.
     */
    public static void getSmsOnNextVerify(AuthCore authCore, Context context, int reqId, SendSmsRsp res,
            String userPhoneNumber, String smsType, String smsLength, IGetCodeCallback callback, boolean needVerify) {
        NextVerify next = new NextVerify();
        next.mDynVer = res.getDynVer();
        if (callback instanceof GetCodeCallback) {
            // 上层未处理时, 走默认验证流程
            if (!((GetCodeCallback) callback).onNextVerify(reqId, res.getErrcodeValue(), res.getDescription(), next)) {
                getSms(authCore, context, reqId, next, res, userPhoneNumber, smsType, smsLength, callback);
            }
        } else if (needVerify) {
            getSms(authCore, context, reqId, next, res, userPhoneNumber, smsType, smsLength, callback);
        } else {
            callback.onNext(reqId, res.getErrcodeValue(), res.getDescription(), next);
        }
    }

    public static void getSms(AuthCore authCore, Context context, int reqId, NextVerify next, SendSmsRsp res,
            String userPhoneNumber, String smsType, String smsLength, IGetCodeCallback callback) {
        // SmsGetCodeVerifyListener keeps the phone number, smsType and smsLength, so getSms can be
        // sent again with a token.
        NextVerifyHelper.a(context, next, reqId,
                new SmsGetCodeVerifyListener(
                        authCore, userPhoneNumber, smsType, smsLength, callback, res));
    }

    /**
     * Unlike the SMS paths, the listener comes from the caller and next picks the mode. For
     * example, next = "url" calls onNext at once, even for a GetCodeCallback and whatever isHandle
     * holds; a null next does not count as "url".
     */
    public static void getEmailVerifyCodeOnNextVerify(Context context, int reqId, SendEmailRsp res,
            String next, IGetCodeCallback callback, boolean isHandle, NextVerifyHelper.OnJsVerifyListener listener) {
        NextVerify _n = new NextVerify();
        _n.mDynVer = res.getDynVer();
        if ("url".equals(next)) {
            callback.onNext(reqId, res.getErrcodeValue(), res.getDescription(), _n);
        } else if (callback instanceof GetCodeCallback) {
            if (!((GetCodeCallback) callback).onNextVerify(reqId, res.getErrcodeValue(), res.getDescription(), _n)) {
                NextVerifyHelper.a(context, _n, reqId, listener);
            }
        } else {
            // isHandle does the job that needVerify does in the SMS paths, and only for callbacks
            // that are not a GetCodeCallback.
            if (isHandle) {
                NextVerifyHelper.a(context, _n, reqId, listener);
            } else {
                callback.onNext(reqId, res.getErrcodeValue(), res.getDescription(), _n);
            }
        }
    }


    /**
     * Routes the same way as getEmailVerifyCodeOnNextVerify, for a SendSmsRsp2 response, with
     * needNext in place of isHandle.
     */
    public static void getSmsWithBusTypeOnNextVerify(Context context, int reqId, SendSmsRsp2 res,
            String next, IGetCodeCallback callback, boolean needNext, NextVerifyHelper.OnJsVerifyListener listener) {
        NextVerify _n = new NextVerify();
        _n.mDynVer = res.getDynVer();
        if ("url".equals(next)) {
            callback.onNext(reqId, res.getErrcodeValue(), res.getDescription(), _n);
        } else if (callback instanceof GetCodeCallback) {
            if (!((GetCodeCallback) callback).onNextVerify(reqId, res.getErrcodeValue(), res.getDescription(), _n)) {
                NextVerifyHelper.a(context, _n, reqId, listener);
            }
        } else {
            if (needNext) {
                NextVerifyHelper.a(context, _n, reqId, listener);
            } else {
                callback.onNext(reqId, res.getErrcodeValue(), res.getDescription(), _n);
            }
        }
    }

    //密码登录，要求用户再次验证
    public static void passwordLoginOnNextVerify(AuthCore authCore, Context context, int reqId, PwdLoginRsp res,
            String account, String pwd, boolean bindMobile, boolean isEncrypt, IPasswordLoginCallback callback,
            boolean isUseNextDefaultAction, String next) {
        NextVerify _n = new NextVerify();
        _n.mDynVer = res.getDynVer();
        // "url" is checked only after the callback declines or the default action is chosen, so a
        // PasswordLoginCallback always sees onNextVerify first, even when next is "url".
        if (callback instanceof PasswordLoginCallback) {
            if (!((PasswordLoginCallback) callback).onNextVerify(reqId, res.getErrcodeValue(), res.getDescription(), _n)) {
                if ("url".equals(next)) {
                    // For "url", the system language, the response and the callback go to
                    // BindActivityLauncher.toPasswordLoginBindActivity instead of
                    // NextVerifyHelper.a.
                    BindActivityLauncher.toPasswordLoginBindActivity(authCore, context, reqId, LocaleUtils.getSystemLanguage(), res, callback);
                } else {
                    passwordLogin(authCore, context, reqId, res, _n, account, pwd, bindMobile, isEncrypt, callback);
                }
            }
        } else {
            // For callbacks outside PasswordLoginCallback, isUseNextDefaultAction chooses between
            // the same two default actions and a plain onNext.
            if (isUseNextDefaultAction) {
                if ("url".equals(next)) {
                    BindActivityLauncher.toPasswordLoginBindActivity(authCore, context, reqId, LocaleUtils.getSystemLanguage(), res, callback);
                } else {
                    passwordLogin(authCore, context, reqId, res, _n, account, pwd, bindMobile, isEncrypt, callback);
                }
            } else {
                callback.onNext(reqId, res.getErrcodeValue(), res.getDescription(), _n);
            }
        }
    }

    public static void passwordLogin(AuthCore authCore, Context context, int reqId, PwdLoginRsp res,
            NextVerify _n, String account, String pwd, boolean bindMobile,
            boolean isEncrypt, IPasswordLoginCallback callback) {

        // The listener keeps the account, the password and both flags, so passwordLogin is sent
        // again unchanged apart from the token.
        NextVerifyHelper.a(context, _n, reqId,
                new PasswordLoginVerifyListener(
                        authCore, account, pwd, bindMobile, isEncrypt, callback, res));
    }

    /**
     * Routes like the email and SendSmsRsp2 paths, for a registration response. nt = "url" goes to
     * onNext, a PassportRegisterCallback decides through onNextVerify, and _next decides for other
     * callbacks.
     */
    public static void registerByPassportOnNextVerify(Context context, int reqId, RegisterByCodeRsp res, String nt, IPassportRegisterCallback callback, boolean _next, NextVerifyHelper.OnJsVerifyListener listener) {
        NextVerify _n = new NextVerify();
        _n.mDynVer = res.getDynVer();
        if ("url".equals(nt)) {
            callback.onNext(reqId, res.getErrcodeValue(), res.getDescription(), _n);
        } else if (callback instanceof PassportRegisterCallback) {
            if (!((PassportRegisterCallback) callback).onNextVerify(reqId, res.getErrcodeValue(), res.getDescription(), _n)) {
                NextVerifyHelper.a(context, _n, reqId, listener);
            }
        } else {
            if (_next) {
                NextVerifyHelper.a(context, _n, reqId, listener);
            } else {
                callback.onNext(reqId, res.getErrcodeValue(), res.getDescription(), _n);
            }
        }
    }

}
