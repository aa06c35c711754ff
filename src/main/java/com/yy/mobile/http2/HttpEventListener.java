/*
 * Times each stage of one OkHttp call and reports how it ended. OkHttp calls the overridden hooks
 * as the call proceeds: callStart sets startTime, and each other hook stores its event name with
 * the milliseconds elapsed since then in eventTime. responseHeadersEnd adds the status code.
 * callEnd or callFailed then hands the timings, URL, trace id and error type to the static
 * sEventCallback, which all listeners share, and logs them. A static STAT object is marked on
 * success and on failure, and its get() value goes into error reports.
 */
package com.yy.mobile.http2;

import android.text.TextUtils;

import com.yy.mobile.http2.io.IOType;
import com.yy.mobile.util.CommonUtils;
import com.yy.mobile.util.log.MLog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.connection.Transmitter;
import okhttp3.Handshake;
import okhttp3.MediaType;

import okio.Buffer;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Protocol;

/**
 * The type Http event listener.
 */
public class HttpEventListener  extends EventListener {

    public static final String TAG = "HttpEvent";
    /**
     * Shared by every listener instance. It is marked from responseHeadersEnd and callFailed, and
     * its get() result goes into failure reports as reqStat.
     */
    public static final ReqSequenceStat STAT = new ReqSequenceStat();
    /**
     * formatUrl reads a POST body only when its content type equals this form type, so JSON or
     * file bodies are never appended to the logged URL.
     */
    public static final MediaType normalType = MediaType.get("application/x-www-form-urlencoded");

    private static class ReqSequenceStat {
        public static final CopyOnWriteArrayList<StatRecord> statList = new CopyOnWriteArrayList<>();
        private static final int REQ_NUMBER = 64;
        /**
         * 1000 * 60 * 2 = 120000 ms, which is two minutes.
         */
        public static final int TIME = 1000 * 60 * 2;

        /**
         * Removes the oldest record at index 0 once the list holds more than REQ_NUMBER (64)
         * entries, one removal per call.
         */
        public void mark(boolean stat) {
            if (statList.size() > REQ_NUMBER) {
                statList.remove(0);
            }
        }

        /**
         * Returns an empty string, which callFailed puts under reqStat.
         */
        public String get() {
            return "";
        }


        private static class StatRecord {
            public int stat;
            public long time;

            /**
             * Records the creation time and encodes the outcome as 1 for success and 2 for
             * failure.
             */
            public StatRecord(boolean isSuccess) {
                time = System.currentTimeMillis();
                stat = isSuccess ? 1 : 2;
            }

            public long getTime() {
                return time;
            }
        }
    }

    /**
     * The interface Https event callback.
     */
    public interface HttpsEventCallback {
        /**
         * Report error.
         *
         * @param url          the request url
         * @param shortHostUrl the url without params
         * @param ioeType      the io exception type
         * @param dataMap      the dataMap
         * @param e            the io exception
         */
        public void reportError(String url, String shortHostUrl, String ioeType, Map<String, String> dataMap,
                                IOException e);

        /**
         * End.
         *
         * @param call                the call
         * @param retUrl              the ret url
         * @param ioeExceptionMessage the ioe exception message
         * @param time                the time
         */
        public void end(Call call, String retUrl, String ioeExceptionMessage, long time);
    }

    /**
     * Set by callStart. printEvent and callEnd both measure elapsed milliseconds from this value.
     */
    public long startTime = 0;
    /**
     * Static, so one callback set through HttpManager.setEventListenerCallback receives events
     * from every call. While it is null, reporting is skipped but logging still happens.
     */
    public static HttpsEventCallback sEventCallback;
    /**
     * Captured when the listener factory builds this listener, before the call starts; callStart
     * records the gap as the dispatch entry.
     */
    public final long dispatchTime = System.currentTimeMillis();
    /**
     * Stays -1 unless responseHeadersEnd runs, for example when the call fails before any response
     * arrives.
     */
    public int statusCode = -1;
    /**
     * Maps each event name to an elapsed-ms string in insertion order, so its toString reads as a
     * timeline. A repeated event such as a second connectStart overwrites the value but keeps its
     * first position.
     */
    public final Map<String, String> eventTime = new LinkedHashMap<>();

