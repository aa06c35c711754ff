/*
 * Answers the "data" calls that a web page makes over a JS bridge. It reports login, user,
 * channel, balance, device and version state, and runs a few actions. invoke matches the method
 * name to one of the IApiMethod fields. Each field answers through its return string, the JS
 * callback, or both. The balance, black diamond and voice-service calls subscribe to Rx streams
 * and return "0" at once; their real value reaches the page later through the callback. Those
 * subscriptions are kept in disposableList, which addDisposable prunes and release disposes. Names
 * that match no entry get an empty string.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.galvilio.config.YypRequestCenter;
import app.auth.LoginManager;
import app.core.CoreLocator;
import app.core.CoreManager;
import app.dnscache.DnsCache;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.trello.rxlifecycle3.components.support.RxFragmentActivity;
import com.yy.hiidostatis.api.WellatoSDK;
import com.yy.mobile.GarvaToApp;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.login.OneTouchLoginHelper;
import com.yy.mobile.util.VersionUtil;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.ISydeDexCore;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.revenue.IChargeCore;
import com.garvato.business.user.UserInfo;
import com.garvato.common.core.ICoreClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each public IApiMethod field handles one bridge call. The host should call release when it goes
 * away so that pending subscriptions stop calling back into the page.
 */
public class DataModule implements IApiModule {
    public static final String TAG = "DataModule";
    /**
     * moduleName returns this value, so it is the module name this handler answers to.
     */
    public static final String MODULE_NAME = "data";


    @Override
    public String invoke(String method, String data, IJSCallback callback) {
        // Logs every call at info level, including the raw param the page sent.
        MLog.info(TAG, "invoke method " + method + " param: " + data + " callback = " + callback);
        // The comparisons are exact and case-sensitive, and the first match wins. Some bridge
        // names differ from their field names: "mgvoiceService" goes to mgVoiceService,
        // "getBlackDiamonds" to getBlackDimonds, "udbAppId" to getUdbAppid, "deviceId" to
        // getDeviceId and "deviceData" to getDeviceData. A null method equals none of them.
        if ("getYYVersion".equals(method)) {
            return getYYVersion.invoke(data, callback);
        }

        if ("isLogined".equals(method)) {
            return isLogined.invoke(data, callback);
        }

        if ("myUid".equals(method)) {
            return myUid.invoke(data, callback);
        }

        if ("myImid".equals(method)) {
            return myImid.invoke(data, callback);
        }

        if ("webTicket".equals(method)) {
            return webTicket.invoke(data, callback);
        }

        if ("webOtp".equals(method)) {
            return webOtp.invoke(data, callback);
        }

        if ("udbTicket".equals(method)) {
            return udbTicket.invoke(data, callback);
        }


        if ("isMyFriend".equals(method)) {
            return isMyFriend.invoke(data, callback);
        }

        if ("getChannelTopSid".equals(method)) {
            return getChannelTopSid.invoke(data, callback);
        }

        if ("getChannelSubSid".equals(method)) {
            return getChannelSubSid.invoke(data, callback);
        }
        if ("getJoinChannelTime".equals(method)) {
            return getJoinChannelTime.invoke(data, callback);
        }
        if ("mgvoiceService".equals(method)) {
            return mgVoiceService.invoke(data, callback);
        }
        if ("webToken".equals(method)) {
            return webToken.invoke(data, callback);
        }
        if ("refreshBalance".equals(method)) {
            return refreshBalance.invoke(data, callback);
        }
        if ("getBalance".equals(method)) {
            return getBalance.invoke(data, callback);
        }
        if ("getBlackDiamonds".equals(method)) {
            return getBlackDimonds.invoke(data, callback);
        }
        if ("udbAppId".equals(method)) {
            return getUdbAppid.invoke(data, callback);
        }
        if ("deviceId".equals(method)) {
            return getDeviceId.invoke(data, callback);
        }
        if ("deviceData".equals(method)) {
            return getDeviceData.invoke(data, callback);
        }
        if ("getJVerification".equals(method)) {
            return getJVerification.invoke(data, callback);
        }
        if ("customAjax".equals(method)) {
            return customAjax.invoke(data, callback);
        }
        // An unmatched name returns "" without invoking the callback.
        return "";
    }

