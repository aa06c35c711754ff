package com.yy.certify.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.webank.facelight.api.result.WbFaceError;
import com.webank.facelight.api.result.WbFaceVerifyResult;

import com.webank.facelight.api.WbCloudFaceVerifySdk;
import com.webank.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.webank.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.webank.facelight.process.FaceVerifyStatus;
import com.yy.certify.YYCertifyAuthInfo;
import com.yy.certify.YYCertifyAuthInfoListener;
import com.yy.certify.YYCertifyConfig;
import com.yy.certify.YYCertifyListener;
import com.yy.certify.YYCertifyPhotoSourceType;
import com.yy.certify.YYCertifyType;
import com.yy.certify.js.GSonUtil;
import com.yy.certify.js.JavaScriptInterface;
import com.yy.certify.js.UIApiModule;
import com.yy.mobile.util.Base64Utils;
import com.yy.mobile.util.bitmap.BitmapUtils;
import com.yy.certify.utils.YYSDKLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Not confined to one thread: loadPhoto works on a worker thread and reaches the WebView only
 * through loadUrl, which posts back to the WebView's own thread.
 */
public class YYCertifyClient {

    // 测试
    public static final String HOST_CERTIFY_TEST = "https://certify-test.example/";

    // 正式
    public static final String HOST_CERTIFY = "https://certify.example/";

    // 当前使用的域名
    public String mHost = HOST_CERTIFY;

    // 身份认证页面
    public static final String URL_CERTIFY = "aq/realname/index.do";

    // 查询身份认证结果页面
    public static final String URL_CHECK_RESULT = "aq/realname/result/index.do";

    // 改绑手机页面
    public static final String URL_BINDMOBILE = "aq/mobile/bind/index.do";

    // 回调h5结果接口
    public static final String RESULT_TO_WEB_STRING = "javascript:try{window.unifiedResultToWeb('%s','{\"code\":\"%s\",\"message\":\"%s\",\"data\":[%s]}');}catch(e){if(console)console.log(e)}";

    /**
     * Set by init and set to null by release. loadUrl and loadEmptyPage check it for null, but
     * hasAliPay and both start methods use it directly, so they need init to have run.
     */
    public WebView mWebView;
    public CertifyWebViewClient mWebViewClient;
    public Activity mActivity;
    public JavaScriptInterface mJSInterface = null;
    public YYCertifyConfig mConfig = null;
    /**
     * Bound to the main looper in init. openTencentFace posts the whole SDK sequence through it,
     * so the SDK starts on the UI thread whatever thread the caller is on.
     */
    public Handler mMainHandler = null;
    public String mPayAppid = "";
    public String mAppid = "";
    /**
     * Sent as the callback parameter in both the certify URL and the result URL.
     */
    public String mCertifyRetUrl = "";
    public String mSupportedCertifyType = "";
    /**
     * Passed as the last InputData argument in openTencentFace; the log records only whether it is
     * empty.
     */
    public String mTencentKeyLicence = "";

    /**
     * Overwritten by each start method from the request's appOrderId and echoed as appOrderId in
     * the result URL.
     */
    public String mAppOrderId = "";
    /**
     * When non-empty, the certify URL and the result URL both gain a subappid parameter.
     */
    public String subappid = "";
    /**
     * Appended as lang only to the certify URL, not to the result URL or the bind-mobile URL.
     */
    public String mLang = "zh";

    /**
     * Gets the outcome from certifyResult, bindMobileResult and every face-check failure, plus
     * photo-source requests. It is called without a null check, so it must be set first.
     */
    public YYCertifyListener mCallback;
    /**
     * Asked again for uid and ticket each time a page URL is built, so a refreshed ticket is used
     * on the next load.
     */
    public YYCertifyAuthInfoListener mAuthInfoListener;

