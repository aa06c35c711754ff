/*
 * Fetches offline messages with an HTTPS GET to a pull endpoint whose host is built from
 * AppInfo.httpsDNS. One shared instance is kept. Its host is fixed from the isTestEvn flag passed
 * on the first getsInstance call, and later calls with a different flag reuse it.
 * getOutlineMsgFromNet builds the URL and picks useHttps or useQuic by requestType, which init
 * resets to HTTP. useHttps reports through Callback: onSuccess with the body text on 200, onFailed
 * with the status and message otherwise.
 */
package com.yy.pushsvc.services.outline;

import android.content.Context;
import android.util.Log;

import com.yy.pushsvc.core.AppInfo;
import com.yy.pushsvc.util.PushLog;
import com.yy.pushsvc.util.StringUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * @description : cronet util
 */
public class CronetUtils {
    public final static String TAG = "CronetUtils:";

    public static CronetUtils sInstance;

    public final static int REQUEST_USE_QUIC = 0;
    public final static int REQUEST_USE_HTTP = 1;

    /**
     * The constructor builds these again, so a domain stored in AppInfo.httpsDNS after class
     * loading is used, as FetchOutlineMsgService.onCreate sets it first.
     */
    public static String HOSTNAME_TEST = "push-link-test." + AppInfo.httpsDNS;
    public static String HOSTNAME_PRODUCT = "push-link." + AppInfo.httpsDNS;

    public final String hostName;

    /**
     * Holds the body stream of the latest successful response; useHttps closes it in its finally
     * block.
     */
    public InputStream ins;

    public Context mContext;

    /**
     * Selects the transport in getOutlineMsgFromNet; any value other than REQUEST_USE_QUIC means
     * HTTPS.
     */
    public int requestType = REQUEST_USE_HTTP;

    public CronetUtils(boolean isTestEvn) {
        HOSTNAME_TEST = "push-link-test." + AppInfo.httpsDNS;
        HOSTNAME_PRODUCT = "push-link." + AppInfo.httpsDNS;

        this.hostName = isTestEvn ? HOSTNAME_TEST : HOSTNAME_PRODUCT;
        PushLog.inst().log(TAG + "hostName:" + hostName);
    }

    /**
     * Synchronized so concurrent first calls create one instance; the flag only matters on that
     * first call.
     */
    public static synchronized CronetUtils getsInstance(boolean isTestEvn) {
        if (sInstance == null) {
            sInstance = new CronetUtils(isTestEvn);
        }
        return sInstance;
    }

    private void useHttps(final String url, final Callback resultCallback) throws IOException {

        PushLog.inst().log(TAG + "url = " + url);
        HttpsURLConnection httpsURLConnection = null;
        try {
            URL httpsUrl = new URL(url);
            httpsURLConnection = (HttpsURLConnection) httpsUrl.openConnection();
            httpsURLConnection.setRequestMethod("GET");
            httpsURLConnection.setConnectTimeout(10000);
            httpsURLConnection.setReadTimeout(10000);
            httpsURLConnection.setRequestProperty("Content-Type", "application/json");
            httpsURLConnection.addRequestProperty("Connection", "Keep-Alive");
            httpsURLConnection.setRequestProperty("User-Agent", "HttpUrlConnection/Android");
            httpsURLConnection.setDoInput(true);
            // getResponseCode sends the request and blocks, bounded by the 10-second connect and
            // read timeouts.
            int responseCode = httpsURLConnection.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) {
                PushLog.inst().log(TAG + "useHttp onRequest Failed");
                resultCallback.onFailed(responseCode, httpsURLConnection.getResponseMessage());
            } else {
                PushLog.inst().log(TAG + "useHttp onRequest Success");
                ins = httpsURLConnection.getInputStream();
                // The whole body is read into a string before onSuccess runs.
                resultCallback.onSuccess(responseCode, StringUtil.inStream2String(ins));
            }
        } catch (Throwable t) {
            PushLog.inst().log(TAG + "useHttp exception!" + Log.getStackTraceString(t));
            // Any exception is reported as code 400 with its text; one thrown by onSuccess itself
            // also lands here, so onFailed can follow onSuccess.
            resultCallback.onFailed(400, t.toString());
        } finally {
            // Closing can throw IOException, which the method declares to its caller.
            if (ins != null) {
                ins.close();
            }
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
        }
    }

    public void getOutlineMsgFromNet(String params, Callback resultCallback) {
        try {
            StringBuffer reqUrl = new StringBuffer("https");
            reqUrl.append("://").append(hostName).append("/push/pullMsg?").append(params);

            PushLog.inst().log(TAG + "getOutlineMsgFromNet url:" + reqUrl.toString());

            if (requestType != REQUEST_USE_QUIC) {
                useHttps(reqUrl.toString(), resultCallback);
            } else {
                useQuic(reqUrl.toString(), resultCallback);
            }
        } catch (Throwable t) {
            PushLog.inst().log(TAG + "getOutlineMsgFromNet exception!" + Log.getStackTraceString(t));
        }
    }

    /**
     * Stores the context and sets the transport back to HTTPS on every call.
     */
    public synchronized void init(Context context) {
        this.mContext = context;
        requestType = REQUEST_USE_HTTP;

    }

    private void useQuic(String s, Callback callback) throws IOException {
    }
}