    @Override
    public void release() {
        // Disposing every live subscription stops the balance, black diamond and voice-service
        // consumers from calling a callback after release. Null entries and entries that are
        // already disposed are skipped.
        for (Disposable d : disposableList) {
            if (d != null && !d.isDisposed()) {
                d.dispose();
            }
        }
        // Clearing the list means the module can take new subscriptions after a release.
        disposableList.clear();
    }

    @Override
    public String moduleName() {
        return MODULE_NAME;
    }

    public IApiMethod isMyFriend = new IApiMethod() {
        @Override
        public String invoke(String param, IJSCallback callback) {
            // "0" stays the answer if the param is not JSON, has no numeric "uid", or the friend
            // core has no user info for it.
            String result = "0";
            try {
                JSONObject obj = new JSONObject(param);
                final long uid = obj.getLong("uid");
                // Both checks must pass: the friend core must have user info for the uid, and
                // isMyFriend must be true. For {"uid":123} and a known friend, the result is "1".
                if (CoreLocator.getCore(IImFriendCore.class).getUserInfo(uid) != null
                        && CoreLocator.getCore(IImFriendCore.class).isMyFriend(uid)) {
                    result = "1";
                }
            } catch (Exception e) {
                // All exceptions, JSON parse errors included, are logged and swallowed, so the
                // call still answers "0".
                MLog.error("shobal", "[WebInterface].[UiModule].[isMyFriend] error=" + (e == null ? "null" : e.getMessage()));
            }

            // the callback gets the quoted value, the caller the plain one
            String quoted = JSONObject.quote(result);
            if (null != callback) {
                callback.invokeCallback(quoted);
            }
            return result;
        }
    };

