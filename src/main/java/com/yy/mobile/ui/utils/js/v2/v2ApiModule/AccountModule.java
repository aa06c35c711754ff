/*
 * Serves the "account" bridge module to JavaScript. The invoke method dispatches the names
 * isLogin, goLogin and logout to handlers, and each handler returns a JSON string. goLogin opens
 * the login screen, registers the module as a core client and stores the JS callback. A later
 * onLoginSucceed or onLoginFail unregisters the module, answers the stored callback once and
 * clears it. release also unregisters the module and drops any pending callback.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import android.content.Context;

import app.auth.AuthCoreImpl;
import app.core.CoreClient;
import app.core.CoreManager;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.auth.IAuthClient;
import com.garvato.business.auth.ThirdType;
import com.garvato.common.core.CoreError;

public class AccountModule implements IApiModule {

    public static final String MODULE_NAME = "account";

    /** * 判断是否登录: 参数 无；返回值 true表示登录；false表示未登录 */
    public static final String METHOD_IS_LOGIN = "isLogin";

    /** * 跳转到登录页去登录 参数 无；返回值，登录成功后回调 jsCallback 用户id，失败回调 error */
    public static final String METHOD_GO_LOGIN = "goLogin";

    /**
     * JS callback stored by goLogin and answered by the first login result; null when nothing is
     * pending.
     */
    public IJSCallback mCallback;

    public IApiMethod isLoginMethod = new IApiMethod() {
        @Override
        public String invoke(String argument, IJSCallback callback) {
            boolean isLogin = CoreManager.getAuthCore().isLogined();
            return JsonParser.toJson(isLogin);
        }
    };


    /**
     * Logs out through the auth core, clears the app's cookies and returns a default ResultData.
     */
    public IApiMethod goLogoutMethod = new IApiMethod() {
        @Override
        public String invoke(String argument, IJSCallback callback) {
            CoreManager.getAuthCore().logout(true, true);
            clearCookies(BasicConfig.getInstance().getAppContext());
            ResultData resultData = new ResultData();
            return JsonParser.toJson(resultData);
        }
    };
    public static void clearCookies(Context context) {
        AuthCoreImpl.clearCookies(context);
    }

    @Override
    public String moduleName() {
        return MODULE_NAME;
    }

    @Override
    public String invoke(String method, String argument, IJSCallback callback) {
        if (METHOD_IS_LOGIN.equals(method)) {
            return isLoginMethod.invoke(argument, callback);
        } else if (METHOD_GO_LOGIN.equals(method)) {
            return goLoginMethod.invoke(argument, callback);
        } else if ("logout".equals(method)) {
            return goLogoutMethod.invoke(argument, callback);
        }
        // Any unknown method name gets a ResultData built with -1.
        return JsonParser.toJson(new ResultData(-1));
    }

    @Override
    public void release() {
        CoreManager.removeClient(this);
        mCallback = null;
    }

    /**
     * Returns an empty result at once, and the login outcome arrives later through the stored
     * callback. Calling goLogin again before a result replaces the stored callback, so the earlier
     * one is never answered.
     */
    public IApiMethod goLoginMethod = new IApiMethod() {

        @Override
        public String invoke(String argument, IJSCallback callback) {
            NavigationUtils.toLogin(BasicConfig.getInstance().getAppContext(), false, false, "AccountModule_goLoginMethod_invoke");
            // Register the module itself so that its login result handlers are called
            CoreManager.addClient(AccountModule.this);
            mCallback = callback;
            return JsonParser.toJson(new ResultData());
        }
    };

    @CoreClient(coreClientClass = IAuthClient.class)
    public void onLoginSucceed(long uid) {
        CoreManager.removeClient(this);
        if (null != mCallback) {
            // The JSON is built by string concatenation; for example, uid 42 yields {"userId":42}.
            mCallback.invokeCallback("{\"userId\":" + uid + "}");
        }
        mCallback = null;
    }

    @CoreClient(coreClientClass = IAuthClient.class)
    public void onLoginFail(CoreError error, ThirdType thirdType) {
        CoreManager.removeClient(this);
        if (null != mCallback) {
            // On failure the callback receives the plain string "error", not JSON.
            mCallback.invokeCallback("error");
        }
        mCallback = null;
    }
}
