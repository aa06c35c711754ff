/*
 * Holds the settings and state of one screen's WebView, read once from a launch Bundle and applied
 * to the view that IWebView supplies. The host builds it with the Bundle, calls
 * applyWebViewFeature and addJsInterface to set up the view and register the JavaScriptInterface
 * bridge modules, and then calls setUrl to load pages. mCurUrl keeps the last loaded URL so that a
 * repeat request is skipped. Login, logout and picture-pick results go back to the page through
 * the bridge or the UiModule. releaseYYJSInterface ends the lifecycle: it releases the bridge,
 * unregisters mH5Bc from CyneRix and drops the view and Activity references, after which the
 * methods that use the view do nothing beyond logging.
 */
package com.yy.mobile.ui.webview.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;

import app.cynerix.CyneRix;
import app.cynerix.H5Bc;

import com.yy.mobile.GarvaToApp;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.dns.WebViewDomainReplace;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.utils.js.delegate.UIDelegate;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.AccountModule;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.DataModule;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.DeviceModule;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.IJsSupportWebApi;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.LorraNexModule;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.UiModule;
import com.yy.mobile.ui.webview.YYWebViewFeature;
import com.yy.mobile.ui.webview.view.IWebView;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.VersionUtil;
import com.yy.mobile.util.javascript.JavaScriptInterface;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.showtasks.interf.IPageStatusCallback;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class WebViewPresenter {
    public static final String TAG = "WebViewPresenter";
    /**
     * The first %s is the web method name and the second is inserted as raw JavaScript. For
     * example, onLogout produces
     * javascript:try{window.YYApiCore.invokeWebMethod('onBridgeEvent',{"type":"LogoutEvent"})}catch(e){...},
     * so a page without YYApiCore only logs to the console.
     */
    public static final String INVOKE_WEB_METHOD = "javascript:try{window.YYApiCore.invokeWebMethod('%s',%s)}catch(e){if(console)console.log(e)}";

    public Activity mContext;
    public IWebView mIWebView;
    public H5Bc mH5Bc;

    public boolean mCanRefresh = true;
    public boolean isTran = false;

    /**
     * Holds the URL last passed to the WebView after WebViewDomainReplace filtering; setUrl
     * compares new requests against it.
     */
    public String mCurUrl = "";
    public String mOriginalUrl = "";

    public Boolean mSizeAutoFit = true;
    public Boolean mShowProgressBar = true;
    public YYWebViewFeature mWebViewFeature = new YYWebViewFeature();
    public JavaScriptInterface yyjsInterfaceV2 = null;
    public UiModule mUiModule;

    /**
     * initData runs before any view setup, so fields are already final when applyWebViewFeature or
     * addJsInterface read them.
     */
    public WebViewPresenter(Bundle bundle, IWebView iWebView, Activity context) {
        mContext = context;
        mIWebView = iWebView;
        initData(bundle);
    }

    /**
     * A null Bundle or an empty URL returns early and leaves every later field at its initializer:
     * refresh on, auto-fit and progress bar on, and isTran false.
     */
    private void initData(Bundle bundle) {
        if (bundle == null) {
            MLog.info(TAG, "initData bundle is null");
            return;
        }
        mOriginalUrl = bundle.getString("yyweburl", "");
        if (FP.empty(mOriginalUrl)) {
            MLog.info(TAG, "initData url is empty");
            return;
        }
        mSizeAutoFit = bundle.getBoolean("auto_fit_size", true);
        int feature = bundle.getInt("webviewFeature", 1);
        mWebViewFeature.setFeatureValue(feature);
        if (bundle.containsKey("webviewFeature")) {
            mWebViewFeature.setFeatureValue(bundle.getInt("webviewFeature"));
        }
        // When a URL is present but "webRefresh" is absent, the default comes from
        // getWebPullRefreshConfig, which returns false. Only the early-return paths keep the
        // field's initial true.
        mCanRefresh = bundle.getBoolean("webRefresh", getWebPullRefreshConfig());
        isTran = bundle.getBoolean("is_tran", false);
        mShowProgressBar = bundle.getBoolean("show_progressbar", true);
    }

    /**
     * This is reached only through setUrl. It loads the filtered URL, records that URL in mCurUrl,
     * blocks network images before the load starts, and clears the view's error flag for the new
     * page.
     */
    private void loadUrl(String url) {
        MLog.info(TAG, "loadUrl, url = " + url);
        String realUrl = WebViewDomainReplace.filterUrl(url);
        if (null != mIWebView && null != mIWebView.getWebView()) {
            mCurUrl = realUrl;
            mIWebView.getWebView().getSettings().setBlockNetworkImage(true);
            mIWebView.getWebView().loadUrl(realUrl);
            mIWebView.setRecvError(false);
        }
    }

    private boolean getWebPullRefreshConfig() {
        return false;
    }

    /**
     * Called from applyWebViewFeature. Feature 16 selects LOAD_DEFAULT, or LOAD_NORMAL below
     * Honeycomb; without it, caching is turned off with LOAD_NO_CACHE.
     */
    private void setCacheMode() {
        if (null != mIWebView && null != mIWebView.getWebView()) {
            if (mWebViewFeature.isSupportFeature(16)) {
                MLog.verbose(TAG, "applyWebViewFeature: enable cache");
                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                    mIWebView.getWebView().getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                } else {
                    mIWebView.getWebView().getSettings().setCacheMode(WebSettings.LOAD_NORMAL);
                }
            } else {
                MLog.verbose(TAG, "applyWebViewFeature: disable cache");
                mIWebView.getWebView().getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            }
        }
    }

    /**
     * The bridge and its five modules are built only on the first call; later calls reuse them and
     * only re-add the interface and reapply the settings. Each call does create and register a new
     * mH5Bc.
     */
    public void addJsInterface(IPageStatusCallback pageStatusCallback, UIDelegate uiDelegate,
            IJsSupportWebApi iJsSupportWebApi) {
        if (null != mIWebView && null != mIWebView.getWebView()) {
            mIWebView.getWebView().getSettings().setBuiltInZoomControls(false);
            if (null == yyjsInterfaceV2) {
                yyjsInterfaceV2 = new JavaScriptInterface(mIWebView.getWebView());
                yyjsInterfaceV2.addApiModule(DeviceModule.sharedInstance(mContext));
                yyjsInterfaceV2.addApiModule(new AccountModule());
                mUiModule = new UiModule(mContext, uiDelegate, iJsSupportWebApi);
                yyjsInterfaceV2.addApiModule(mUiModule);
                yyjsInterfaceV2.addApiModule(new DataModule());
                yyjsInterfaceV2.addApiModule(new LorraNexModule(pageStatusCallback, mContext));
            }
            // Page scripts reach the modules under the window name AndroidJSInterfaceV2.
            mIWebView.getWebView().addJavascriptInterface(yyjsInterfaceV2, "AndroidJSInterfaceV2");
            mIWebView.getWebView().getSettings().setUseWideViewPort(true);
            // The WebView is passed inside a WeakReference. name() returns the WebView's toString,
            // or "" once IWebView reports no view.
            mH5Bc = new H5Bc(new WeakReference<>(mIWebView.getWebView())) {
                @Override
                public String name() {
                    if (null == mIWebView.getWebView()) {
                        return "";
                    }
                    return mIWebView.getWebView().toString();
                }
            };

            CyneRix.INSTANCE.register(mH5Bc);
            // The version suffix is appended to whatever user agent the settings hold at the time
            // of the call.
            String userAgent = mIWebView.getWebView().getSettings().getUserAgentString() + sharedVersionString();
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                // MIXED_CONTENT_COMPATIBILITY_MODE exists only from Lollipop, hence the version
                // check.
                mIWebView.getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            mIWebView.getWebView().getSettings().setUserAgentString(userAgent);
            mIWebView.getWebView().getSettings().setDomStorageEnabled(true);
        }
    }

    /**
     * Returns " YY(ClientVersion:<name>,ClientVerCode:<ver>,ClientEdition:duowan)". The leading
     * space lets it be appended straight onto a user agent.
     */
    public static String sharedVersionString() {
        VersionUtil.Ver info = VersionUtil.getLocalVer(BasicConfig.getInstance().getAppContext());
        return " YY(ClientVersion:" + info.getVersionNameWithoutSnapshot() + ",ClientVerCode:" + info.toString() +
                ",ClientEdition:duowan)";
    }

    /**
     * Maps feature numbers to settings: 1 turns JavaScript on, otherwise off; 16 picks the cache
     * mode through setCacheMode; 32 clears form data; 64 clears history. Feature 8 is only logged.
     */
    public void applyWebViewFeature() {
        if (null == mIWebView || null == mIWebView.getWebView()) {
            MLog.warn(this, "warnning: fail apply webview feature, target webview is null.");
            return;
        }
        if (mWebViewFeature.isSupportFeature(1)) {
            MLog.verbose(this, "applyWebViewFeature: support js true");
            mIWebView.getWebView().getSettings().setJavaScriptEnabled(true);
        } else {
            MLog.verbose(this, "applyWebViewFeature: support false");
            mIWebView.getWebView().getSettings().setJavaScriptEnabled(false);
        }
        if (mWebViewFeature.isSupportFeature(8)) {
            MLog.verbose(this, "applyWebViewFeature: clear cache");
        }
        setCacheMode();
        if (mWebViewFeature.isSupportFeature(32)) {
            MLog.verbose(this, "applyWebViewFeature: clear from data");
            mIWebView.getWebView().clearFormData();
        }
        if (mWebViewFeature.isSupportFeature(64)) {
            MLog.verbose(this, "applyWebViewFeature: clear history");
            mIWebView.getWebView().clearHistory();
        }
        mIWebView.getWebView().getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
    }

    public boolean autoFitSize() {
        return mSizeAutoFit;
    }

    /**
     * On RESULT_OK, the single String extra "portrait_clip_key" is tried first, then element 0 of
     * a String array under the same key. If neither holds a path, onSelectPic(true, null) is sent.
     * Before addJsInterface has run, mUiModule is null and no result is reported.
     */
    public void onActivityResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            String paths = null;
            String path = data.getStringExtra("portrait_clip_key");
            String[] array = data.getStringArrayExtra("portrait_clip_key");

            if (!FP.empty(path)) {
                paths = path;
            } else if (!FP.empty(array) && !FP.empty(array[0])) {
                paths = array[0];
            }

            if (null != mUiModule) {
                mUiModule.onSelectPic(true, paths);
            }
        } else {
            if (null != mUiModule) {
                mUiModule.onSelectPic(false, null);
            }
        }
    }

    /**
     * The steps run in order: release the bridge, unregister, then null the references. Later
     * calls to setUrl, onLogout, onLoginSucceed and addJsInterface skip their work, and
     * applyWebViewFeature only logs.
     */
    public void releaseYYJSInterface() {
        if (null != yyjsInterfaceV2) {
            yyjsInterfaceV2.release();
        }
        CyneRix.INSTANCE.unregister(mH5Bc);
        mIWebView = null;
        mContext = null;
    }

    public void setCanRefresh(boolean mCanRefresh) {
        this.mCanRefresh = mCanRefresh;
    }

    public boolean isCanRefresh() {
        return mCanRefresh;
    }

    public boolean isTran() {
        return isTran;
    }

    public String getCurUrl() {
        return mCurUrl;
    }

    public void setCurUrl(String curUrl) {
        mCurUrl = curUrl;
    }

    public String getOriginalUrl() {
        return mOriginalUrl;
    }

    /**
     * Resetting mCurUrl makes the next setUrl load even when it asks for the URL that was last
     * loaded.
     */
    public void setOriginalUrl(String originalUrl) {
        mOriginalUrl = originalUrl;
        mCurUrl = "";
    }

    public void setUrl(String url) {
        setUrl(url, false);
    }

    /**
     * An empty URL shows a toast and logs. Otherwise the page loads when the call is forced or the
     * URL differs from mCurUrl. Example: if filtering leaves the URL unchanged, setUrl("a") twice
     * loads once, and setUrl("a", true) reloads.
     */
    public void setUrl(String url, boolean isForceLoad) {
        if (null != mIWebView && null != mIWebView.getWebView()) {
            if (FP.empty(url)) {
                SingleToastUtil.showToast(GarvaToApp.getContext().getString(2131756309));
                MLog.info(TAG, "setUrl, url is nulll");
            } else if (isForceLoad || !url.equals(mCurUrl)){
                loadUrl(url);
            }
        }
    }

    public boolean showProgressBar(){
        return mShowProgressBar;
    }

    /**
     * Builds {"type":"LogoutEvent"} and runs it through onBridgeEvent as a javascript: URL. Errors
     * are logged, not thrown.
     */
    public void onLogout() {
        if (null != mIWebView && null != mIWebView.getWebView()) {
            try {
                JSONObject json = new JSONObject();
                json.put("type", "LogoutEvent");
                String script = String.format(INVOKE_WEB_METHOD, "onBridgeEvent", json);
                mIWebView.getWebView().loadUrl(script);
            } catch (Exception e) {
                MLog.error(TAG, "shobal error=" + e.getMessage());
            }
        }
    }

    /**
     * The event object carries type LoginEvent, isSuccess true and the uid, and is sent the same
     * way as the logout event.
     */
    public void onLoginSucceed(long uid) {
        if (null != mIWebView && null != mIWebView.getWebView()) {
            try {
                JSONObject json = new JSONObject();
                json.put("type", "LoginEvent");
                json.put("isSuccess", true);
                json.put("uid", uid);

                String script = String.format(INVOKE_WEB_METHOD, "onBridgeEvent", json);
                mIWebView.getWebView().loadUrl(script);
            } catch (Exception e) {
                MLog.error(TAG, "shobal error=" + e.getMessage());
            }
        }
    }
}