    /**
     * The call argument is not kept; the factory in HttpManager builds a fresh listener for each
     * call.
     */
    public HttpEventListener(Call call) {
    }

    /**
     * Returns 0.0001 instead of throwing when s is null or not a number; for example, "abc" gives
     * 0.0001.
     */
    static public double safeParse(String s){
        try {
            return Double.parseDouble(s);
        }catch (Exception e){
            return 0.0001;//默认
        }
    }

    private void printEvent(String name) {
        // Stores elapsed time as a string; an event 35 ms after callStart is stored as "35".
        eventTime.put(name, (System.currentTimeMillis() - startTime) + "");
    }

    private String safeGetTraceId(Call call) {
        try {
            // Any exception while reading the header falls back to a fixed placeholder, so logging
            // does not fail on it.
            return CommonUtils.safeHeader(call, "x-traceid");
        } catch (Exception e) {
            return "Unknown traceId";
        }
    }

    private String formatUrl(Call call) {
        String params = "";
        try {
            if (TextUtils.equals(call.request().method(), "POST")) {
                RequestBody requestBody = call.request().body();
                MediaType type = (requestBody == null ? null : requestBody.contentType());
                if (normalType.equals(type)) {
                    //获取RequestBody内容
                    try {
                        Buffer buffer = new Buffer();
                        // If writing the body fails, the method returns a fixed message in place
                        // of the URL.
                        requestBody.writeTo(buffer);
                        params = buffer.readUtf8();
                        buffer.close();
                    } catch (IOException e) {
                        //不打印了
                        return "something error when show requestBody.";
                    }
                }
                // The separator is added only when the body had text, so an empty form leaves the
                // URL unchanged.
                if(!TextUtils.isEmpty(params)){
                    params = "&"+params;
                }
            }
            return call.request().url().toString() + params;
        } catch (Exception e) {
            // Any other exception yields an empty string rather than escaping from the listener
            // hook.
            return "";
        }
    }

    private String getShortUrl(Call call) {
        try {
            URI uri=call.request().url().uri();
            return uri.toString().replace("?"+uri.getQuery(), "");
        } catch (Exception e) {
            return "";
        }
    }

    private String getTargetIp(Call call) {
        try {

            // Reads the call's private transmitter field by reflection, which depends on the call
            // class having a field of that name. The peer address of the current connection's
            // socket is the IP actually used.
            Field transmitterField = call.getClass().getDeclaredField("transmitter");
            transmitterField.setAccessible(true);
            Transmitter transmitter = (Transmitter) transmitterField.get(call);
            return transmitter.getConnection().socket().getInetAddress().getHostAddress();

        } catch (Exception e) {
            // Any failure, including the case where no connection exists yet, returns an empty
            // string.
            return "";
        }

    }

    private String formatUrl(URL url) {
        int urlLength = 0;
        urlLength += url.getProtocol().length() + 1;
        if (url.getAuthority() != null && url.getAuthority().length() > 0) {
            // two extra chars for the leading "//"
            urlLength += (2 + url.getAuthority().length());
        }

        if (url.getPath() != null) {
            urlLength += url.getPath().length();
        }
        StringBuilder stringBuilder = new StringBuilder(urlLength);

        stringBuilder.append(url.getProtocol()); // ex: http
        stringBuilder.append(":");

        if (url.getAuthority() != null) {  // ex: host:port
            stringBuilder.append("//");
            stringBuilder.append(url.getAuthority());
        }

        if (url.getPath() != null) {
            stringBuilder.append(url.getPath()); // ex: /path/doc.html
        }
        return stringBuilder.toString();
    }

