/*
 * Holds the process-wide GSLB WebView settings parsed from a JSON string and decides, per WebView
 * request, whether GslbWebInterceptor should take the request over. init must run first: it stores
 * extra headers, hands the OkHttpClient to GslbWebInterceptor's static client, and parses the
 * config. Until then gslbConfig is null and every check returns false. shouldHandle chains the
 * frame, switch, blocked-user, host whitelist and URL ignore-list checks. GslbWebInterceptor also
 * reads getHeaders, getInjectScript and isOnlyMainFrame from this same instance.
 */
package app.dnscache;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;

import com.norvino.login.ILoginApi;
import com.me.webview.gslb.GslbDnsConfig;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

import com.yy.mobile.util.log.Logger2;
import app.service.ServiceLocator;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.OkHttpClient;

public class GslbDnsConfigManager {

    /**
     * Parsed config. It is null before init, and stays null when parsing throws on the first init,
     * so isEnabled, matchesFrame and isInWhiteList all return false.
     */
    public GslbDnsConfig gslbConfig;
    /**
     * Created eagerly when the class loads, so getInstance can hand it out before init has run.
     */
    public static volatile GslbDnsConfigManager instance = new GslbDnsConfigManager();
    /**
     * Set after the first init call whether or not the config parsed. Later init calls are
     * ignored, including ones with a different config, client or header map.
     */
    public boolean initialized = false;
    /**
     * Extra headers that GslbWebInterceptor adds to intercepted requests under keys the request
     * lacks. The map stays empty until init receives a non-null map, which is stored by reference.
     */
    public HashMap<String, String> headers = new HashMap<>();
    //默认注入的js，拦截XMLHttpRequest.send并把请求体回传给native
    public static String injectScript =
            "(function(){\n" +
                    "  function getBodyString (body, callback) {\n" +
                    "    if (typeof body === 'string') {\n" +
                    "      callback('string', body)\n" +
                    "    } else if (typeof body === 'object') {\n" +
                    "      if (body instanceof ArrayBuffer) body = new Blob([body])\n" +
                    "      if (body instanceof Blob) {\n" +
                    "        var reader = new FileReader()\n" +
                    "        reader.addEventListener('loadend', function () {\n" +
                    "          console.log('reader.result: ', reader.result)\n" +
                    "          callback('Blob', reader.result)\n" +
                    "        })\n" +
                    "        reader.readAsDataURL(body)\n" +
                    "      } else if (body instanceof FormData) {\n" +
                    "        var res = {}\n" +
                    "        var ps = []\n" +
                    "        for (let pair of body.entries()) {\n" +
                    "          ps.push(new Promise(function (resolve) {\n" +
                    "            getBodyString(pair[1], function (type, bodyRes) {\n" +
                    "              res[pair[0]] = bodyRes\n" +
                    "              resolve()\n" +
                    "            })\n" +
                    "          }))\n" +
                    "        }\n" +
                    "        Promise.all(ps).then(() => {\n" +
                    "          callback('FormData', res)\n" +
                    "        })\n" +
                    "  \n" +
                    "        // generateMultipartFormData(body)\n" +
                    "        //   .then(function (result) {\n" +
                    "        //     callback(result)\n" +
                    "        //   })\n" +
                    "      } else if (body instanceof URLSearchParams) {\n" +
                    "        var resultArr = []\n" +
                    "        for (var pair of body.entries()) {\n" +
                    "          resultArr.push(pair[0] + '=' + pair[1])\n" +
                    "        }\n" +
                    "        callback('URLSearchParams', resultArr.join('&'))\n" +
                    "      } else {\n" +
                    "        callback('Object', body)\n" +
                    "      }\n" +
                    "    } else {\n" +
                    "      callback(typeof body, body)\n" +
                    "    }\n" +
                    "  }\n" +
                    "  \n" +
                    "  function createGlobalFuncForCallback(callback) {\n" +
                    "    if (callback) {\n" +
                    "      const name = '__GLOBAL_CALLBACK__' + window.YYApiCore.__GLOBAL_FUNC_INDEX__++\n" +
                    "      window[name] = function (...args) {\n" +
                    "        const func = typeof callback === 'function' ? callback : window[callback]\n" +
                    "        // we need to use setimeout here to avoid ui thread being frezzen\n" +
                    "        setTimeout(() => {\n" +
                    "          func(...args)\n" +
                    "        }, 0)\n" +
                    "      }\n" +
                    "      return name\n" +
                    "    }\n" +
                    "    return null\n" +
                    "  }\n" +
                    "  \n" +
                    "  var oldXMLHttpRequestSend = window.XMLHttpRequest.prototype.send\n" +
                    "  \n" +
                    "  window.XMLHttpRequest.prototype.send = function (body) {\n" +
                    "    if (body) {\n" +
                    "      var _this = this\n" +
                    "      var seqId = String(Math.random()).slice(2)\n" +
                    "      this.setRequestHeader('post-seq-id', seqId)\n" +
                    "      getBodyString(body, function (type, res) {\n" +
                    "        if(window.AndroidJSInterfaceV2 && window.AndroidJSInterfaceV2.invoke) {\n" +
                    "          window.AndroidJSInterfaceV2.invoke('data', 'customAjax', JSON.stringify({seqId: seqId, body: res, mimeType: type}), createGlobalFuncForCallback(function() {\n" +
                    "          }))\n" +
                    "        }\n" +
                    "        oldXMLHttpRequestSend.call(_this, body)\n" +
                    "      })\n" +
                    "      return\n" +
                    "    }\n" +
                    "    oldXMLHttpRequestSend.call(this, body)\n" +
                    "  }\n" +
                    "})()";

