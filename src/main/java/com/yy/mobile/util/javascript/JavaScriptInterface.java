package com.yy.mobile.util.javascript;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The bridge that web pages reach as "AndroidJSInterfaceV2": a page calls
 * {@code invoke(module, method, params, callbackName)}; the named module runs the method, and a
 * callback calls the page's {@code YYApiCore.invokeWebMethod(callbackName, value)}.
 */
public class JavaScriptInterface {
    private static final String TAG = "JavaScriptInterface";
    public static final String JAVA_SCRIPT_INTERFACE_NAME = "AndroidJSInterfaceV2";
    public static final String INVOKE_WEB_METHOD =
            "javascript:try{window.YYApiCore.invokeWebMethod('%s',%s)}catch(e){if(console)console.log(e)}";

    private final Map<String, IApiModule> modules = new ConcurrentHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final WeakReference<WebView> webView;

    public JavaScriptInterface(WebView webView) {
        this.webView = new WeakReference<>(webView);
    }

    public String getName() {
        return JAVA_SCRIPT_INTERFACE_NAME;
    }

    public void addApiModule(IApiModule module) {
        if (module != null) modules.put(module.moduleName(), module);
    }

    public void removeApiModule(String moduleName) {
        IApiModule m = modules.remove(moduleName);
        if (m != null) m.release();
    }

    @JavascriptInterface
    public String invoke(String module, String method, String params, String callbackName) {
        IApiModule m = module == null ? null : modules.get(module);
        if (m != null) {
            try {
                return m.invoke(method, params, callback(callbackName));
            } catch (Throwable t) {
                MLog.error(TAG, "invoke " + module + "." + method + " failed", t);
            }
        } else {
            MLog.warn(TAG, "no module %s for %s", module, method);
        }
        return JsonParser.toJson(new ResultData(-1));
    }

    /** Releases the modules and takes the bridge off the page. */
    public void release() {
        for (IApiModule m : modules.values()) m.release();
        modules.clear();
        WebView v = webView.get();
        if (v != null) v.removeJavascriptInterface(JAVA_SCRIPT_INTERFACE_NAME);
    }

    private IApiModule.IJSCallback callback(String name) {
        if (name == null || name.isEmpty()) return null;
        return result -> main.post(() -> {
            WebView v = webView.get();
            if (v != null) v.loadUrl(String.format(INVOKE_WEB_METHOD, escape(name), result == null || result.isEmpty() ? "null" : result));
        });
    }

    /** Keeps letters, digits and _ . $ and writes every other character as a \\u escape. */
    private static String escape(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            if (Character.isLetterOrDigit(c) && c < 128 || c == '_' || c == '.' || c == '$') sb.append(c);
            else sb.append(String.format("\\u%04x", (int) c));
        }
        return sb.toString();
    }
}
