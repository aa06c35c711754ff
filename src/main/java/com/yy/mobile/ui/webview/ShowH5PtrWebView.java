/*
 * Wraps a ShowH5TaskWebView in a vertical pull-to-refresh container. Pulling reloads the page, and
 * the refresh state ends once loading reaches 100%. Fields here are assigned only after the
 * superclass constructor returns, so createRefreshableView would see them null if it ran during
 * that constructor. The constructors therefore pass the web config and animator manager through
 * static pending fields, which createRefreshableView takes and clears. init then installs the page
 * clients. If the render process dies, the view is released and set to null, and the readiness and
 * state save/restore checks treat null as no view.
 */
package com.yy.mobile.ui.webview;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.duowan.sydedex.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.yy.mobile.ui.gift.full.FullGiftAnimatorManager;
import com.yy.mobile.ui.web.BaseWebViewClient;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypView;

/**
 * ShowH5的可下拉刷新的WebView
 */
public class ShowH5PtrWebView extends PullToRefreshBase<ShowH5TaskWebView> {
    private static final String TAG = "ShowH5PtrWebView";
    private YypView.Web mWeb;
    private FullGiftAnimatorManager animatorManager;
    /**
     * Hold constructor arguments only from stash until the next createRefreshableView, which
     * always clears them.
     */
    private static YypView.Web sPendingWeb;
    private static FullGiftAnimatorManager sPendingAnimatorManager;

    /**
     * No stash and no init here, so no page clients or refresh listener are installed on this
     * path.
     */
    public ShowH5PtrWebView(Context context) {
        super(context);
    }

    public ShowH5PtrWebView(Context context, YypView.Web web, FullGiftAnimatorManager animatorManager) throws RuntimeException {
        this(context, null, web, animatorManager);
    }

    public ShowH5PtrWebView(Context context, AttributeSet attrs, YypView.Web web, FullGiftAnimatorManager animatorManager) throws RuntimeException {
        // Java evaluates stash as an argument before the superclass constructor body runs, so the
        // pending values are set in time.
        super(context, stash(attrs, web, animatorManager));
        this.mWeb = web;
        this.animatorManager = animatorManager;
        init();
    }

    private static AttributeSet stash(AttributeSet attrs, YypView.Web web, FullGiftAnimatorManager manager) {
        sPendingWeb = web;
        sPendingAnimatorManager = manager;
        return attrs;
    }

    @Override
    protected ShowH5TaskWebView createRefreshableView(Context context, AttributeSet attrs) {
        ShowH5TaskWebView mWebView = null;
        // Pending values are used only when both fields are still null. They are cleared either
        // way so they cannot leak into a later view.
        if (mWeb == null && animatorManager == null) {
            mWeb = sPendingWeb;
            animatorManager = sPendingAnimatorManager;
        }
        sPendingWeb = null;
        sPendingAnimatorManager = null;
        try {
            mWebView = new ShowH5TaskWebView(context, mWeb, animatorManager, this);
            mWebView.setBackgroundColor(Color.WHITE);
            mWebView.setId(R.id.h5_web_view);
        } catch (Throwable e) {
            MLog.error("ShowH5PrtWebView", "create webView Failed");
            return null;
        }
        return mWebView;
    }

    private void init() {
        WebChromeClient mWebChromeClient = new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // 100 means the page finished loading, which ends the refresh started by a pull.
                if (newProgress == 100) {
                    onRefreshComplete();
                }
            }
        };

        BaseWebViewClient mWebViewClient = new BaseWebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load every URL itself.
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }

            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    MLog.info(TAG, "onRenderProcessGone:" + detail.didCrash());
                    cleanWebView(mRefreshableView);
                    mRefreshableView = null;
                }
                // Returning true reports the renderer loss as handled, so the app process is not
                // terminated. The destroyed view is nulled so later checks skip it.
                return true;
            }
        };

        setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ShowH5TaskWebView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ShowH5TaskWebView> refreshView) {
                // Reloads the current page; the refresh indicator clears when onProgressChanged
                // later reports 100.
                refreshView.getRefreshableView().reload();
            }
        });

        mRefreshableView.setWebChromeClient(mWebChromeClient);
        mRefreshableView.setWebViewClient(mWebViewClient);
    }

    @Override
    public PullToRefreshBase.Orientation getPullToRefreshScrollDirection() {
        return PullToRefreshBase.Orientation.VERTICAL;
    }

    @Override
    protected void onPtrRestoreInstanceState(Bundle savedInstanceState) {
        super.onPtrRestoreInstanceState(savedInstanceState);
        // Skipped after the view was lost or never created.
        if (mRefreshableView != null) {
            mRefreshableView.restoreState(savedInstanceState);
        }
    }

    @Override
    protected void onPtrSaveInstanceState(Bundle saveState) {
        super.onPtrSaveInstanceState(saveState);
        if (mRefreshableView != null) {
            mRefreshableView.saveState(saveState);
        }
    }

    @Override
    protected boolean isReadyForPullEnd() {
        if (mRefreshableView == null) {
            return false;
        }
        // Content height is in CSS pixels, so it is scaled to screen pixels. For example, 1000 ×
        // 2.0 = 2000; with a view height of 800, the bottom is reached at scrollY ≥ 1200.
        float exactContentHeight = (float) Math.floor(mRefreshableView.getContentHeight() * mRefreshableView.getScale());
        return mRefreshableView.getScrollY() >= (exactContentHeight - mRefreshableView.getHeight());
    }

    @Override
    protected boolean isReadyForPullStart() {
        // Pull from the top is allowed only at exactly scroll offset 0.
        return mRefreshableView != null && mRefreshableView.getScrollY() == 0;
    }
}