    public GslbDnsConfigManager() {
        Logger2.debug("GslbDnsConfigMgr", "[GslbDnsBiz] GslbConfigMgr init");
    }

    public static GslbDnsConfigManager getInstance() {
        return instance;
    }

    /**
     * Only the first call has effect. The client is installed before parsing, so
     * GslbWebInterceptor has a client even when the JSON fails. A null client makes setClient
     * build its own.
     */
    public void init(OkHttpClient okhttpClient, String configStr, HashMap<String,String> headers) {
        if (initialized) return;

        if (headers != null) {
            this.headers = headers;
        }

        GslbWebInterceptor.setClient(okhttpClient);
        parseConfig(configStr);
        initialized = true;
    }


    /**
     * Checks short-circuit in this order: a null request, an empty url or host, a sub-frame
     * request under onlyMainFrame, a disabled switch, a blocked uid, a host outside the whitelist,
     * or a URL in the ignore list. Each of these returns false.
     */
    public boolean shouldHandle(WebResourceRequest request) {
        if (request == null) {
            Logger2.error("GslbDnsConfigMgr", "[GslbDnsBiz] WebResourceRequest==null");
            return false;
        }
        String url = request.getUrl().toString();
        String host = request.getUrl().getHost();
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(host)) {
            Logger2.error("GslbDnsConfigMgr", "[GslbDnsBiz] url==null or host==null");
            return false;
        }

        //开关打开，且配置了白名单
        if(!matchesFrame(request)){
            return false;
        }
        return isEnabled() && !isBlackUser() && isInWhiteList(host) && !isInIgnoreList(request.getUrl());
    }

    public boolean isBlackUser() {
        if (gslbConfig != null && gslbConfig.blackUsers != null) {
            // An empty list means nobody is blocked, so the login service is not queried.
            if (FP.empty(gslbConfig.blackUsers)) {
                return false;
            }
            // If no login service is registered, no uid is known and the user counts as not
            // blocked.
            ILoginApi loginApi = ServiceLocator.instance.getService(ILoginApi.class);
            if (loginApi != null) {
                Long uid = loginApi.uid();
                MLog.debug("GslbDnsConfigMgr", "inBlackUsers:%s,%s", uid, gslbConfig.blackUsers.contains(uid));
                return gslbConfig.blackUsers.contains(uid);
            }
        }
        return false;
    }

    public boolean isEnabled() {
        if (gslbConfig == null) {
            return false;
        }
        return gslbConfig.enable;
    }

    /**
     * When true, GslbWebInterceptor does not inject the script into main-frame HTML.
     */
    public boolean isOnlyMainFrame(){
        if (gslbConfig != null) {
            return gslbConfig.onlyMainFrame;
        }
        return false;
    }

    public final boolean matchesFrame(WebResourceRequest request) {
        if (gslbConfig == null) {
            return false;
        }

        // With onlyMainFrame set, only requests for the top-level document pass, so subresources
        // and iframes are not intercepted by shouldHandle.
        if (gslbConfig.onlyMainFrame) {
            return gslbConfig.onlyMainFrame &&  request.isForMainFrame();
        } else {
            return true;
        }
    }

    public boolean isInWhiteList(String host) {
        if (gslbConfig != null && gslbConfig.whiteList != null && gslbConfig.whiteList.size() > 0) {
            return gslbConfig.whiteList.contains(host.toLowerCase());
        }

        Logger2.info("GslbDnsConfigMgr", "[GslbDnsBiz] inWhiteList= FALSE DATA_ERROR");
        return false;
    }

    /**
     * A non-empty jsUrl replaces the built-in script with an external tag; for example, jsUrl
     * "/hook.js" gives <script src="/hook.js"></script>. GslbWebInterceptor appends whichever tag
     * is returned to the page body.
     */
    public String getInjectScript() {
        if (gslbConfig != null) {
            if (!TextUtils.isEmpty(gslbConfig.jsUrl)) {
                return "<script src=\"" + gslbConfig.jsUrl + "\"></script>";
            }
        }
        // The inline script wraps XMLHttpRequest.send. A request with a body gets a random
        // post-seq-id header, and its body is turned into a string: Blob and ArrayBuffer as a data
        // URL, FormData as an object of entries, URLSearchParams as a=b&c=d. That string, the id
        // and a type tag go to AndroidJSInterfaceV2.invoke before the original send runs, which is
        // what lets sendRequest rebuild non-GET bodies.
        return "<script>" + injectScript + "</script>";
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public boolean isInIgnoreList(Uri uri){
        if(uri == null){
            return false;
        }
        //只比较scheme、host和path，忽略query
        String host = uri.getScheme() + "://" + uri.getHost() + uri.getPath();
        if (gslbConfig != null && gslbConfig.ignoreUrl != null && gslbConfig.ignoreUrl.size() > 0) {
            for (String domain : gslbConfig.ignoreUrl) {
                if (host.equalsIgnoreCase(domain) || host.startsWith(domain)) {
                    Logger2.info("GslbDnsConfigMgr", "[GslbDnsBiz] inIgnoreList= TURE ,host=" + host);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A thrown parse error is only logged and leaves gslbConfig at its previous value. The raw
     * JSON is always logged in full.
     */
    public final void parseConfig(String configStr) {
        Logger2.info("GslbDnsConfigMgr", "[GslbDnsBiz] initConfig json=" + configStr);
        try {
            gslbConfig = JsonParser.parseJsonObject(configStr, GslbDnsConfig.class);
            Logger2.debug("GslbDnsConfigMgr", "[GslbDnsBiz] GslbConfigMgr initConfig mConfigData = " + gslbConfig);
        } catch (Exception e) {
            Logger2.logThrowable("GslbDnsConfigMgr", "[GslbDnsBiz] GslbConfigMgr initConfig error", e);
        }
    }

}