    /**
     * Filled by Gson from the certifyData JSON, so field names must match the JSON keys. Its
     * fields become the InputData arguments in openTencentFace.
     */
    private class TencentUserInfo {
        /** 刷脸申请的订单号 */
        public String openApiOrderNo = "";
        public String openApiAppVersion = "";
        /** 签名 */
        public String openApiSign = "";
        /** 用户ID */
        public String openApiUserId = "";
        /** 随机数 */
        public String openApiNonce = "";
        /** 开放平台注册的appid */
        public String openApiAppId = "";
        /** 设备的IP地址 */
        public String clientIp = "";

        public TencentUserInfo() {}
    }

    private class CreditUserInfo {
        public String zmxyAppId = "";
        public String zmxyBizNo = "";
        public String zmxyMerchantNo = "";

        public CreditUserInfo() {}
    }

    // 使用场景 实名认证,改绑手机
    public static int USAGE_REAL_NAME = 0;
    public static int USAGE_BIND_MOBILE = 1;
    public String mZmxyAppid = ""; // 芝麻信用appid
    public String mCertifyType = ""; // 认证方式
    /**
     * Set by startZmCerticate or startBindMobileCerticate and read later inside the asynchronous
     * face-check callbacks. A second start call before a result arrives therefore changes where
     * that earlier result is routed.
     */
    public int mUsage = USAGE_REAL_NAME;

    /**
     * Read only when mUsage is USAGE_BIND_MOBILE; it is replaced on each bind-mobile start and is
     * not cleared after a result.
     */
    public OnCertifyListener mInnerListener = null; ////该监听仅供改绑手机使用

