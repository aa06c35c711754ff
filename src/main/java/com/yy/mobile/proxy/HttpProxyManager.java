/*
 * Holds proxy settings and applies them to two places: the parameters of the HttpClient returned
 * by HttpClientHolder (default-proxy route and timeouts), and the process-wide
 * java.net.Authenticator that HttpURLConnection consults. Callers fill ProxySettings with servers
 * and Base64-encoded credentials keyed 100 or 200, then call setProxyEnabled, which sets both
 * flags and applies both targets. The current network type picks which key is read, both for the
 * Authenticator and for the headers addProxyAuthHeader adds per request. Servers and credentials
 * added later reach HttpClient and the Authenticator only on the next setProxyEnabled call, while
 * addProxyAuthHeader reads them for each request.
 */
package com.yy.mobile.proxy;

import android.util.Base64;

import com.yy.mobile.app.AppContext;
import com.yy.mobile.http.HttpClientHolder;
import com.yy.mobile.http.Request;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.Logger2;

import java.io.Serializable;
import java.net.Authenticator;
import java.net.PasswordAuthentication;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpHost;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class HttpProxyManager {
    private static final String TAG = "HttpProxyManagerTag";
    /**
     * Created on the first getInstance call; the constructor stays public, so other instances with
     * their own settings can exist, though getInstance keeps returning this one.
     */
    private static HttpProxyManager instance = null;
    public ProxySettings settings;

    public static HttpProxyManager getInstance() {
        if (instance == null) {
            instance = new HttpProxyManager();
        }
        return instance;
    }

    public HttpProxyManager() {
        settings = new ProxySettings();
    }

    public ProxySettings getSettings() {
        return settings;
    }

    /**
     * Returns true only when both the Authenticator and the HttpClient params reached the
     * requested state; see applyProxyEnabled for how the two results combine.
     */
    public boolean setProxyEnabled(boolean enabled) {
        Logger2.info(TAG, "setProxyEnabled " + enabled);
        return settings.applyProxyEnabled(enabled);
    }

    /**
     * Inner (non-static) class so it can call the manager's applyHttpClientProxy; the getters hand
     * out the live map and list, so callers add servers straight into them.
     */
    public class ProxySettings {
        private boolean proxyEnabled;
        private boolean authEnabled;
        private int connectTimeout;
        private int socketTimeout;
        private int fallbackTimeout;
        private Map<Integer, AuthInfo> authInfos;
        private List<ProxyServer> proxyServers;

        public ProxySettings() {
            proxyEnabled = false;
            authEnabled = false;
            // Values are milliseconds, as HttpConnectionParams expects: 30 s connect and 60 s read
            // through the proxy, and 10 s for both when no proxy is set.
            connectTimeout = 30000;
            socketTimeout = 60000;
            fallbackTimeout = 10000;
            authInfos = new HashMap();
            proxyServers = new ArrayList();
        }

        /**
         * All four must hold; with proxyEnabled true but no servers or no auth entries, both apply
         * paths fall back to the no-proxy state.
         */
        public boolean isUsable() {
            return proxyEnabled && authEnabled && authInfos.size() > 0 && proxyServers.size() > 0;
        }

        public boolean applyProxyEnabled(boolean enabled) {
            Logger2.info(TAG, "setProxyEnabled enable = " + enabled);
            proxyEnabled = enabled;
            // authEnabled must be set before the two apply calls, because both check isUsable,
            // which needs it.
            setAuthEnabled(enabled);
            // Computed first so the HttpClient step below still runs when this one fails; with
            // result on the left of && it would short-circuit. Example: enabled with no auth entry
            // for the current key gives result false, the proxy params are still set, and the call
            // returns false.
            boolean result = applyUrlConnectionAuth(enabled);
            Logger2.info(TAG, "setProxyEnabled result = " + result);
            return HttpProxyManager.this.applyHttpClientProxy(enabled) && result;
        }

        public Map<Integer, AuthInfo> getAuthInfos() {
            return authInfos;
        }

        public void addAuthInfo(int netType, String username, String password) {
            AuthInfo info = new AuthInfo();
            info.username = username;
            info.password = password;
            // One entry per key; a second call with the same netType replaces the first.
            authInfos.put(netType, info);
        }

        public List<ProxyServer> getProxyServers() {
            return proxyServers;
        }

        private void setAuthEnabled(boolean enabled) {
            this.authEnabled = enabled;
        }

        public int getConnectTimeout() {
            return connectTimeout;
        }

        public int getSocketTimeout() {
            return socketTimeout;
        }

        public int getFallbackTimeout() {
            return fallbackTimeout;
        }
    }

    /**
     * Returns true when the params match the request: disabling succeeds once params are found,
     * enabling only if a proxy with a non-empty ip was set. Enabled but unusable takes the
     * fallback path, clears the proxy, and still returns false.
     */
    public boolean applyHttpClientProxy(boolean enabled) {
        boolean ret;
        HttpParams httpParams;
        try {
            httpParams = HttpClientHolder.getHttpClient().getParams();
            if (httpParams == null) {
                return false;
            }
        } catch (Exception e) {
            Logger2.error(TAG, "setHttpClientProxy error! " + e);
            return false;
        }
        // The fallback uses the 10 s timeout for both connect and read and removes the
        // default-proxy route, so requests go direct.
        if (!enabled || !settings.isUsable()) {
            Logger2.info(TAG, "set httpParams DEFAULT_PROXY");
            HttpConnectionParams.setConnectionTimeout(httpParams, settings.getFallbackTimeout());
            HttpConnectionParams.setSoTimeout(httpParams, settings.getFallbackTimeout());
            httpParams.removeParameter("http.route.default-proxy");
        } else {
            ProxyServer proxy = selectDefaultProxy();
            // selectDefaultProxy returns an empty server rather than null when nothing matches, so
            // the empty-ip check is the one that applies; the params are then left as they were.
            if (proxy == null || StringUtils.isEmpty(proxy.ip)) {
                Logger2.info(TAG, "skip set httpParams DEFAULT_PROXY");
            } else {
                HttpConnectionParams.setConnectionTimeout(httpParams, settings.getConnectTimeout());
                HttpConnectionParams.setSoTimeout(httpParams, settings.getSocketTimeout());
                httpParams.setParameter("http.route.default-proxy", new HttpHost(proxy.ip, proxy.port));
                Logger2.info(TAG, "set httpParams DEFAULT_PROXY, ip = " + proxy.ip + " port = " + proxy.port);
                return true;
            }
        }
        if (enabled) {
            ret = false;
        } else {
            ret = true;
        }
        return ret;
    }

    /**
     * Merges in headers built by ProxyAuthorization from the credentials for the current network
     * key. Nothing is added when the request is null, the settings are unusable, no entry matches,
     * or the request has no header map; logging happens only while proxyEnabled is set.
     */
    public void addProxyAuthHeader(Request request) {
        boolean logEnabled = settings.proxyEnabled;
        if (request == null || !settings.isUsable()) {
            if (logEnabled) {
                Logger2.info(TAG, "skip set authorization, disabled or empty info.");
                return;
            }
            return;
        }
        int netType = currentNetType();
        AuthInfo info = (AuthInfo) settings.getAuthInfos().get(netType);
        if (info != null) {
            // Stored values are Base64 text; flag 2 is Base64.NO_WRAP. Malformed input makes
            // decode throw IllegalArgumentException, which is not caught here.
            String username = new String(Base64.decode(info.username, 2));
            String password = new String(Base64.decode(info.password, 2));
            if (request.getHeaders() != null) {
                request.getHeaders().putAll(new ProxyAuthorization(username, password).toHeaders());
                if (logEnabled) {
                    Logger2.debug(TAG, "add proxy header, netType = " + netType);
                    return;
                }
                return;
            }
            return;
        }
        if (logEnabled) {
            Logger2.warn(TAG, "skip set authorization,can't find.");
        }
    }

    /**
     * Installs a process-wide default Authenticator that answers proxy challenges with the decoded
     * credentials, or an empty one when disabled or unusable. Returns true when credentials were
     * installed and !enabled otherwise, so disabling reports true and a failed enable false; when
     * usable but no entry matches, the earlier default Authenticator stays in place.
     */
    private boolean applyUrlConnectionAuth(boolean enabled) {
        Logger2.info(TAG, "setHttpUrlConnectionProxyAuth " + enabled);
        if (enabled && settings.isUsable()) {
            int netType = currentNetType();
            AuthInfo authInfo = (AuthInfo) settings.getAuthInfos().get(netType);
            if (authInfo != null) {
                final String user = new String(Base64.decode(authInfo.username.getBytes(), 2));
                final String pass = new String(Base64.decode(authInfo.password.getBytes(), 2));
                Authenticator.setDefault(new Authenticator() {
                    @Override
                    protected PasswordAuthentication getPasswordAuthentication() {
                        // Returning null for non-proxy challenges keeps these credentials from
                        // being offered to origin servers.
                        if (getRequestorType() != Authenticator.RequestorType.PROXY) {
                            return null;
                        }
                        return new PasswordAuthentication(user, pass.toCharArray());
                    }
                });
                return true;
            } else {
                Logger2.warn(TAG, "fail to set HttpUrlConnection basic auth. can't get authInfo.");
            }
        } else {
            // An Authenticator with no override returns null for every request, which drops any
            // credentials installed earlier.
            Authenticator.setDefault(new Authenticator() {});
        }

        return !enabled;
    }

    // Network type 2 uses the auth and proxy entries keyed 100, any other type those keyed 200.
    private int currentNetType() {
        return NetworkUtils.getNetworkType(AppContext.getInstance().getContext()) == 2 ? 100 : 200;
    }

    // Falls back to the 200 entry, or to an empty server when none matches.
    private ProxyServer selectDefaultProxy() {
        // On network type 2 the first entry keyed 100 wins; otherwise the first entry keyed 200 in
        // list order is used.
        if (NetworkUtils.getNetworkType(AppContext.getInstance().getContext()) == 2) {
            for (ProxyServer server : settings.getProxyServers()) {
                if (server.netType == 100) {
                    return server;
                }
            }
        }
        for (ProxyServer server2 : settings.getProxyServers()) {
            if (server2.netType == 200) {
                return server2;
            }
        }
        return new ProxyServer();
    }

    /**
     * Created only through addAuthInfo; both fields hold Base64 text that the readers decode.
     */
    public class AuthInfo {
        public String username = "";
        public String password = "";
    }

    public static class ProxyServer {
        public String ip;
        public int netType;
        public int port;

        public ProxyServer() {
            this.ip = "";
            this.port = 0;
            this.netType = 0;
        }

        public ProxyServer(String ip, int netType, int port) {
            this.ip = "";
            this.port = 0;
            this.netType = 0;
            this.ip = ip;
            this.netType = netType;
            this.port = port;
        }
    }

    /**
     * Serializable carrier for one proxy's address and credentials; toString leaves out username
     * and password.
     */
    public static class ProxyInfo implements Serializable {
        public String ip;
        public String password;
        public int port;
        public int ipType;
        public String username;

        public ProxyInfo() {
            this.ip = "";
            this.port = 0;
            this.username = "";
            this.password = "";
            this.ipType = 0;
        }

        public ProxyInfo(String ip, int port, String username, String password, int ipType) {
            this.ip = "";
            this.port = 0;
            this.username = "";
            this.password = "";
            this.ipType = 0;
            this.ip = ip;
            this.port = port;
            this.username = username;
            this.password = password;
            this.ipType = ipType;
        }

        @Override
        public String toString() {
            return "ProxyInfo{ip:" + this.ip + ";port:" + this.port + ";ipType:" + this.ipType + ";}";
        }
    }
}