    public IApiMethod webTicket = new IApiMethod() {
        @Override
        public String invoke(String param, IJSCallback callback) {
            // When logged out the ticket stays empty. The otp from LoginManager goes under both
            // "otp" and "ticket", and "type" is fixed to "2". The callback and the return get the
            // same JSON text.
            String ticket = "";
            if (CoreManager.getAuthCore().isLogined()) {
                ticket = LoginManager.getInstance().getOtp();
            }
            JSONObject obj = new JSONObject();
            try {
                obj.put("otp", ticket);
                obj.put("ticket", ticket);
                obj.put("type", "2");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            MLog.info("DataModule", "webTicket");
            if (null != callback) {
                callback.invokeCallback(obj.toString());
            }
            return obj.toString();
        }
    };
    public IApiMethod webOtp = new IApiMethod() {
        @Override
        public String invoke(String param, IJSCallback callback) {
            // Delegates entirely, so "webOtp" and "webTicket" give identical output through the
            // same callback.
            return webTicket.invoke(param, callback);
        }
    };

    public IApiMethod udbTicket = new IApiMethod() {
        @Override
        public String invoke(String param, IJSCallback callback) {
            // The ticket is read only when logged in. It is then quoted, so the page receives a
            // JSON string literal rather than bare text.
            String ticket = "";
            if (CoreManager.getAuthCore().isLogined()) {
                ticket = CoreManager.getAuthCore().getUdbTicket();
            }

            String result = JSONObject.quote(ticket);
            if (null != callback) {
                callback.invokeCallback(result);
            }
            return result;
        }
    };

    public IApiMethod getChannelTopSid = (param, callback) -> {
        // Answers "0" when there is no current channel info; otherwise the top sid is turned into
        // decimal text, unquoted, e.g. 12345 becomes "12345".
        String result = "0";
        MobileChannelInfo info = CoreManager.getChannelCore().getCurrentMobileChannelInfo();

        if (info != null) {
            result = info.getTopSid() + "";
        }
        if (null != callback) {
            callback.invokeCallback(result);
        }
        return result;
    };

    public IApiMethod getChannelSubSid = (param, callback) -> {
        // Works the same way as getChannelTopSid but reads the sub sid.
        String result = "0";
        MobileChannelInfo info = CoreManager.getChannelCore().getCurrentMobileChannelInfo();

        if (info != null) {
            result = info.getSubSid() + "";
        }
        if (null != callback) {
            callback.invokeCallback(result);
        }
        return result;
    };

    public IApiMethod getJoinChannelTime = new IApiMethod() {
        @Override
        public String invoke(String param, IJSCallback callback) {
            // The last join timestamp is turned into decimal text and sent unquoted to both the
            // callback and the caller.
            String time = "" + CoreManager.getCore(ISydeDexCore.class).getLastJoinedTimestamp();
            if (null != callback) {
                callback.invokeCallback(time);
            }
            return time;
        }
    };

    public IApiMethod myImid = new IApiMethod() {
        @Override
        public String invoke(String param, IJSCallback callback) {
            // The imid comes only from the user cache for the logged-in uid. It falls back to 0 on
            // a cache miss. The callback gets the JsonParser form, while the return gets
            // String.valueOf.
            final long uid = CoreManager.getAuthCore().getUserId();
            UserInfo userInfo = CoreManager.getUserCore().getCacheUserInfoByUid(uid);
            long imid = 0;
            if (userInfo != null) {
                imid = userInfo.yyId;
            }
            if (null != callback) {
                callback.invokeCallback(JsonParser.toJson(imid));
            }
            return String.valueOf(imid);
        }
    };

    /**
     * 当前登录用户的 uid
     */
    public IApiMethod myUid = new IApiMethod() {
        @Override
        public String invoke(String param, IJSCallback callback) {
            String json = "";
            final long uid = CoreManager.getAuthCore().getUserId();
            // The callback gets the JsonParser serialisation of the uid, while the return value is
            // its plain decimal text.
            json = JsonParser.toJson(uid);
            if (null != callback) {
                callback.invokeCallback(json);
            }
            return String.valueOf(uid);
        }
    };

    /**
     * 用户是否登陆
     */
    public IApiMethod isLogined = new IApiMethod() {
        @Override
        public String invoke(String param, IJSCallback callback) {
            // Any uid above 0 counts as logged in. The answer is "true" or "false" and comes only
            // through the return value.
            long uid = CoreManager.getAuthCore().getUserId();
            return String.valueOf((uid > 0));
        }
    };

    public IApiMethod getYYVersion = new IApiMethod() {
        @Override
        public String invoke(String param, IJSCallback callback) {
            MLog.verbose("ly", "invoke getYYversion");
            String version = "";
            // The callback fires only if the version lookup succeeds. If it throws, the error is
            // logged and the return still carries the JSON form of the initial value.
            try {
                version = VersionUtil.getLocalVer(BasicConfig.getInstance().getAppContext())
                        .getVersionNameWithoutSnapshot();
                if (null != callback) {
                    callback.invokeCallback(JsonParser.toJson(version));
                }
            } catch (Exception e) {
                MLog.error(this, e);
            }

            MLog.debug(TAG, "getYYVersion " + version);
            return JsonParser.toJson(version);
        }
    };

    /**
     * Shared by every asynchronous call. addDisposable prunes it and release empties it, so
     * entries are only the subscriptions made since the last release.
     */
    public List<Disposable> disposableList = new ArrayList<>();

    /** Drops the finished disposables before keeping a new one, so repeated calls do not grow the list. */
    private void addDisposable(Disposable disposable) {
        Iterator<Disposable> it = disposableList.iterator();
        while (it.hasNext()) {
            Disposable d = it.next();
            // Null entries are also removed. For example, [disposed A, live B] plus new C becomes
            // [B, C].
            if (d == null || d.isDisposed()) {
                it.remove();
            }
        }
        disposableList.add(disposable);
    }

    public IApiMethod getBlackDimonds = new IApiMethod() {
        @Override
        public String invoke(String param, IJSCallback callback) {
            // The black diamond value arrives later as JSON through the callback. The caller
            // always gets "0" straight away. Only a success consumer is supplied.
            Disposable disposable = CoreManager.getCore(IChargeCore.class).requestBlackDiamond()
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long value) throws Exception {
                            if (null != callback) {
                                callback.invokeCallback(JsonParser.toJson(value));
                            }
                        }
                    });
            addDisposable(disposable);
            return "" + 0;
        }
    };

    public IApiMethod getBalance = new IApiMethod() {
        @Override
        public String invoke(String param, IJSCallback callback) {
            // The type comes from the param's "type" field and defaults to 0. If the param is not
            // parseable JSON, the error is logged and 0 is used.
            int type = 0;
            try {
                JSONObject json = new JSONObject(param);
                type = json.optInt("type", 0);
            } catch (JSONException e) {
                MLog.error("web", "getBalance", e);
            }
            // Type 0 reads getBalance and type 1 reads getValueBalance. Any other type subscribes
            // to nothing, so the callback never fires. The return is "0" in every case.
            if (type == 0) {
                Disposable disposable = CoreManager.getCore(IChargeCore.class).getBalance().subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long value) throws Exception {
                        if (null != callback) {
                            callback.invokeCallback(JsonParser.toJson(value));
                        }
                    }
                });
                addDisposable(disposable);
            } else if (type == 1) {
                Disposable disposable = CoreManager.getCore(IChargeCore.class).getValueBalance().subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long value) throws Exception {
                        if (null != callback) {
                            callback.invokeCallback(JsonParser.toJson(value));
                        }
                    }
                });
                addDisposable(disposable);
            }
            return "" + 0;
        }
    };

    public IApiMethod refreshBalance = new IApiMethod() {
        @Override
        public String invoke(String param, IJSCallback callback) {
            // Only broadcasts "refreshBalance" to ICoreClient listeners; no value is fetched and
            // the callback is not used.
            CoreManager.notifyClients(ICoreClient.class, "refreshBalance");
            return "" + 0;
        }
    };

    public IApiMethod webToken = new IApiMethod() {
        @Override
        public String invoke(String param, IJSCallback callback) {
            // The otp is read only when logged in. It is wrapped in ResultData.data, serialised,
            // and then quoted. The page therefore receives a string literal whose content is JSON,
            // e.g. a quoted {"data":...} text.
            String accessToken = "";
            if (CoreManager.getAuthCore().isLogined()) {
                accessToken = LoginManager.getInstance().getOtp();
            }
            ResultData data = new ResultData();
            data.data = accessToken;
            String token = JSONObject.quote(JsonParser.toJson(data));
            if (null != callback) {
                callback.invokeCallback(token);
            }
            return token;
        }
    };

    public IApiMethod mgVoiceService = new IApiMethod() {
        @Override
        public String invoke(String param, IJSCallback callback) {
            // The param must be a JSON object. If it cannot be parsed, the exception is caught
            // below and no callback is made; the caller gets "0" either way.
            try {
                MLog.info("mgVoiceService", "invoke param:" + param);
                JSONObject object = new JSONObject(param);
                Context context = BasicConfig.getInstance().getAppContext();
                // The hdid, uid, version and platform fields are written into the page's object.
                // Any keys of the same name that the page sent are overwritten.
                object.put("hdid", WellatoSDK.g().b(context));
                object.put("uid", CoreManager.getAuthCore().getUserId());
                object.put("version", VersionUtil.getLocalVer(context).aboutDisplayName());
                object.put("platform", "android");
                // On success the response text is quoted before reaching the callback. On error
                // the throwable's toString is passed unquoted, so the page receives different
                // shapes for the two outcomes.
                Disposable disposable = YypRequestCenter.getInstance().sendYypJsonRequest(object).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        if (null != callback) {
                            callback.invokeCallback(JSONObject.quote(result));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.error("dataModule", "error", throwable);
                        if (null != callback) {
                            callback.invokeCallback(throwable.toString());
                        }
                    }
                });
                addDisposable(disposable);
            } catch (Throwable e) {
                MLog.error(this, e);
            }
            return "" + 0;
        }
    };

    public IApiMethod getUdbAppid = new IApiMethod() {
        @Override
        public String invoke(String param, IJSCallback callback) {
            // Answers with a constant app id, quoted as a JSON string, whatever the param.
            String result = JSONObject.quote("YOUR_UDB_APP_ID");
            if (null != callback) {
                callback.invokeCallback(result);
            }
            return result;
        }
    };

    public IApiMethod getDeviceId = new IApiMethod() {
        @Override
        public String invoke(String param, IJSCallback callback) {
            // Answers with the same quoted constant on every call, independent of the param and
            // the device.
            String result = JSONObject.quote("");
            if (null != callback) {
                callback.invokeCallback(result);
            }
            return result;
        }
    };

    public IApiMethod getDeviceData = new IApiMethod() {
        @Override
        public String invoke(String param, IJSCallback callback) {
            // The device data from LoginManager is quoted as a JSON string for both the callback
            // and the caller.
            String result = JSONObject.quote(LoginManager.getInstance().getDeviceData());
            if (null != callback) {
                callback.invokeCallback(result);
            }
            return result;
        }
    };

    public IApiMethod getJVerification = new IApiMethod() {
        @Override
        public String invoke(String param, IJSCallback callback) {
            try {
                // Nothing happens unless the visible activity is an RxFragmentActivity; the
                // instanceof check already excludes null. In that case the callback is never
                // called, and the caller gets "0" at once either way.
                Activity current = GarvaToApp.getCurrentVisibleActivity();
                if (current != null && current instanceof RxFragmentActivity) {
                    RxFragmentActivity rxFragmentActivity = (RxFragmentActivity) current;
                    // The listener events that report a result route through
                    // callbackJVerificationResult with code 1 or 0. showJGLoginViewSuc and
                    // loginViewFinish only log, and btnLoginClick does nothing, so those events
                    // leave the page waiting.
                    OneTouchLoginHelper.INSTANCE.checkOneTouchLogin(rxFragmentActivity, new OneTouchLoginHelper.AuthListener() {
                        @Override
                        public void authSuc(int result, String token, String operator) {
                            MLog.info("getJVerification", "authSuc");
                            // On success the operator travels in "msg" and the token in
                            // "jv_token".
                            callbackJVerificationResult(true, operator, token, callback);
                        }

                        @Override
                        public void authFailed(int result, String content, String operator) {
                            MLog.info("getJVerification", "authFailed");
                            // The failure content becomes the message. The token is null, so
                            // "jv_token" is left out of the result.
                            callbackJVerificationResult(false, content, null, callback);
                        }

                        @Override
                        public void cancel() {
                            MLog.info("getJVerification", "cancel");
                            // Cancel sends an empty token rather than null, so "jv_token" is
                            // present but empty.
                            callbackJVerificationResult(false, "用户取消", "", callback);
                        }

                        @Override
                        public void showJGLoginViewFailed() {
                            MLog.info("getJVerification", "showJGLoginViewFailed");
                            callbackJVerificationResult(false, "极光认证失败", null, callback);
                        }

                        @Override
                        public void showJGLoginViewSuc() {
                            MLog.info("getJVerification", "showJGLoginViewSuc");
                        }

                        @Override
                        public void showOtherLoginView() {
                            MLog.info("getJVerification", "showOtherLoginView");
                            callbackJVerificationResult(false, "使用其他方式绑定", "", callback);
                        }

                        @Override
                        public void loginViewFinish() {
                            MLog.info("getJVerification", "loginViewFinish");
                        }

                        @Override
                        public void btnLoginClick() {
                        }
                    }, 3, false);
                }
            } catch (Throwable e) {
                MLog.error(this, e);
            }
            return "" + 0;
        }
    };

    private void callbackJVerificationResult(boolean success, String msg, String token, IJSCallback callback) {
        // The object is filled only when there is a callback to receive it.
        JSONObject obj = new JSONObject();
        if (callback != null) {
            try {
                obj.put("code", success ? "1" : "0");
                // A null or empty msg becomes "", so "msg" is always present.
                if (TextUtils.isEmpty(msg)) {
                    msg = "";
                }
                obj.put("msg", msg);
                // org.json's put with a null value removes the key, so failures that pass null
                // omit "jv_token" entirely.
                obj.put("jv_token", token);
                obj.put("jv_appid", "YOUR_JVERIFICATION_APP_KEY");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The result object is sent as quoted text, e.g. {"code":"0",...} arrives as a JSON
            // string literal.
            callback.invokeCallback(JSONObject.quote(obj.toString()));
        }
        // Runs after every reported result, whether or not a callback was given.
        JVerificationInterface.dismissLoginAuthActivity();
    }

    public IApiMethod customAjax = new IApiMethod() {
        @Override
        public String invoke(String param, IJSCallback callback) {
            // The param is handed to DnsCache.cacheFromJson. Any throwable is logged and sets code
            // to -1; otherwise the defaults of ResultData are sent.
            ResultData data = new ResultData();
            try {
                DnsCache.cacheFromJson(param);
            } catch (Throwable e) {
                MLog.error(TAG, e);
                data.code = -1;
            }
            // The result goes out unquoted, with the same text for both the callback and the
            // caller.
            String result = JsonParser.toJson(data);
            if (null != callback) {
                callback.invokeCallback(result);
            }
            return result;
        }
    };
}