    @Override
    public void callEnd(Call call) {
        super.callEnd(call);
        // Recorded first, so the callEnd offset is part of the eventTime given to the callback and
        // to the log.
        printEvent("callEnd");

        // This map only feeds the log line below; the callback receives its values directly.
        Map<String, String> map = new HashMap<>();
        map.put("x-traceid", CommonUtils.safeHeader(call, "x-traceid"));
        map.put("dur", eventTime.toString());
        if (sEventCallback != null) {
            // The third argument is the status-code string saved by responseHeadersEnd, or null if
            // no headers arrived. The time is the total elapsed ms since callStart.
            sEventCallback.end(call, formatUrl(call.request().url().url()), eventTime.get("statusCode"), System.currentTimeMillis() - startTime);
        }

        MLog.info(TAG,"callEnd=>" + "[x-traceid:" + map
                .get("x-traceid") + "]eventTime:" + eventTime + formatUrl(call));
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        super.callFailed(call, ioe);
        // Counts the call as a failure in the shared STAT before reporting.
        STAT.mark(false);
        //IOException导致失败
        String error;
        // IOType turns the exception into the type string used both as the end() error and as
        // ioeType.
        String exceptionType = IOType.INSTANCE.getExceptionType(ioe);
        error = exceptionType;
        String traceId = safeGetTraceId(call);


        if (sEventCallback != null) {
            // Reports a duration of 0 on failure, while callEnd passes the elapsed time.
            sEventCallback.end(call, formatUrl(call.request().url().url()), error, 0);
            String targetIp = getTargetIp(call);
            Map<String, String> map = new HashMap<>();
            map.put("x-traceid", traceId);
            map.put("targetIp", targetIp);
            map.put("ioeType", exceptionType);
            // Taken before printEvent("callFailed") below, so the reported timeline ends at the
            // last stage reached.
            map.put("dur", eventTime.toString());
            map.put("reqStat", STAT.get());
            sEventCallback.reportError(call.request().url().toString(), getShortUrl(call), exceptionType, map, ioe);
        }

        printEvent("callFailed");
        MLog.info(TAG,"callFailed=>" + "[x-traceid:" + traceId + "]" + formatUrl(call) + " " + CommonUtils.getDetails(ioe));
    }

    @Override
    public void callStart(Call call) {
        super.callStart(call);
        // Must run before the other hooks, since every later printEvent subtracts this value.
        startTime = System.currentTimeMillis();
        // Time from listener creation to call start; created at 1000 ms and started at 1040 ms
        // gives "40".
        eventTime.put("dispatch", String.valueOf(System.currentTimeMillis() - dispatchTime));
        MLog.info(TAG,"callStart=>" + "[x-traceid:" + safeGetTraceId(call) + "]");
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        printEvent("connectEnd");
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        super.connectStart(call, inetSocketAddress, proxy);
        printEvent("connectStart");
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        super.connectionAcquired(call, connection);
        printEvent("connectionAcquired");
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        super.connectionReleased(call, connection);
        printEvent("connectionReleased");
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);
        printEvent("dnsEnd");
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        super.dnsStart(call, domainName);
        printEvent("dnsStart");
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        super.requestHeadersEnd(call, request);
        printEvent("requestHeadersEnd");
    }

    @Override
    public void requestHeadersStart(Call call) {
        super.requestHeadersStart(call);
        printEvent("requestHeadersStart");
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        super.responseBodyEnd(call, byteCount);
        printEvent("responseBodyEnd");
    }

    @Override
    public void responseBodyStart(Call call) {
        super.responseBodyStart(call);
        printEvent("responseBodyStart");
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        super.responseHeadersEnd(call, response);
        // Also stored in eventTime so callEnd can pass it to the callback. A 2xx code marks STAT
        // as a success and any other code as a failure.
        statusCode = response.code();
        eventTime.put("statusCode", statusCode + "");
        STAT.mark(response.isSuccessful());
        printEvent("responseHeadersEnd");
    }

    @Override
    public void responseHeadersStart(Call call) {
        super.responseHeadersStart(call);
        printEvent("responseHeadersStart");
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        super.secureConnectEnd(call, handshake);
        printEvent("secureConnectEnd");
    }

    @Override
    public void secureConnectStart(Call call) {
        super.secureConnectStart(call);
        printEvent("secureConnectStart");
    }

}
