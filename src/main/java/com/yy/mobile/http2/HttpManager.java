/*
 * Holds one lazily created OkHttpClient and a map of default headers, and hands out request
 * builders. The constructor gives the client 10-second timeouts, two interceptors and a listener
 * factory that makes one HttpEventListener per call, then fills the header map from device and
 * version data. getInstance builds the single instance on first use. The post overloads turn
 * objects into JSON, JSON strings into application/json bodies, and maps into form builders.
 */
package com.yy.mobile.http2;

import android.os.Build;
import android.text.TextUtils;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.glide.GlideUrlInterceptor;
import com.yy.mobile.http.OkFetcher;
import com.yy.mobile.http2.builder.HttpGetRequestBuilder;
import com.yy.mobile.http2.builder.HttpPostFileRequestBuilder;
import com.yy.mobile.http2.builder.HttpPostFormRequestBuilder;
import com.yy.mobile.http2.builder.HttpPostStringRequestBuilder;
import com.yy.mobile.util.CommonUtils;
import com.yy.mobile.util.VersionUtil;
import com.yy.mobile.util.json.JsonParser;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.MediaType;

import okhttp3.EventListener;

/**
 * uses the OkFetcher to simplify the usage of okhttp
 * init the shared OkhttpClient
 * initial the default Header
 * customize OkhttpClient
 */
public class HttpManager {

    /**
     * Singleton slot written only by getInstance.
     */
    public static HttpManager manager;
    public final OkHttpClient okHttpClient;
    public final Map<String, String> defaultHeader = new HashMap<>();
    /**
     * Used with TimeUnit.SECONDS below, so the connect, read and write timeouts are 10 seconds
     * each.
     */
    public static final long DEFAULT_MILLISECONDS = 1 * 10;

    public HttpManager() {
        // Starts from the builder OkFetcher supplies under this name and adds settings on top of
        // it.
        OkHttpClient.Builder okFetcher = OkFetcher.fetch("http-manager");
        // Interceptors run in the order added. The factory creates a new HttpEventListener per
        // call, so the per-call timing map is never shared between calls.
        okFetcher.connectTimeout(DEFAULT_MILLISECONDS, TimeUnit.SECONDS)
                 .readTimeout(DEFAULT_MILLISECONDS, TimeUnit.SECONDS)
                 .writeTimeout(DEFAULT_MILLISECONDS, TimeUnit.SECONDS)
                 .addInterceptor(CommonInfoInterceptor.INSTANCE)
                 .addInterceptor(GlideUrlInterceptor.INSTANCE)
                 .eventListenerFactory((EventListener.Factory) call
                 -> new HttpEventListener(call));

        okHttpClient = okFetcher.build();

        defaultHeader.put("cus-os", "android");
        defaultHeader.put("cus-os-version", Build.VERSION.RELEASE);
        defaultHeader.put("cus-app", "game_voice");
        defaultHeader.put("app", "shouyou");
        defaultHeader.put("os", "Android");
        defaultHeader.put("platform", "android");
        defaultHeader.put("model", Build.MODEL);
        defaultHeader.put("apk", CommonUtils.getApkAbi());
        defaultHeader.put("abi", CommonUtils.cpuAbi());
        // Falls back to the installed package's version when the first lookup is empty; the header
        // is left out if both are empty.
        String versionName = VersionUtil.getVersionNameWithoutSnap();
        if (TextUtils.isEmpty(versionName)){
            versionName = VersionUtil.getLocalVer(BasicConfig.getInstance().getAppContext())
                    .getVersionNameWithoutSnapshot();
        }
        if (!TextUtils.isEmpty(versionName)){
            defaultHeader.put("cus-app-version", versionName);
        }
    }

    /**
     * Double-checked creation: the lock is taken only while manager is still null, and the second
     * check stops two threads that both saw null from each building a client.
     */
    public static HttpManager getInstance() {
        if (manager == null) {
            synchronized (HttpManager.class) {
                if (manager == null) {
                    manager = new HttpManager();
                }
            }
        }
        return manager;
    }

    /**
     * the default header will be added to all of the http requests.
     *
     * @param header the headers to add
     */
    public void addDefaultHeader(Map<String, String> header) {
        // Null is ignored. Existing keys are overwritten, so a caller can replace a built-in value
        // such as os.
        if (header != null) {
            defaultHeader.putAll(header);
        }
    }

    public Map<String, String> getDefaultHeader() {
        // Returns the live map, not a copy, so changes made by the caller change this manager's
        // defaults.
        return defaultHeader;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public HttpGetRequestBuilder get() {
        return new HttpGetRequestBuilder();
    }

    public HttpPostFormRequestBuilder post() {
        return new HttpPostFormRequestBuilder();
    }

    public void setEventListenerCallback(HttpEventListener.HttpsEventCallback callback) {
        // Sets the static field, so it applies to every HttpEventListener, including those for
        // calls already in flight.
        HttpEventListener.sEventCallback = callback;
    }

    public HttpPostFormRequestBuilder post(
            Map<String, String> params
    ) {
        return post().form(params);
    }


    public HttpPostStringRequestBuilder post(
            Object object
    ) {
        // Serializes the object to JSON and goes on through the String overload as
        // application/json.
        return post(JsonParser.toJson(object));
    }

    public HttpPostStringRequestBuilder post(
           String content
    ) {
        // A bare string is always sent with the application/json type.
        return post(MediaType.parse("application/json")
                , content);
    }

    public HttpPostStringRequestBuilder post(
            MediaType mediaType,
            String content
    ) {
        return new HttpPostStringRequestBuilder().post(mediaType, content);
    }

    public HttpPostFileRequestBuilder post(
            File downloadFile
    ) {
        return new HttpPostFileRequestBuilder().file(downloadFile);
    }

}
