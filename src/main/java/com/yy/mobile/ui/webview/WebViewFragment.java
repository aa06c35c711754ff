/*
 * Hosts a pull-to-refresh WebView driven by three presenters, which onCreate builds from the
 * fragment arguments and every later lifecycle step uses. onCreateView finds the title bar, bottom
 * bar, progress overlay and web view and applies the presenter flags. initWebViewSetting then
 * installs YYWebViewClient, the bridge chrome client and the JavaScript interface. YYWebViewClient
 * keeps the presenter's current URL and the shared mRecvError flag up to date, and onPageFinished,
 * onSaveInstanceState and onResume read them back. Page scripts reach the fragment through the
 * IJsSupportWebApi methods; for example h5UploadImage gets its answer later through
 * onActivityResult and MyUploadFileListener.
 */
package com.yy.mobile.ui.webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.core.CoreManager;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshWebView;
import com.handmark.pulltorefresh.library.PullToRefreshWebView.InternalWebViewSDK9;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.PhotoUtils;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.utils.js.bridge.BridgeWebChromeClient;
import com.yy.mobile.ui.utils.js.bridge.IAppearanceCallback;
import com.yy.mobile.ui.utils.js.bridge.ImageFileCallbackIml;
import com.yy.mobile.ui.utils.js.delegate.UIDelegate;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.IJsSupportWebApi;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.RightBtnInfo;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.UploadImageInfo;
import com.yy.mobile.ui.webview.presenter.WebBottomPresenter;
import com.yy.mobile.ui.webview.presenter.WebTitlePresenter;
import com.yy.mobile.ui.webview.presenter.WebViewPresenter;
import com.yy.mobile.ui.webview.view.IWebBottomView;
import com.yy.mobile.ui.webview.view.IWebTitleView;
import com.yy.mobile.ui.webview.view.IWebView;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.CommonUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ImeUtil;
import com.yy.mobile.util.MD5Utils;
import com.yy.mobile.util.MemoryLeakUtil;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.YYFileUtils;
import com.yy.mobile.util.javascript.apiModule.IApiModule.IJSCallback;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.yycloud.bs2.uploader.IUploader;
import com.garvato.business.Env;
import com.garvato.business.config.ISystemConfigCore;
import com.garvato.business.sydedex.api.ConfigInfo;
import com.garvato.business.showtasks.interf.IPageClose;
import com.garvato.business.showtasks.interf.IPageStatusCallback;
import com.garvato.common.bs2.IUploadBS2Core;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Implements the view interfaces its own presenters report back to; each presenter receives this
 * fragment as its view in onCreate.
 */
