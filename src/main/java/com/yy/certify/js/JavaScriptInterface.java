/*
 * Acts as the object page JavaScript calls under the name AndroidJSInterfaceV2. The page calls
 * invoke with a module name, a function name, a params string and an optional callback name, and
 * ApiModuleManager routes the call to the matching IApiModule. When a callback name is given,
 * genJSCallback wraps it so that the module's later invokeCallback posts a javascript: URL to the
 * main thread that calls window.YYApiCore.invokeWebMethod. The WebView is held weakly, so
 * callbacks and interface removal do nothing once it has been collected. release removes the
 * interface by name and releases every registered module through the manager.
 */
package com.yy.certify.js;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.yy.certify.utils.YYSDKLog;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.lang.ref.WeakReference;

public class JavaScriptInterface {
    /**
     * The first %s is the escaped callback name inside single quotes. The second is inserted raw
     * as the argument to JSON.parse, so callers must pass a complete JS string literal, as
     * UIApiModule does by wrapping its JSON in single quotes.
     */
    public final static String INVOKE_WEB_METHOD = "javascript:try{window.YYApiCore.invokeWebMethod('%s',JSON.parse(%s))}catch(e){if(console)console.log(e)}";
    public final static String JAVA_SCRIPT_INTERFACE_NAME = "AndroidJSInterfaceV2";
    /**
     * Stays null when the constructor gets a null WebView; callbacks and release then skip the
     * WebView entirely.
     */
    public WeakReference<WebView> webViewHolder = null;
    public ApiModuleManager mApiModuleManager;

    /**
     * JavascriptInterface methods run on a WebView background thread, while WebView.loadUrl must
     * be called on the UI thread, so callbacks are posted here.
     */
    public Handler mMainHandler = new Handler(Looper.getMainLooper());

    public String getName() {
        return JAVA_SCRIPT_INTERFACE_NAME;
    }

    public void addApiModule(IApiModule module) {
        mApiModuleManager.addModule(module);
    }

    public void removeApiModule(String moduleName) {
        mApiModuleManager.removeModuleByName(moduleName);
    }

    public JavaScriptInterface(WebView webView) {
        mApiModuleManager = new ApiModuleManager();
        if (webView != null) {
            webViewHolder = new WeakReference<WebView>(webView);
        }
    }

    private IApiModule.IJSCallback genJSCallback(final String name) {
        // A null or empty callback name yields a null callback, so modules must null-check cb
        // before using it.
        if (name != null && name.length() > 0) {
            IApiModule.IJSCallback callback = new IApiModule.IJSCallback() {
                @Override
                public void invokeCallback(String param) {
                    invokeJSCallback(name, param);
                }
            };
            return callback;
        }
        return null;
    }

    private void invokeJSCallback(final String name, final String param) {
        if (webViewHolder != null) {
            // Taking a strong local reference here keeps the WebView alive until the posted
            // runnable runs.
            final WebView webView = webViewHolder.get();
            if (webView != null) {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String js = String.format(INVOKE_WEB_METHOD, escapeJsString(name), param);
                            YYSDKLog.info(js);
                            webView.loadUrl(js);
                        } catch (Exception e) {
                            YYSDKLog.info(e.toString());
                        }
                    }
                });
            }
        }
    }

    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == '_' || c == '.' || c == '$') {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    /**
     * Returns the module's own result string. An unknown module, or any Throwable thrown by the
     * module, gives the JSON of a ResultData built with -1.
     */
    @JavascriptInterface
    public String invoke(String module, String function, String params, String cb) {
        try {
            YYSDKLog.info("js invoke android");
            IApiModule apiModule = mApiModuleManager.getModule(module);
            if (apiModule != null) {
                return apiModule.invoke(function, params, genJSCallback(cb));
            }
        } catch (Throwable e) {
            YYSDKLog.info("invoke module = " + module + ", name = " + function + ", parameters = " + params + ", error happen e = " + e);
        }
        return GSonUtil.toJson(new ResultData(-1));
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void release() {
        if (webViewHolder != null) {
            WebView webView = webViewHolder.get();
            if (webView != null) {
                // The interface is removed only on SDK levels strictly above HONEYCOMB; on
                // HONEYCOMB and below it stays attached.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                    webView.removeJavascriptInterface(JAVA_SCRIPT_INTERFACE_NAME);
                }
            }
        }

        if (mApiModuleManager != null) {
            mApiModuleManager.release();
        }
    }
}