    /**
     * Requires setConfig first, since mConfig is dereferenced without a check. The bridge object
     * is created only once and reused if init runs again, but addJavascriptInterface registers it
     * on every call.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void init(WebView view, Activity activity) {
        mWebView = view;
        mActivity = activity;
        mMainHandler = new Handler(Looper.getMainLooper());
        mWebViewClient = new CertifyWebViewClient(mWebView);
        mWebView.setWebViewClient(mWebViewClient);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        // JavaScript must be on both for the bridge and for the javascript: callback strings that
        // loadPhoto sends through loadUrl.
        mWebView.getSettings().setJavaScriptEnabled(true);

        // 设置不读取缓存
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.requestFocusFromTouch();

        // bridge with jsbridge api
        if ( mJSInterface==null ){
            // The bridge holds the WebView and receives a UIApiModule built around this client.
            mJSInterface = new JavaScriptInterface(mWebView);
            mJSInterface.addApiModule(new UIApiModule(this));
        }

        // The page sees the bridge under whatever name mJSInterface.getName() returns.
        mWebView.addJavascriptInterface(mJSInterface, mJSInterface.getName());
        mPayAppid = mConfig.payAppid;
        mAppid = mConfig.appid;
        mCertifyRetUrl = mConfig.certifyRetUrl;
        // Repeats the rule from setConfig, so a non-empty config host overrides any setTestEnv
        // call made before init; an empty host keeps the current mHost.
        if (!mConfig.host.equals("")) {
            mHost = mConfig.host;
        }

        if ( mConfig.supportedCertifyType == null ) {
            mSupportedCertifyType = "";
        } else {
            for (YYCertifyType type : mConfig.supportedCertifyType) {
                if ((type == YYCertifyType.CERTIFY_TYPE_ALIPAYONE && hasAliPay()) || type != YYCertifyType.CERTIFY_TYPE_ALIPAYONE) {
                    if (mSupportedCertifyType.equals("")) {
                        mSupportedCertifyType += type.text;
                    } else {
                        mSupportedCertifyType += "," + type.text;
                    }
                }
            }
        }

        mTencentKeyLicence = mConfig.tencentKeyLicence;
        subappid = mConfig.subappid;
    }

    // 加载h5身份检测主页
    public void loadCertifyUrl() {

        // 构造url
        YYCertifyAuthInfo authInfo = mAuthInfoListener.getAuthInfo();
        // The two branches differ only in the subappid parameter, placed just before lang. With an
        // empty subappid the query reads payAppid, uid, appid, ticketType=0, ticket, callback,
        // rtype and lang, in that order.
        String url = "";
        if (TextUtils.isEmpty(subappid)){
            url = mHost + URL_CERTIFY +
                    "?" + "payAppid=" + mPayAppid +
                    "&uid=" + authInfo.uid +
                    "&appid=" + mAppid +
                    "&ticketType=" + "0" +
                    "&ticket=" + authInfo.ticket +
                    "&callback=" + mCertifyRetUrl +
                    "&rtype=" + mSupportedCertifyType +
                    "&lang=" + mLang;

        }else{
            url = mHost + URL_CERTIFY +
                    "?" + "payAppid=" + mPayAppid +
                    "&uid=" + authInfo.uid +
                    "&appid=" + mAppid +
                    "&ticketType=" + "0" +
                    "&ticket=" + authInfo.ticket +
                    "&callback=" + mCertifyRetUrl +
                    "&rtype=" + mSupportedCertifyType +
                    "&subappid=" + subappid +
                    "&lang=" + mLang;
        }

        // Logs only host and path, so uid and ticket stay out of the log.
        YYSDKLog.info("loadCertifyUrl, url:" + mHost + URL_CERTIFY);

        loadUrl(url);
    }

    // 加载实名认证结果页面
    public void loadResultUrl(boolean hasError) {

        // 构造url
        YYCertifyAuthInfo authInfo = mAuthInfoListener.getAuthInfo();
        // hasError appends result=-1 and errinfo=error at the very end of the query; false leaves
        // both out. appOrderId comes from the most recent start call.
        String url = "";
        String result = "";
        String errInfo = "";
        if (hasError) {
            result = "&result=" + -1;
            errInfo = "&errinfo=" + "error";
        }

        if (TextUtils.isEmpty(subappid)){
            url = mHost + URL_CHECK_RESULT +
                    "?" + "payAppid=" + mPayAppid +
                    "&uid=" + authInfo.uid +
                    "&appid=" + mAppid +
                    "&ticketType=" + "0" +
                    "&ticket=" + authInfo.ticket +
                    "&callback=" + mCertifyRetUrl +
                    "&rtype=" + mSupportedCertifyType +
                    "&appOrderId=" + mAppOrderId +
                    result +
                    errInfo;
        } else {
            url = mHost + URL_CHECK_RESULT +
                    "?" + "payAppid=" + mPayAppid +
                    "&uid=" + authInfo.uid +
                    "&appid=" + mAppid +
                    "&ticketType=" + "0" +
                    "&ticket=" + authInfo.ticket +
                    "&callback=" + mCertifyRetUrl +
                    "&rtype=" + mSupportedCertifyType +
                    "&appOrderId=" + mAppOrderId +
                    "&subappid=" + subappid +
                    result +
                    errInfo;
        }

        YYSDKLog.info("loadResultUrl, url:" + mHost + URL_CHECK_RESULT);

        loadUrl(url);
    }

    /**
     * Replaces the page with a blank, titled document, posted to the WebView's thread.
     * startZmCerticate calls it after handing certification to another app or to the SDK. A null
     * WebView is only logged.
     */
    public void loadEmptyPage() {
        if (mWebView != null) {
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        mWebView.loadDataWithBaseURL(null, "<html><head><title>实名认证</title></head><body></body></html>", "text/html", "utf-8", null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            YYSDKLog.info("loadEmptyPage, WebView is null");
        }
    }

    // 改绑手机认证
    public void loadBindMobileUrl() {
        // 构造url
        YYCertifyAuthInfo authInfo = mAuthInfoListener.getAuthInfo();
        // payAppid, face, callback and faceCallback use fixed values here rather than config
        // fields. uid, ticket and ticketType are appended only when uid is non-zero, so a uid of 0
        // yields a URL with no credentials.
        StringBuilder builder = new StringBuilder(mHost);
        builder.append(URL_BINDMOBILE);
        builder.append("?");
        builder.append("&appid=").append(mAppid);
        builder.append("&payAppid=").append("YOUR_PAY_APPID");
        builder.append("&face=").append("true");
        builder.append("&callback=").append("js");
        builder.append("&faceCallback=").append("exampleapp://certification/result");

        if (authInfo.uid != 0) {
            builder.append("&uid=").append(authInfo.uid);
            builder.append("&ticket=").append(authInfo.ticket);
            builder.append("&ticketType=").append("0");
        }
        String url = builder.toString();

        YYSDKLog.info("loadCertifyUrl, url:" + mHost + URL_BINDMOBILE);
        loadUrl(url);
    }

    private class CertifyWebViewClient extends WebViewClient {

        public WeakReference<WebView> mWebViewHolder;

        @SuppressLint("NewApi")
        public CertifyWebViewClient(WebView webView) {
            if (webView != null) {
                mWebViewHolder = new WeakReference<>(webView);
            } else {
                YYSDKLog.info("YYSecWebViewClient must create with a webview not nullable.");
            }
        }

        /**
         * Clears the weak reference; release calls it before destroying the WebView.
         */
        public void destory() {
            WebView web = mWebViewHolder.get();
            if (web != null) {
                mWebViewHolder.clear();
            }
        }

        /**
         * Any certificate error cancels the load, so a page with an invalid certificate is not
         * shown.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError error) {
            sslErrorHandler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            if (url != null && url.startsWith("http")) {
                return false;
            }

            if (url.startsWith("alipays://")) {
                YYSDKLog.info("shouldOverrideUrlLoading, url:" + url);

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                // With no app to handle the link, startActivity throws ActivityNotFoundException.
                // That is caught and logged, and the URL still counts as handled.
                try {
                    view.getContext().startActivity(intent);
                } catch (Exception e) {
                    YYSDKLog.info("start alipays error " + e.toString());
                }
                return true;
            }

            return false;


        }

        private void safetyLoadUrl(final WebView view, final String url) {
            if (view != null && url != null) {
                ((Activity) view.getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            view.loadUrl(url);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    /**
     * Posts to the WebView's queue so callers on any thread, including loadPhoto's worker thread,
     * load on the UI thread. javascript: callback strings travel this same path, and a null
     * WebView or URL is only logged.
     */
    public void loadUrl(final String url) {
        if (mWebView != null && url != null) {
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        mWebView.loadUrl(url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            YYSDKLog.info("loadUrl, WebView or url is null");
        }
    }

    @SuppressLint("MissingPermission")
    private String getLocation() {
        String content = "";
        LocationManager locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = locationManager.getProviders(true);
        String locationProvider;
        if(providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else if(providers.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;
        } else {
            return content;
        }

        Location location = locationManager.getLastKnownLocation(locationProvider);
        if ( location == null ){
            return content;
        }
        String latitude = Double.toString(location.getLatitude());
        String longitude = Double.toString(location.getLongitude());
        content = "lgt="+longitude+";lat="+latitude;
        return content;
    }

    public boolean hasAliPay() {
        PackageManager packageManager = mWebView.getContext().getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("alipays://"));
        List<ResolveInfo> apps = packageManager.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
        return apps != null && apps.size() > 0;
    }

    /**
     * Applies the config host at once, so mHost is correct even before init; an empty host keeps
     * the current one. Neither config nor its host may be null.
     */
    public void setConfig(YYCertifyConfig config) {
        this.mConfig = config;
        if (!mConfig.host.equals("")) {
            mHost = mConfig.host;
        }
    }

    public void setListener(YYCertifyListener callback) {
        this.mCallback = callback;
    }

    public void setAuthInfoListener(YYCertifyAuthInfoListener authInfoListener) {
        mAuthInfoListener = authInfoListener;
    }

    /**
     * appOrderId is only logged; the listener receives the real-name usage constant.
     */
    public void certifyResult(boolean isSuccess, String appOrderId) {

        YYSDKLog.info("实名认证结果! isSuccess=" + isSuccess + "; msg=" + appOrderId);
        mCallback.onCertifyResult(isSuccess,USAGE_REAL_NAME);
    }

    /**
     * message is only logged; the listener receives the bind-mobile usage constant.
     */
    public void bindMobileResult(boolean isSuccess, String message) {

        YYSDKLog.info("改绑手机认证结果! isSuccess=" + isSuccess + "; msg=" + message);
        mCallback.onCertifyResult(isSuccess,USAGE_BIND_MOBILE);
    }

    public void setZmxyAppid(String id) {
        mZmxyAppid = id;
    }

    /**
     * Releases the face SDK first, then the bridge, then the client's weak reference. The WebView
     * is removed from its parent before destroy and is left null, so later loadUrl and
     * loadEmptyPage calls only log.
     */
    public void release() {
        // 释放腾讯sdk
        WbCloudFaceVerifySdk.getInstance().release();
        if ( mWebView != null && mJSInterface != null ){
            mJSInterface.release();
        }
        if ( mWebViewClient != null ){
            mWebViewClient.destory();
        }
        if ( mWebView != null ){
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if(parent != null){
                parent.removeView(mWebView);
            }
            mWebView.destroy();
            mWebView = null;
        }
    }

    /**
     * Sets mHost outright; a non-empty config host applied afterwards by setConfig or init
     * replaces it again.
     */
    public void setTestEnv(boolean isTestEnv) {
        if (isTestEnv) {
            mHost = HOST_CERTIFY_TEST;
        } else {
            mHost = HOST_CERTIFY;
        }
    }

    public void setNavigationBar(String info) {
        try {
            JSONObject jsonObject = new JSONObject(info);
            JSONObject title = jsonObject.optJSONObject("title");
        } catch (JSONException e) {
            YYSDKLog.info("setPullRefreshEnable error:" + e.getMessage());
        }
    }

    public void setPullRefreshEnable(String info) {
        try {
            JSONObject jsonObject = new JSONObject(info);
            boolean isRefresh = jsonObject.getBoolean("isRefresh");
        } catch (JSONException e) {
            YYSDKLog.info("setPullRefreshEnable error:" + e.getMessage());
        }
    }

    public void share(String info) {
        try {
            JSONObject jsonObject = new JSONObject(info);
            String  title = jsonObject.optString("title");
            String  content = jsonObject.optString("content");
            String  shareUrl = jsonObject.optString("shareUrl");
        } catch (JSONException e) {
            YYSDKLog.info("setPullRefreshEnable error:" + e.getMessage());
        }
    }

    /**
     * type 2 selects the album. Type 1, a missing key (optInt gives 0) or any other number falls
     * back to the camera. Malformed JSON is logged and mCallback is not called.
     */
    public void openCameraOrAlbumCommon(String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            int type = jsonObject.optInt("type");
            YYCertifyPhotoSourceType photoType = YYCertifyPhotoSourceType.PHOTO_TYPE_CAMERA;
            if (type == 1) {
                photoType = YYCertifyPhotoSourceType.PHOTO_TYPE_CAMERA;
            } else if (type == 2) {
                photoType = YYCertifyPhotoSourceType.PHOTO_TYPE_ALBUM;
            }
            mCallback.onGetPhotoFromSource(photoType);
        } catch (JSONException e) {
            YYSDKLog.info("openCameraOrAlbumCommon error:" + e.getMessage());
        }
    }

    public void popViewController(String jsonValue) {
    }

    /**
     * Decodes in two passes. The first, with inJustDecodeBounds, only fills options with the image
     * size, from which BitmapUtils picks a sample size for the given limits; the second decodes
     * the scaled bitmap. Returns an object with thumbnail and localFileName, or null for an empty
     * name or any failure.
     */
    private JSONObject handleImageToBase64(String filename, int maxWidth, int maxHeigth) {
        if (filename == null || filename.isEmpty()) {
            YYSDKLog.info("[handleImageToBase64].imgPath is null");
            return null;
        }

        JSONObject retObj = null;
        Bitmap bt = null;
        ByteArrayOutputStream stream = null;
        try {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            bt = BitmapFactory.decodeFile(filename, options);
            options.inJustDecodeBounds = false;
            options.inSampleSize = BitmapUtils.calculateInSampleSize(options, maxWidth, maxHeigth);
            stream = new ByteArrayOutputStream();
            bt = BitmapFactory.decodeFile(filename, options);
            String ext = null;
            // dotPos is one past the last dot. With no dot, lastIndexOf returns -1, dotPos is 0,
            // and the whole name becomes ext, which fails the jpg test and selects PNG. A trailing
            // dot makes dotPos equal the length and leaves ext null.
            int dotPos = filename.lastIndexOf(".") + 1;
            if (dotPos < filename.length()) {
                ext = filename.substring(dotPos, filename.length());
            }
            // .jpg and .jpeg (any case) are written as JPEG at quality 80; everything else is
            // written as PNG, which ignores the quality value.
            if (ext != null && !ext.isEmpty() && (ext.equalsIgnoreCase("jpg") || ext.equalsIgnoreCase("jpeg"))) {
                bt.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            } else {
                bt.compress(Bitmap.CompressFormat.PNG, 80, stream);
            }
            String base64 = Base64Utils.encodeToString(stream.toByteArray(), 2);
            retObj = new JSONObject();
            retObj.put("thumbnail", base64);
            retObj.put("localFileName", filename);
            stream.close();
            bt.recycle();
        } catch (Throwable throwable) {
        } finally {
            // The finally block closes the stream and recycles the bitmap on failure paths as well
            // as on success.
            try {
                if (stream != null) {
                    stream.flush();
                    stream.close();
                }
            } catch (IOException e) {
                YYSDKLog.info("[handleImageToBase64].IOException=" + e.getMessage());
            }

            if (bt != null) {
                bt.recycle();
            }
        }
        return retObj;
    }

    /**
     * Reads and encodes the image on a new thread, then reports to the page through
     * RESULT_TO_WEB_STRING and loadUrl. state 1 means an encoded image; 2 means an empty path, a
     * failed encode or empty JSON. The template wraps the value in brackets, so failure sends data
     * [[]] and success sends the image object as a one-element array.
     */
    public void loadPhoto(final YYCertifyPhotoSourceType photoSource, final String filePath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int state = 1;
                String message = "";
                String base64Value = "[]";

                // do/while(false) gives a single exit: each break skips the remaining steps but
                // still reaches the callback below.
                do {
                    if (filePath.isEmpty()) {
                        state = 2;
                        break;
                    }

                    // 读取图片并生成base64
                    JSONObject imgData = handleImageToBase64(filePath, 1280, 720);
                    if (imgData == null) {
                        state = 2;
                        break;
                    }

                    base64Value = imgData.toString();
                    if (TextUtils.isEmpty(base64Value)) {
                        state = 2;
                        base64Value = "[]";
                        break;
                    }
                } while (false);

                // Template slots are filled in order: the photo source type as the page-side key,
                // state as code, the always-empty message, and the image JSON inside data.
                String callback = String.format(RESULT_TO_WEB_STRING, photoSource.type, state, message, base64Value);
                YYSDKLog.info("loadphoto url:" + callback);
                loadUrl(callback);
            }
        }).start();
    }

    // 开始执行认证
    public boolean startZmCerticate(String info) {
        try {
            mUsage = USAGE_REAL_NAME;
            JSONObject jsonObject = new JSONObject(info);
            String certifyDataString = jsonObject.optString("certifyData");
            mAppOrderId = jsonObject.optString("appOrderId");
            mCertifyType = jsonObject.optString("certifyType");
            YYSDKLog.info("zmCerticate appOrderId:" + mAppOrderId + ", certifyType:" + mCertifyType);

            if (mCertifyType.equals(YYCertifyType.CERTIFY_TYPE_ALIPAYONE.text)) {
                if (!hasAliPay()) {
                    YYSDKLog.info("zmCerticate failed, no alipay");
                    return false;
                }

                Intent intent = new Intent(Intent.ACTION_VIEW);
                StringBuilder builder = new StringBuilder();
                builder.append("alipays://platformapi/startapp?appId=20000067&url=").append(URLEncoder.encode(certifyDataString));
                intent.setData(Uri.parse(builder.toString()));
                mWebView.getContext().startActivity(intent);

                // Blanks the page after the hand-off; the matching branch in
                // startBindMobileCerticate does not.
                loadEmptyPage();

                YYSDKLog.info("zmCerticate uri:" + builder.toString());
                return true;
            } else if (mCertifyType.equals(YYCertifyType.CERTIFY_TYPE_TENCENT_SDK.text)) {
                // openApiOrderNo is set again from the JSON with optString after Gson runs, so a
                // missing key leaves "" instead of null. faceId is read the same way and is passed
                // separately because the holder has no field for it.
                TencentUserInfo tencentUserInfo = GSonUtil.getGSon().fromJson(certifyDataString, TencentUserInfo.class);
                JSONObject tencentJsonObject = new JSONObject(certifyDataString);
                tencentUserInfo.openApiOrderNo = tencentJsonObject.optString("openApiOrderNo");
                openTencentFace(tencentUserInfo,tencentJsonObject.optString("faceId"));
                loadEmptyPage();
                YYSDKLog.info("zmCerticate openApiOrderNo:" + tencentUserInfo.openApiOrderNo + ", openApiUserId:" + tencentUserInfo.openApiUserId);

                return true;
            }

        } catch (Exception e) {
            YYSDKLog.info("zmCerticate error:" + e.getMessage());
        }

        return false;
    }

    // 开始执行认证,改绑手机
    public boolean startBindMobileCerticate(String jsonData, OnCertifyListener listener) {
        try {
            this.mInnerListener = listener;
            mUsage = USAGE_BIND_MOBILE;
            JSONObject jsonObject = new JSONObject(jsonData);
            String certifyDataString = jsonObject.optString("certifyData");
            mAppOrderId = jsonObject.optString("appOrderId");
            mCertifyType = jsonObject.optString("certifyType");
            YYSDKLog.info("zmCerticate appOrderId:" + mAppOrderId + ", certifyType:" + mCertifyType);
            if (mCertifyType.equals(YYCertifyType.CERTIFY_TYPE_ALIPAYONE.text)) {
                if (!hasAliPay()) {
                    YYSDKLog.info("zmCerticate failed, no alipay");
                    return false;
                }

                Intent intent = new Intent(Intent.ACTION_VIEW);
                StringBuilder builder = new StringBuilder();
                builder.append("alipays://platformapi/startapp?appId=20000067&url=").append(URLEncoder.encode(certifyDataString));
                intent.setData(Uri.parse(builder.toString()));
                mWebView.getContext().startActivity(intent);

                YYSDKLog.info("zmCerticate uri:" + builder.toString());
                return true;

            } else if (mCertifyType.equals(YYCertifyType.CERTIFY_TYPE_TENCENT_SDK.text)) {
                TencentUserInfo tencentUserInfo = GSonUtil.getGSon().fromJson(certifyDataString, TencentUserInfo.class);
                JSONObject tencentJsonObject = new JSONObject(certifyDataString);
                tencentUserInfo.openApiOrderNo = tencentJsonObject.optString("openApiOrderNo");
                openTencentFace(tencentUserInfo,tencentJsonObject.optString("faceId"));

                YYSDKLog.info("zmCerticate openApiOrderNo:" + tencentUserInfo.openApiOrderNo + ", openApiUserId:" + tencentUserInfo.openApiUserId);
                return true;
            }

        } catch (Exception e) {
            YYSDKLog.info("zmCerticate error:" + e.getMessage());
        }
        return false;
    }

    /**
     * Posts the whole sequence to the main handler. initSdk logs in with InputData built from
     * userInfo, faceId and the licence, and startWbFaceVerifySdk runs only after onLoginSuccess.
     * GRADE mode, video upload on and video check off are fixed here.
     */
    public void openTencentFace(TencentUserInfo userInfo,String faceId) {
        YYSDKLog.info("openTencentFace, licence set:" + !TextUtils.isEmpty(mTencentKeyLicence));

        // 开始认证
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(faceId,
                        userInfo.openApiOrderNo, userInfo.openApiAppId,
                        userInfo.openApiAppVersion, userInfo.openApiNonce,
                        userInfo.openApiUserId, userInfo.openApiSign, FaceVerifyStatus.Mode.GRADE, mTencentKeyLicence);

                Bundle bundle = new Bundle();
                bundle.putSerializable("inputData", inputData);
                bundle.putBoolean("videoUpload", true);
                bundle.putBoolean("videoCheck", false);
                WbCloudFaceVerifySdk.getInstance().initSdk(mActivity, bundle, new WbCloudFaceVerifyLoginListener() {
                    @Override
                    public void onLoginSuccess() {
                        YYSDKLog.info("onLoginSuccess");
                        WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(mActivity, new WbCloudFaceVerifyResultListener() {
                            @Override
                            public void onFinish(WbFaceVerifyResult result) {
                                // On success, the result goes to mInnerListener for bind-mobile or
                                // reloads the result page for real-name; mCallback is not called
                                // on this path.
                                if (result != null && result.isSuccess()) {
                                    YYSDKLog.info("刷脸成功! Sign=" + result.getSign() + "; liveRate=" + result.getLiveRate() + "; similarity=" + result.getSimilarity());
                                    if (mUsage == USAGE_BIND_MOBILE) {
                                        // 成功
                                        if (mInnerListener != null) {
                                            mInnerListener.onCertifyResult(true, "");
                                        }
                                    } else {
                                        loadResultUrl(false);
                                    }
                                } else {
                                    // desc stays "" when the result or its error is null, so the
                                    // inner listener then receives an empty message.
                                    String desc = "";
                                    if (result != null) {
                                        WbFaceError error = result.getError();
                                        if (error != null) {
                                            YYSDKLog.info("刷脸失败！domain=" + error.getDomain() + " ;code= " + error.getCode() + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());
                                            desc = error.getDesc();
                                            // Only the compare-server error domain gets the extra
                                            // log of liveRate and similarity.
                                            if (error.getDomain().equals("WBFaceErrorDomainCompareServer")) {
                                                YYSDKLog.info("对比失败，liveRate=" + result.getLiveRate() + "; similarity=" + result.getSimilarity());
                                            }
                                        } else {
                                            YYSDKLog.info("sdk返回error为空！");
                                        }
                                    } else {
                                        YYSDKLog.info("sdk返回结果为空！");
                                    }

                                    if (mUsage == USAGE_BIND_MOBILE) {
                                        // 失败
                                        if (mInnerListener != null) {
                                            mInnerListener.onCertifyResult(false, desc);
                                        }
                                    } else {
                                        loadResultUrl(true);
                                    }
                                    // mCallback hears about every verify failure for both usages,
                                    // after the result page or the inner listener has been
                                    // updated.
                                    mCallback.onCertifyResult(false, mUsage);
                                }
                            }
                        });
                    }

                    @Override
                    public void onLoginFailed(WbFaceError error) {
                        YYSDKLog.info("onLoginFailed!");
                        if (error != null) {
                            YYSDKLog.info("登录失败！domain=" + error.getDomain() + " ;code= " + error.getCode() + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());
                        } else {
                            YYSDKLog.info("sdk返回error为空！");
                        }

                        // A login failure goes to the same target as a verify failure and
                        // reports the current mUsage.
                        if (mUsage == USAGE_BIND_MOBILE) {
                            if (mInnerListener != null) {
                                mInnerListener.onCertifyResult(false, error != null ? error.getDesc() : "");
                            }
                        } else {
                            loadResultUrl(true);
                        }
                        mCallback.onCertifyResult(false, mUsage);
                    }
                });
            }
        });
    }

    /**
     * Callback used only by the bind-mobile face check: a success flag plus the SDK's error
     * description, which is "" on success.
     */
    public interface OnCertifyListener {
        void onCertifyResult(boolean isSuccess, String msg);
    }
}
