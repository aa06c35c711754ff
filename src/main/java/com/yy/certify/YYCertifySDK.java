/*
 * Wraps a single YYCertifyClient: init installs the logger and builds the client with its config
 * and listeners, and every later call is forwarded to that client. init must run before any other
 * method except release, since those dereference client without a null check and would throw
 * NullPointerException. setWebView passes the WebView and Activity to the client, which should
 * happen before certification or phone binding starts. When the app is reopened through its
 * scheme, handleSchemeCallbackIntent reads the app id from the URI and asks the client to load the
 * result page.
 */
package com.yy.certify;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.yy.certify.core.YYCertifyClient;
import com.yy.certify.utils.YYSDKLog;

public class YYCertifySDK {
    /**
     * Null until init runs; only release checks for that.
     */
    public YYCertifyClient client = null;

    //初始化
    public void init(YYCertifyConfig config, IYYCerifyLog log, YYCertifyListener listener, YYCertifyAuthInfoListener authInfoListener) {
        // Set through a static call, so the logger covers all YYSDKLog output, not just this
        // instance.
        YYSDKLog.setLogger(log);
        client = new YYCertifyClient();
        client.setConfig(config);
        client.setListener(listener);
        client.setAuthInfoListener(authInfoListener);
    }

    //设置验证环境，true - 测试环境， false为线上环境
    public void setTestEnv(boolean isTestEnv){
        client.setTestEnv(isTestEnv);
    }

    //设置配置WebView
    public void setWebView(WebView webView, Activity activity){
        client.init(webView,activity);
    }

    //实名认证请调用该接口
    public void startCertification() {
        client.loadCertifyUrl();
    }

    //手机绑定请调用该接口
    public void startForBindMobile() {
        client.loadBindMobileUrl();
    }

    //关闭SDK用到资源
    public void release() {
        if (client != null) {
            client.release();
        }
    }

    //处理scheme回调
    public void handleSchemeCallbackIntent(Intent intent) {
        // The intent itself must not be null; an intent without a data URI is ignored and nothing
        // is loaded.
        Uri uri = intent.getData();
        if (uri != null) {
            // If the query has no zmxyAppId, appid is null and that null is still passed to the
            // client.
            String appid = uri.getQueryParameter("zmxyAppId");
            YYSDKLog.info("CertifyActivity, onNewIntent, result uri=" + uri.toString());
            YYSDKLog.info("CertifyActivity, onNewIntent, appid=" + appid);
            client.setZmxyAppid(appid);
            client.loadResultUrl(false);
        }
    }


    //上传本地相册或拍照得到的图片
    public void uploadPhoto(YYCertifyPhotoSourceType type,String originPhotoPath) {
        client.loadPhoto(type,originPhotoPath);
    }
}