public class WebViewFragment extends BaseFragment implements IWebBottomView, IWebTitleView, IWebView, IJsSupportWebApi,
        IPageStatusCallback {
    public static final String TAG = "WebViewFragment";
    public static final String CURRENT_URL = "current_url";
    /**
     * shouldOverrideUrlLoading strips this 21-character prefix, and the rest is handled as the
     * target URL.
     */
    public final String clientLoadUrl = "objc://clientLoadUrl/";
    public WebView mWebView;
    public PullToRefreshWebView mPtrWebView;
    public ImageFileCallbackIml mImageFileCallbackIml;
    /**
     * True from the end of onCreateView until onDestroyView. Outside that window getWebView
     * returns null, so goBack skips web history.
     */
    public boolean mIsWebViewAvailable;
    public WebViewPresenter mWebViewPresenter;
    public WebTitlePresenter mWebTitlePresenter;
    public WebBottomPresenter mWebBottomPresenter;
    public WebBottomOpView mWebBottomOpView;
    public WebTitleView mWebTitleView;
    public IPageClose mIPageClose;
    /**
     * Holds the callback from the latest h5UploadImage call; each new call replaces it. Upload
     * results and cancelled picks go to whichever callback is stored at that moment.
     */
    public IJSCallback mH5UploadCallBack;
    /**
     * Passes the bottom bar's three buttons on to the bottom presenter; onCreateView attaches it
     * to the bar.
     */
    public WebBottomOpView.IWebOpClick mIWebOpClick = new WebBottomOpView.IWebOpClick() {
        @Override
        public void onClickKeyboard() {
            mWebBottomPresenter.handlerKeyboardClick();
        }

        @Override
        public void onClickSuggest() {
            mWebBottomPresenter.handlerSuggestClick();
        }

        @Override
        public void onClickUpgrade() {
            mWebBottomPresenter.handlerUpgradeClick();
        }
    };
    /**
     * Loading overlay from the layout. Every show and hide path requires it to be non-null and
     * showProgressBar to return true.
     */
    public View progressView;
    public static final String WEB_VIEW_PULL = "WEB_VIEW_PULL";

    public BridgeWebChromeClient mBridgeChromeClient;
    /**
     * Set by onReceivedError and by setRecvError; only setRecvError sets it back to false.
     * onPageFinished checks it to decide between the special failing schemes and the network error
     * page.
     */
    public boolean mRecvError = false;

    /**
     * Bound to the main looper so queued progress work touches views on the UI thread. onDestroy
     * removes everything pending on it, including hideProgressTask.
     */
    public Handler mMainHandler = new Handler(Looper.getMainLooper());

    @Override
    public Handler getMainHandler() {
        return mMainHandler;
    }

    /**
     * A single shared instance, so showProgressDialog can cancel a pending timeout with
     * removeCallbacks before it posts a new one.
     */
    public Runnable hideProgressTask = new Runnable() {
        @Override
        public void run() {
            hideProgress();
        }
    };

    /**
     * Handed to the presenter's addJsInterface. Each method that changes views queues that work on
     * a main-thread queue instead of doing it in place.
     */
    public UIDelegate uiDelegate = new UIDelegate() {
        @Override
        public void delegateProgress(final JSONObject param) {
            getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    handleProgress(param);
                }
            });
        }

        @Override
        public void delegateResize(double appW, double appH, double x, double y, double w, double h) {

        }

        @Override
        public void delegateRefreshEnable(final Boolean isRefresh) {
            // Skipped when the fragment has no view; the mode change itself runs later on the
            // view's queue.
            if (getView() != null) {
                getView().post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again after the post because onRenderProcessGone and onDestroy
                        // set mWebView to null. The mode is applied to mPtrWebView, the pull
                        // wrapper.
                        if (mWebView != null) {
                            if (isRefresh) {
                                mPtrWebView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            } else {
                                mPtrWebView.setMode(PullToRefreshBase.Mode.DISABLED);
                            }
                        }
                    }
                });
            }
        }
    };

    public boolean backActionStatus = true;
    public boolean mForceShowBackBtn = false;

    /**
     * The arguments set here are required: onCreate builds the presenters only when getArguments
     * is non-null.
     */
    public static WebViewFragment getInstance(Bundle bundle) {
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads a request such as {"show":true,"label":"x","timeout":3000}. Missing fields default to
     * show false, label empty, cancelable true and timeout 5000 ms.
     */
    private void handleProgress(final JSONObject param) {
        boolean show = param.optBoolean("show", false);
        if (show) {
            // 显示progress dialog
            String label = param.optString("label", "");
            boolean cancelable = param.optBoolean("cancelable", true);
            int progress_time = param.optInt("timeout", 5000);
            showProgressDialog(label, cancelable, progress_time);
        } else {
            // 取消dialog
            hideProgress();
        }
    }

    /**
     * Cancels any earlier timeout first, so a previous request cannot hide this overlay early,
     * then sets the label, the tap behaviour and a new timeout. A negative timeout such as -1
     * leaves the overlay up until it is hidden explicitly, and 0 posts the hide with no delay.
     */
    private void showProgressDialog(final String label, final boolean cancelable, final int timeout) {
        if (progressView != null && mWebViewPresenter.showProgressBar()) {
            getMainHandler().removeCallbacks(hideProgressTask);

            TextView tv = progressView.findViewById(R.id.tv_progress_label);
            tv.setText(label);

            // 响应点击，点击关闭菊花
            progressView.setOnClickListener(new WebViewFragment$7(this, cancelable));

            if (timeout >= 0) {
                // 超时后自动隐藏
                getMainHandler().postDelayed(hideProgressTask, timeout);
            }
        }
        // Visibility is set in the no-argument overload, which repeats the same guard, so nothing
        // shows when progressView is null or the presenter disables the progress bar.
        showProgressDialog();
    }

    private void showProgressDialog() {
        if (progressView != null && mWebViewPresenter.showProgressBar()) {
            progressView.setVisibility(View.VISIBLE);
        }
    }

    // 隐藏progress dialog菊花
    final void hideProgress() {
        // Uses the same guard as showing, so an overlay already hidden in onCreateView because the
        // progress bar is disabled is left alone.
        if (progressView != null && mWebViewPresenter.showProgressBar()) {
            progressView.setVisibility(View.GONE);
        }
    }

    @Override
    public DialogManager getDialogLinkManager() {
        return getDialogManager();
    }


    /**
     * Listener for one image upload started in onActivityResult. Both outcomes dismiss the
     * uploading dialog and send a JSON UploadImageInfo to the stored page callback: status fail
     * with an empty imageUrl on error, status success with the returned URL on completion.
     */
    private class MyUploadFileListener implements IUploader.IUploaderEventListener {

        @Override
        public void onStart(IUploader uploaderObject) {
        }

        @Override
        public void onProcess(IUploader uploaderObject, float portion, long transfer, long total) {
        }

        @Override
        public void onError(IUploader uploaderObject, int error) {
            getDialogManager().dismissDialog();
            if (mH5UploadCallBack != null) {
                UploadImageInfo imageInfo = new UploadImageInfo();
                UploadImageInfo.Data data = new UploadImageInfo.Data();
                data.imageUrl = "";
                data.status = "fail";
                imageInfo.data = data;
                mH5UploadCallBack.invokeCallback(JsonParser.toJson(imageInfo));
            } else {
                MLog.warn(WebViewFragment.TAG, "on upload image finish but h5 callback is null...");
            }
            // Shown on every failure, whether or not a page callback was waiting.
            SingleToastUtil.showToast("上传失败");
        }

        @Override
        public void onComplete(IUploader uploaderObject, String url) {
            getDialogManager().dismissDialog();
            if (mH5UploadCallBack != null) {
                UploadImageInfo imageInfo = new UploadImageInfo();
                UploadImageInfo.Data data = new UploadImageInfo.Data();
                data.imageUrl = url;
                data.status = "success";
                imageInfo.data = data;
                mH5UploadCallBack.invokeCallback(JsonParser.toJson(imageInfo));
            } else {
                MLog.warn(WebViewFragment.TAG, "on upload image finish but h5 callback is null...");
            }
        }
    }

    /**
     * Offers two buttons whose handlers call PhotoUtils.takePhoto with request codes 2010 and
     * 2011. onActivityResult matches those same codes to upload the picked image, so the two
     * places must stay in step.
     */
    private void showSelectImageItems() {
        List<ButtonItem> buttonItems = new ArrayList<>(2);
        buttonItems.add(new ButtonItem(getString(R.string.str_camera_1), new ButtonItem.OnClickListener() {

            @Override
            public void onClick() {
                MLog.info(this, "takePhoto ");
                // The activity can be gone by the time a popup button is tapped; in that case only
                // a warning is logged.
                if (checkActivityValid()) {
                    PhotoUtils.takePhoto(getActivity(), 2010, 2, 4);
                } else {
                    MLog.warn(TAG, "showSelectImageItems activity is invalid...");
                }
            }
        }));
        buttonItems.add(new ButtonItem(getString(R.string.str_gallery_1), new ButtonItem.OnClickListener() {

            @Override
            public void onClick() {
                if (checkActivityValid()) {
                    PhotoUtils.takePhoto(getActivity(), 2011, 1, 4);
                } else {
                    MLog.warn(TAG, "showSelectImageItems activity is invalid...");
                }
            }
        }));
        getDialogManager().showCommonPopupDialog(null, buttonItems, getString(R.string.str_cancel));
    }

    /**
     * Reads only keys that are present, so a missing key keeps the field's initializer value. The
     * getBoolean defaults apply only when a present key holds a non-boolean value.
     */
    private void initParams(Bundle args) {
        if (args != null) {
            if (args.containsKey("FORCE_SHOW_BACK_BTN")) {
                mForceShowBackBtn = args.getBoolean("FORCE_SHOW_BACK_BTN", false);
            }
            if (args.containsKey("is_channel_half_window")) {
                mChannelHalfWindow = args.getBoolean("is_channel_half_window", false);
            }
            if (args.containsKey("EXECUTE_TOUCH_EVENT")) {
                mExecuteTouchEvent = args.getBoolean("EXECUTE_TOUCH_EVENT", true);
            }
        }
    }

    /**
     * Without arguments this returns before any presenter is created. onCreateView,
     * onActivityCreated and the other callbacks dereference the presenters, so arguments are a
     * precondition.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle == null) {
            MLog.info(TAG, "getArguments is null");
            return;
        }
        // These flags must be set before onCreateView, which reads mExecuteTouchEvent.
        initParams(getArguments());
        mWebTitlePresenter = new WebTitlePresenter(getArguments(), getActivity(), this);
        mWebBottomPresenter = new WebBottomPresenter(getArguments(), this, getActivity());
        mWebViewPresenter = new WebViewPresenter(getArguments(), this, getActivity());
    }

    public void onClickBack() {
        goBack();
    }

    /**
     * Wires the views and listeners, applies the presenter's display flags and marks the web view
     * available before installing its clients.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.yy_webview, container, false);
        mWebTitleView = rootView.findViewById(R.id.web_title_view);
        mWebBottomOpView = rootView.findViewById(R.id.web_bottom_op_view);
        mWebBottomOpView.setIWebOpClick(mIWebOpClick);
        // The close button finishes the host activity; the back button goes through goBackListener
        // to goBack.
        mWebTitleView.setOnCloseListener(new WebViewFragment$5(this));
        mWebTitleView.setBackListener(goBackListener);
        progressView = rootView.findViewById(R.id.progressView);

        mPtrWebView = (PullToRefreshWebView) rootView.findViewById(R.id.webView1);
        // The flag comes from a remote config lookup; see isDisableRequestLayout for its fallback
        // values.
        mPtrWebView.disableRequestLayout(isDisableRequestLayout());
        mWebView = mPtrWebView.getRefreshableView();
        mWebTitlePresenter.initView();
        mWebBottomPresenter.initView();

        // Pull-to-refresh stays at the layout's mode unless the presenter disallows it.
        // onActivityCreated can disable it again from saved state.
        if (!mWebViewPresenter.isCanRefresh()) {
            mPtrWebView.setMode(Mode.DISABLED);
        }

        if (mWebViewPresenter.isTran()) {
            mWebView.setBackgroundColor(Color.TRANSPARENT);
            // getBackground can return null; in that case only a log line is written and the alpha
            // is left unset.
            if (mWebView.getBackground() == null) {
                MLog.verbose(this, "jsmith getBackground=null", "");
            } else {
                mWebView.getBackground().setAlpha(0);
            }
        }

        // 如果是debug包，打开web debug调试页面，可以用chrome浏览器打开调试
        if (Env.getInstance().getWebSetting() == Env.WebSetting.Debug) {
            WebView.setWebContentsDebuggingEnabled(true);
        } else {
            WebView.setWebContentsDebuggingEnabled(false);
        }

        // setAcceptThirdPartyCookies exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptThirdPartyCookies(mWebView, true);
        }

        // When the presenter does not auto-fit, the page gets a wide viewport and is zoomed out to
        // the screen width, with both scroll bars hidden.
        if (!mWebViewPresenter.autoFitSize()) {
            mWebView.setHorizontalScrollBarEnabled(false);// 水平不显示滚动条
            mWebView.setVerticalScrollBarEnabled(false);
            mWebView.getSettings().setUseWideViewPort(true);
            mWebView.getSettings().setLoadWithOverviewMode(true);
        }

        if (!mWebViewPresenter.showProgressBar()) {
            progressView.setVisibility(View.GONE);
        }
        // Only the InternalWebViewSDK9 subclass takes this flag, and the default true needs no
        // call.
        if (!mExecuteTouchEvent && mWebView instanceof InternalWebViewSDK9) {
            ((InternalWebViewSDK9) mWebView).setExecuteTouchEvent(mExecuteTouchEvent);
        }
        // Must be set before clients are installed so that getWebView returns the view from here
        // on.
        mIsWebViewAvailable = true;
        initWebViewSetting();
        return rootView;
    }

    /**
     * Returns true when the android_common_config value contains the text disablePtrRequestLayout,
     * and false when the config is null or lacks that text. An exception anywhere in the lookup,
     * including a null config value, leaves the initial true.
     */
    private boolean isDisableRequestLayout() {
        boolean result = true;
        try {
            ConfigInfo config = CoreManager.getCore(ISystemConfigCore.class).getConfig("android_common_config");
            if (config == null || !config.getConfigValue().contains("disablePtrRequestLayout")) {
                result = false;
            }
        } catch (Exception ignore) {
            // ignore
        }
        return result;
    }

    /**
     * Each call returns a new reload listener bound to this fragment.
     */
    @Override
    public View.OnClickListener getLoadListener() {
        return new WebViewFragment$6(this);
    }

    /**
     * Runs from onCreateView and again from onActivityCreated when state is restored. A restore
     * therefore replaces the web client, chrome client and file callback with new instances and
     * calls addJsInterface again.
     */
    private void initWebViewSetting() {
        mCusWebViewClient = new YYWebViewClient();
        mWebView.setWebViewClient(mCusWebViewClient);
        mWebViewPresenter.applyWebViewFeature();
        mWebViewPresenter.addJsInterface(this, uiDelegate, this);
        mBridgeChromeClient = new BridgeWebChromeClient();
        // The chrome client reports to the title presenter's appearance callback, which other
        // methods here treat as possibly null.
        mBridgeChromeClient.setAppearanceCallack(mWebTitlePresenter.getAbsAppearanceCallback());
        mWebView.setWebChromeClient(mBridgeChromeClient);
        // onActivityResult delivers files picked under request codes 666 and 667 to this instance.
        mImageFileCallbackIml = new ImageFileCallbackIml(getDialogManager());
        mBridgeChromeClient.setFileCallBack(mImageFileCallbackIml);
    }


    public YYWebViewClient mCusWebViewClient;

    /**
     * Keeps the presenter's current URL in step with navigation, sets mRecvError on load errors
     * and passes page events to the title presenter's appearance callback when one exists.
     */
    class YYWebViewClient extends DnsWebViewClient {
        /**
         * Set whenever a resource loads and cleared again in onPageFinished.
         */
        public boolean mStartDownloadRes = false;

        public YYWebViewClient() {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // 记录页面加载，处理中的异常不向外抛出
            MLog.info("AppUseTrack", "onWebViewUrlLoaded %s, url is: %s ", view.getClass().getSimpleName(), url);
            try {
                MLog.info(TAG, "WebViewClient onPageStarted url = " + url + " ,----WebView" + "=" + view, "");
                super.onPageStarted(view, url, favicon);
                mPtrWebView.setVisibility(View.VISIBLE);
                if (url != null && !url.contains("file://")) {
                    mWebViewPresenter.setCurUrl(url);
                }
                if (mWebTitlePresenter.getAbsAppearanceCallback() != null) {
                    // backActionStatus is passed as the parameter named
                    // mWebTitleViewNeedDelayFlag.
                    mWebTitlePresenter.getAbsAppearanceCallback().onPageStarted(view, url, favicon, backActionStatus);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Matches anywhere in the URL. The link is handed to an external app and true is
            // returned so the WebView does not load it; if no app handles it, only an error is
            // logged.
            if (url.contains("alipays://platformapi")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    MLog.error(TAG, "alipays intent", e);
                }
                return true;
            }
            // Strips the prefix, and the stripped value is what gets recorded, passed to the
            // callback and given to super.
            if (url.startsWith(clientLoadUrl)) {
                url = url.substring(clientLoadUrl.length());
            }
            // Only targets beginning with http update the current URL; other schemes are left out.
            if (!StringUtils.isEmpty(url) && url.startsWith("http")) {
                mWebViewPresenter.setCurUrl(url);
            }
            if (mWebTitlePresenter.getAbsAppearanceCallback() != null) {
                mWebTitlePresenter.getAbsAppearanceCallback().shouldOverrideUrlLoading(view, url);
            }
            // The result comes from super, called with the possibly stripped URL.
            return super.shouldOverrideUrlLoading(view, url);
        }

        /**
         * Only logs the requested URL before delegating to super.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (request != null) {
                MLog.info(TAG, "shouldOverrideUrlLoading:" + request.getUrl());
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            MLog.info(TAG, "WebViewClient onLoadResource url = %s", url);
            mStartDownloadRes = true;
        }

        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        @Override
        public void onPageFinished(WebView view, String url) {
            MLog.info(TAG, "WebViewClient onPageFinished url = " + url + ", ---WebView" + "=" + view, "");
            // Callbacks can arrive after the fragment is detached; returning early keeps this from
            // touching presenters or the activity then.
            if (!isAdded()) {
                return;
            }
            view.getSettings().setBlockNetworkImage(false);
            // A new download listener replaces the previous one after every finished load.
            setWebViewDownLoadListener();
            super.onPageFinished(view, url);
            hideStatus();
            if (mRecvError) {
                if ("sdklite://backhome".equals(url)) {
                    if (mWebTitlePresenter.getAbsAppearanceCallback() != null) {
                        mWebTitlePresenter.getAbsAppearanceCallback().finish();
                    }
                } else if (url.startsWith("yygamevoice://")) {
                    try {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        startActivity(intent);
                    } catch (Exception e) {
                        MLog.error(TAG, "yygamevoice intent", e);
                        showNetworkErr(null, mChannelHalfWindow);
                    }
                } else {
                    showNetworkErr(null, mChannelHalfWindow);
                }
            }
            if (mPtrWebView != null) {
                mPtrWebView.onRefreshComplete();
            }
            if (mWebTitlePresenter.getAbsAppearanceCallback() != null) {
                mWebTitlePresenter.getAbsAppearanceCallback().onPageFinished(view, url);
            }
            if (mStartDownloadRes) {
                mStartDownloadRes = false;
            }
            // The back button is re-evaluated after every load because the history may have
            // changed; setBackBtnState applies the forced and disabled-back rules.
            setBackBtnState(ImageView.VISIBLE);
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, final SslError error) {
            // Any certificate error cancels the request.
            handler.cancel();
        }

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            // detail is read only on API 26 and above. The dead view is cleaned and dropped. Both
            // branches return true, and afterwards onResume, onPause and delegateRefreshEnable
            // skip their web view work because mWebView is null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 只有Android 8.0 以上才能获取到这个回调
                MLog.info(TAG, "onRenderProcessGone:" + detail.didCrash());
                CommonUtils.cleanWebView(mWebView);
                mWebView = null;
                // 不崩溃
                return true;
            }
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            MLog.info(TAG, "WebViewClient onReceivedError failingUrl = " + failingUrl + " errorCode = " + errorCode
                    + " description = " + description, "");
            mRecvError = true;
            if ("sdklite://backhome".equals(failingUrl)) {
                if (mWebTitlePresenter.getAbsAppearanceCallback() != null) {
                    mWebTitlePresenter.getAbsAppearanceCallback().finish();
                }
            } else if (failingUrl != null && failingUrl.startsWith("yygamevoice://")) {
                MLog.debug(TAG, "yygamevoice failingUrl");
            } else {
                mPtrWebView.setVisibility(View.INVISIBLE);
                showNetworkErr(null, mChannelHalfWindow);
                if (mWebTitlePresenter.getAbsAppearanceCallback() != null) {
                    mWebTitlePresenter.getAbsAppearanceCallback().onReceivedError(view, errorCode, description, failingUrl);
                }
            }
        }

    }


    /**
     * The null check covers the state after the render process was lost or the fragment destroyed.
     */
    public void setWebViewDownLoadListener() {
        if (mWebView != null)
            mWebView.setDownloadListener(new WebViewDownLoadListener());
    }

    // 下载链接交给外部应用打开
    private class WebViewDownLoadListener implements DownloadListener {
        /**
         * Nothing starts when the fragment is detached; a URL that no app can view only logs an
         * error.
         */
        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype,
                                    long contentLength) {
            MLog.info(TAG, "url: %s  userAgent: %s  contentDisposition: %s  mimetype: %s  contentLength: %s",
                    url, userAgent, contentDisposition, mimetype, contentLength);
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (getActivity() != null) {
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    MLog.error(TAG, "download intent", e);
                }
            }
        }

    }

    /**
     * Base for the title presenter's appearance callback. Every hook is empty except finish, which
     * ends the stored activity unless it is null or already finishing, so subclasses override only
     * what they need.
     */
    public abstract static class AbsAppearanceCallback implements IAppearanceCallback {

        public Activity mContext;

        public AbsAppearanceCallback(Activity context) {
            this.mContext = context;
        }

        public void finish() {
            if (mContext != null && !mContext.isFinishing()) {
                mContext.finish();
            }
        }

        @Override
        public void onShowCustomView(View view,
                                     WebChromeClient.CustomViewCallback customViewCallback) {

        }

        @Override
        public void onHideCustomView() {
        }

        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
        }

        public void onPageFinished(WebView view, String url) {
        }

        public void onPageStarted(WebView view, String url, Bitmap favicon, boolean mWebTitleViewNeedDelayFlag) {
        }

        public void shouldOverrideUrlLoading(WebView view, String url) {
        }

        public void onViewCreated(View rootView) {
        }
    }

    /**
     * This and the title-action methods below pass straight through to mWebTitleView, so they need
     * onCreateView to have run.
     */
    @Override
    public void rightDefaultAction(Action action) {
        mWebTitleView.rightDefaultAction(action);
    }

    @Override
    public void backDefaultAction(Action action) {
        mWebTitleView.backDefaultAction(action);
    }

    /**
     * Login state changes reach the presenter after the base class has handled them.
     */
    @Override
    public void onLoginSucceed(long uid) {
        super.onLoginSucceed(uid);
        mWebViewPresenter.onLoginSucceed(uid);
    }

    @Override
    public void onLogout() {
        super.onLogout();
        mWebViewPresenter.onLogout();
    }

    @Override
    public void overrideRightAction(Action action) {
        mWebTitleView.overrideRightAction(action);
    }

    @Override
    public void overrideBackAction(Action action) {
        mWebTitleView.overrideBackAction(action);
    }

    @Override
    public void addNewRightBtn(RightBtnInfo info, View.OnClickListener listener) {
        mWebTitleView.addNewRightBtn(info, listener);
    }

    @Override
    public void setNavigationBar(String jsonObj, IJSCallback callback) {
        this.mWebTitlePresenter.setNavigationBar(jsonObj, callback);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(CURRENT_URL, mWebViewPresenter.getCurUrl());
        outState.putBoolean(WEB_VIEW_PULL, mWebViewPresenter.isCanRefresh());
    }

    /**
     * Shows the loading view first when progress is enabled. With saved state, the saved URL
     * becomes the original URL, which onResume loads when no current URL is set. The refresh flag
     * defaults to true if it is missing.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mWebViewPresenter.showProgressBar()) {
            showLoading();
        }
        if (savedInstanceState != null) {
            String curUrl = savedInstanceState.getString(CURRENT_URL);
            mWebViewPresenter.setOriginalUrl(curUrl);
            MLog.info(TAG, " WebViewFragment savedInstanceState not null, this = " + this + ", url = " + curUrl
                    + ", activity = " + getActivity());
            initWebViewSetting();
            boolean canPull = savedInstanceState.getBoolean(WEB_VIEW_PULL, true);
            mWebViewPresenter.setCanRefresh(canPull);
            if (!canPull) {
                mPtrWebView.setMode(Mode.DISABLED);
            }
        }
        if (mWebTitlePresenter.getAbsAppearanceCallback() != null) {
            mWebTitlePresenter.getAbsAppearanceCallback().onViewCreated(getView());
        }
    }

    /**
     * Result code 2000 finishes the host activity for any request, and processing then continues
     * into the two request paths below.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mWebViewPresenter.onActivityResult(resultCode, data);
        if (2000 == resultCode) {
            try {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            } catch (Exception ignore) {
                // ignore
            }
        }
        // Request codes other than 666 and 667 belong to the page upload flow and always return
        // inside this block. Only 666 and 667 reach the file-chooser handling below.
        if (requestCode != 666 && requestCode != 667) {
            if (resultCode != Activity.RESULT_OK) {
                MLog.info(this, "return is not ok,resultCode=%d", resultCode);
                // A cancelled camera or gallery pick still answers the page, with status fail and
                // an empty imageUrl.
                if (2010 == requestCode || 2011 == requestCode) {
                    if (mH5UploadCallBack != null) {
                        UploadImageInfo imageInfo = new UploadImageInfo();
                        UploadImageInfo.Data data2 = new UploadImageInfo.Data();
                        data2.imageUrl = "";
                        data2.status = "fail";
                        imageInfo.data = data2;
                        mH5UploadCallBack.invokeCallback(JsonParser.toJson(imageInfo));
                    } else {
                        MLog.warn(WebViewFragment.TAG, "on upload image finish but h5 callback is null...");
                    }
                }
                return;
            }
            // The path comes from the portrait_clip_key extra. With no network the picked file is
            // deleted and a toast is shown instead of uploading.
            if (data != null && (2010 == requestCode || 2011 == requestCode)) {
                String imagePath = data.getStringExtra("portrait_clip_key");
                if (!isNetworkAvailable()) {
                    YYFileUtils.removeFile(imagePath);
                    checkNetToast();
                    return;
                }
                if (imagePath != null) {
                    if (!StringUtils.isEmpty(imagePath)) {
                        getDialogManager().showProgressDialog(getContext(), "上传中...");
                        MyUploadFileListener listener = new MyUploadFileListener();
                        // The remote name is h5image_ plus the MD5 of the user id joined directly
                        // to the current millis, then .png. For example, user 42 at time 1000
                        // hashes the string "421000".
                        CoreManager.getCore(IUploadBS2Core.class).upload(TAG, imagePath, "h5image_" + MD5Utils.getMD5String(String.valueOf(CoreManager.getAuthCore().getUserId()) + System.currentTimeMillis()) + ".png", listener);
                    } else {
                        MLog.error(this, "jdoe no portrait picture info.");
                    }
                }
            }
            return;
        }
        // Runs only while a file chooser callback is pending; a non-OK result cancels it.
        if (mImageFileCallbackIml.getFileCallBack() != null) {

            if (resultCode != Activity.RESULT_OK) {
                if (mImageFileCallbackIml != null) {
                    mImageFileCallbackIml.cancel();
                }
            } else {
                // Code 666 reads a single path string. Code 667 prefers the first entry of a
                // string array under the same key and keeps the single string when the array is
                // missing or empty.
                String imgPath = data
                        .getStringExtra("portrait_clip_key");
                if (requestCode != 666) {
                    String[] imgPaths = data.getStringArrayExtra("portrait_clip_key");
                    if (imgPaths != null && imgPaths.length > 0) {
                        imgPath = imgPaths[0];
                    }
                }
                if (mImageFileCallbackIml != null) {
                    // Exactly one Uri is delivered, even when the array holds several paths.
                    mImageFileCallbackIml.onReceiveValue(new Uri[]{
                            Uri.fromFile(new File(imgPath))});
                }
            }
        }
    }


    @Override
    public void setBackBtnEnableState(boolean showLoading) {
        mWebTitleView.setBackBtnEnableState(showLoading);
    }


    @Override
    public void setKeyboardViewState(int visible) {
        mWebBottomOpView.setKeyboardViewState(visible);
    }

    @Override
    public void setSuggestViewState(int visible) {
        mWebBottomOpView.setSuggestViewState(visible);
    }

    @Override
    public void setUpgradeViewState(int visible) {
        mWebBottomOpView.setUpgradeViewState(visible);
    }


    @Override
    public void hideWebTitle() {
        mWebTitleView.setVisibility(View.GONE);
    }

    /**
     * Callers that go through this get null once the view is destroyed, even before onDestroy
     * clears mWebView.
     */
    @Override
    public WebView getWebView() {
        return mIsWebViewAvailable ? mWebView : null;
    }

    @Override
    public PullToRefreshWebView getRefreshWebView() {
        return mPtrWebView;
    }

    @Override
    public void updateKeyboardText(String text) {
        mWebBottomOpView.setKeyboardText(text);
    }


    /**
     * The bottom presenter resumes even without a web view. After that, every resume reloads the
     * current URL, or the original URL when none was recorded, passing false to setUrl; an empty
     * result skips loading.
     */
    @Override
    public void onResume() {
        super.onResume();
        mWebBottomPresenter.onResume();
        if (mWebView == null) {
            return;
        }
        mWebView.onResume();
        String curUrl = this.mWebViewPresenter.getCurUrl();
        if (FP.empty(curUrl)) {
            curUrl = this.mWebViewPresenter.getOriginalUrl();
        }
        MLog.info(WebViewFragment.TAG, " resume WebViewFragment setUrl : %s", curUrl);
        if (!FP.empty(curUrl)) {
            mWebViewPresenter.setUrl(curUrl, false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) {
            // Below API 11 the WebView is not paused.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
                return;
            MLog.debug(TAG, "WebViewFragment onPause");
            mWebView.onPause();
        }
    }


    /**
     * Releases the bottom presenter, cleans the WebView and clears both handlers, so a pending
     * hideProgressTask or queued progress request cannot run after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebBottomPresenter != null) {
            mWebBottomPresenter.release();
        }
        if (mWebView != null) {
            CommonUtils.cleanWebView(mWebView);
            mWebView = null;
        }
        getHandler().removeCallbacksAndMessages(null);
        getMainHandler().removeCallbacksAndMessages(null);
    }

    /**
     * From here on getWebView returns null; the JS interface is released before the base class
     * tears down the view.
     */
    @Override
    public void onDestroyView() {
        mWebViewPresenter.releaseYYJSInterface();
        mIsWebViewAvailable = false;
        super.onDestroyView();
        MemoryLeakUtil.fixInputMethodMemoryLeak(getContext());
    }

    @Override
    public void setRecvError(boolean isError) {
        mRecvError = isError;
    }

    /**
     * Always answers with zero coordinates; the format produces {"lat":0.0,"lng":0.0}.
     */
    @SuppressLint("CheckResult")
    @Override
    public void h5GetLocation(IJSCallback jsCallback) {
        jsCallback.invokeCallback(String.format("{\"lat\":%s,\"lng\":%s}", 0.0, 0.0));
    }


    /**
     * Stores the callback before showing the picker so onActivityResult and the upload listener
     * can answer this request.
     */
    @Override
    public void h5UploadImage(IJSCallback jsCallback) {
        mH5UploadCallBack = jsCallback;
        showSelectImageItems();
    }


    @Override
    public void h5Dismiss() {
        finishActivity();
    }

    @Override
    public void h5AnimReady() {

    }

    @Override
    public void resourceReady() {

    }

    @Override
    public void h5StartAnim() {

    }

    @Override
    public void h5FinishAnim() {
    }

    /**
     * Stores the flag and starts a 300 ms interval, bound to fragment destroy, that reapplies back
     * and close button visibility on the main thread. Each call starts another interval, and all
     * of them read the latest backActionStatus. For example, false hides the back button unless it
     * is forced, and makes close GONE because setCloseBtnState ignores its argument while the flag
     * is false.
     */
    @Override
    public void h5SetBackActionStatus(boolean isEnabled) {
        this.backActionStatus = isEnabled;
        io.reactivex.Flowable.interval(300L, TimeUnit.MILLISECONDS).compose(bindUntilEvent(FragmentEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread()).subscribe((aLong) -> {
            setBackBtnState(this.backActionStatus ? ImageView.VISIBLE : ImageView.INVISIBLE);
            setCloseBtnState(!this.backActionStatus ? ImageView.INVISIBLE : ImageView.VISIBLE);
        });
    }

    /**
     * Passed to every showNetworkErr call; set from the is_channel_half_window argument.
     */
    public boolean mChannelHalfWindow = false;

    public boolean mExecuteTouchEvent = true;

    /**
     * Created at field initialization, before onCreateView hands it to the title view.
     */
    public View.OnClickListener goBackListener = new WebViewFragment$4(this);

    /**
     * The order matters. Web history comes first. Then a forced back button always finishes, and a
     * disabled back action does nothing. Next the title presenter may consume the back through a
     * page handler, and only otherwise does the activity finish. For example, with no history, not
     * forced, backActionStatus true and no page handler, the activity finishes.
     */
    final void goBack() {
        if (getWebView() != null && getWebView().canGoBack()) {
            getWebView().goBack();
            return;
        }
        MLog.info(WebViewFragment.TAG, "h5 is can back backActionStatus:%s ,mForceShowBackBtn:%s", backActionStatus, mForceShowBackBtn);
        if (mForceShowBackBtn) {
            finishActivity();
            return;
        }
        if (!backActionStatus) {
            return;
        }
        if (mWebTitlePresenter.handleWebJsGlobalBack()) {
            return;
        }
        finishActivity();
    }

    @Override
    public void showBackBtn() {
        this.mWebTitleView.setBackBtnState(View.VISIBLE);
    }

    /**
     * Forced mode always shows and enables the back button. Otherwise the button is hidden when
     * back actions are disabled and the page has no history, and the requested visibility applies
     * in every other case. A null getWebView skips the hide rule.
     */
    @Override
    public void setBackBtnState(int visable) {
        if (mForceShowBackBtn) {
            this.mWebTitleView.setBackBtnState(View.VISIBLE);
            setBackBtnEnableState(true);
            return;
        }
        if (backActionStatus == false && getWebView() != null && !getWebView().canGoBack()) {
            this.mWebTitleView.setBackBtnState(ImageView.INVISIBLE);
        } else {
            this.mWebTitleView.setBackBtnState(visable);
        }
    }

    /**
     * While back actions are disabled the close button is GONE, whatever visibility is requested.
     */
    @Override
    public void setCloseBtnState(int visable) {
        this.mWebTitleView.setCloseBtnState(backActionStatus ? visable : View.GONE);
    }

    @Override
    public void setTitleText(String title) {
        mWebTitleView.setTitleText(title);
    }

    /**
     * Hides the keyboard before finishing; does nothing once the fragment is detached.
     */
    @Override
    public void finishActivity() {
        Activity activity = getActivity();
        if (null != activity) {
            ImeUtil.hideIME(activity);
            // 销毁当前页面
            activity.finish();
        }
    }

    @Override
    public void clientJump(String targetUrl) {
        jumpUrl(targetUrl);
    }

    /**
     * URLs beginning with http go to NavigationUtils.toJSSupportedWebView and yygamevoice ones to
     * NavigationUtils.navTo; anything else shows an update toast. Nothing happens when the context
     * is not an Activity.
     */
    private void jumpUrl(String targetUrl) {
        if (Activity.class.isInstance(getContext())) {
            Activity activity = (Activity) getContext();
            if (targetUrl.startsWith("http")) {
                NavigationUtils.toJSSupportedWebView(activity, targetUrl);
            } else if (targetUrl.startsWith("yygamevoice")) {
                NavigationUtils.navTo(activity, targetUrl);
            } else {
                SingleToastUtil.showToast("目前版本不支持活动，请更新最新版本");
            }
        }
    }

    /**
     * The IPageClose handler gets the first chance. If it is missing or returns false, the web
     * dialog is removed on the UI thread. Returns true in every case.
     */
    @Override
    public boolean closeHalfWindow() {
        if (mIPageClose != null && mIPageClose.closeHalfWindow()) {
            return true;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                AttachWebDialogUtil.removeWebViewDialog(activity);
            });
        }
        return true;
    }

    /**
     * Same order as closeHalfWindow, but removes the pop web view instead; always returns true.
     */
    @Override
    public boolean closePopWindow() {
        if (mIPageClose != null && mIPageClose.closePopWindow()) {
            return true;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                AttachWebDialogUtil.removePopWebView(activity);
            });
        }
        return true;
    }

    /**
     * Sets the handler that closeHalfWindow and closePopWindow consult first; null makes them
     * always use the dialog removal path.
     */
    public void setPageClose(IPageClose pageClose) {
        this.mIPageClose = pageClose;
    }
}
