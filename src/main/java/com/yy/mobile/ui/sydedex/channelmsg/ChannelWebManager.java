/*
 * Keeps one ShowH5TaskWebView per H5 type in webMap, creating it on the first showWeb for that
 * type and afterwards reusing it by sending the new url and data. When the host is hidden and the
 * device qualifies for pausing, showWeb stores its arguments in mPauseTask instead, and onResume
 * replays them if they are under 30 seconds old. Each web view's dismiss callback removes it from
 * webMap, destroys it and then notifies the caller's listener. Several methods set mPauseTask.time
 * to 0, which is what cancels a stored request.
 */
package com.yy.mobile.ui.sydedex.channelmsg;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.web.error.WebError;
import app.core.CoreManager;

import com.yy.mobile.ui.sydedex.channelmsg.showtask.utils.LayoutParmsUtil;
import com.yy.mobile.ui.gift.full.FullGiftAnimatorManager;
import com.yy.mobile.ui.webview.ShowH5TaskWebView;
import com.yy.mobile.util.CommonUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.os.RomUtils;
import com.yy.lorranex.common.proto.YypView;
import com.garvato.business.config.ISystemConfigCore;
import com.garvato.business.sydedex.api.ConfigInfo;
import com.garvato.business.showtasks.interf.WebListener;

import java.util.HashMap;

/**
 * @ClassName: ChannelWebManager
 * @Description: 频道H5管理器
 */
public class ChannelWebManager {

    public static final String TAG = "ChannelWebManager";
    public static final String TYPE_PK = "pkweb";
    public static final String TYPE_AD = "adweb";

    /**
     * Keyed by the H5 type, so a second request of the same type reloads the existing view instead
     * of adding another.
     */
    public final HashMap<String, ShowH5TaskWebView> webMap = new HashMap<>();
    /**
     * Holds the latest request made while hidden; a time of 0 means nothing is pending, otherwise
     * it is the epoch millis when the request was stored.
     */
    public final Inner mPauseTask = new Inner();

    private static class Inner {
        public YypView.Web h5;
        public ViewGroup container;
        public FullGiftAnimatorManager animatorManager;
        public WebListener listener;
        public long time;
    }

    public final boolean enablePauseTask;

    {
        // Pausing is enabled only on API level Q, and only for a vivo model whose name starts with
        // "V20" or a model whose name occurs as a substring of the "android_common_config" value.
        // An empty model name disables it.
        boolean pauseConfig = false;
        boolean vivo = false;

        if(!TextUtils.isEmpty(Build.MODEL)){
            if (RomUtils.isVivo() && Build.MODEL.startsWith("V20")) {
                vivo = true;
            }
            ISystemConfigCore systemConfig = CoreManager.getCore(ISystemConfigCore.class);
            ConfigInfo configInfo = systemConfig.getConfig("android_common_config");
            if (configInfo != null && configInfo.getConfigValue() != null && configInfo.getConfigValue().contains(Build.MODEL)) {
                pauseConfig = true;
            }
            enablePauseTask = (pauseConfig || vivo) && Build.VERSION.SDK_INT == Build.VERSION_CODES.Q;
            MLog.info(TAG, "webview_bg_refresh:" + configInfo);
        } else {
            enablePauseTask = false;
        }

        MLog.info(TAG, "webview_bg_refresh:" + enablePauseTask);
    }

    /**
     * Removal from webMap happens in the dismiss listener set up in createWeb, not here; resetting
     * time also drops any pending paused request.
     */
    public void dismissWeb(String type) {
        if (webMap.containsKey(type)) {
            webMap.get(type).h5Dismiss();
        }
        mPauseTask.time = 0;
    }

    public void showWeb(ViewGroup container, YypView.Web h5, FullGiftAnimatorManager animatorManager,
                        boolean isVisible, boolean needRefresh) {
        // A null container returns before any pause bookkeeping is touched.
        if (container == null) {
            MLog.info(TAG, "h5 container is null");
            return;
        }
        showWeb(container, h5, animatorManager, null, isVisible, needRefresh);
    }

    public void showWeb(ViewGroup container, YypView.Web h5, FullGiftAnimatorManager animatorManager,
                        WebListener listener) {
        if (container == null) {
            MLog.info(TAG, "h5 container is null");
            return;
        }
        // Always shown as visible and without a page refresh.
        showWeb(container, h5, animatorManager, listener, true, false);
    }

    /**
     * @param isVisible 是否可见
     * @param needRefresh true -刷新网页 false-不刷新网页
     */
    public void showWeb(ViewGroup container, YypView.Web h5, FullGiftAnimatorManager animatorManager,
                        WebListener listener, boolean isVisible, boolean needRefresh) {
        // Each hidden call overwrites every stored field, so only the most recent request can be
        // replayed by onResume.
        if (!isVisible && enablePauseTask) {
            mPauseTask.time = System.currentTimeMillis();
            mPauseTask.h5 = h5;
            mPauseTask.container = container;
            mPauseTask.animatorManager = animatorManager;
            mPauseTask.listener = listener;
            MLog.info(TAG, "fragment paused:" + (h5 == null ? null : h5.getData()));
            return;
        }
        // A visible show cancels the stored request, so onResume cannot replay an older one over
        // it.
        mPauseTask.time = 0;
        if(webMap.get(h5.getType()) == null) {
            // On failure nothing is stored and nothing is sent, so the next showWeb of this type
            // tries to create the view again.
            try {
                webMap.put(h5.getType(), createWeb(container, h5, animatorManager, listener));
                MLog.info(TAG, "webmap do not contain this , create new one");
            } catch (Throwable e) {
                MLog.error(TAG, "Create webView failed, error info:" + Log.getStackTraceString(e));
                return;
            }
        }
        ShowH5TaskWebView webView = webMap.get(h5.getType());
        MLog.info(TAG, "get cached web from webMap size : " + webMap.size() + "\n\n\n");
        webView.send(h5.getUrl(), h5.getData(), needRefresh);
    }

    /**
     * Returns the removed view, or null when the type has no entry; only in that null case is the
     * pending request cleared.
     */
    private ShowH5TaskWebView removeWeb(String type) {
        if (webMap.containsKey(type)) {
            MLog.info(TAG, "remove webView, key : " + type);
            return webMap.remove(type);
        }
        mPauseTask.time = 0;
        return null;
    }

    private ShowH5TaskWebView createWeb(ViewGroup container, YypView.Web h5, FullGiftAnimatorManager animatorManager,
                                        WebListener listener) throws Throwable {
        ShowH5TaskWebView webView = new ShowH5TaskWebView(container.getContext(), h5, animatorManager);
        // Wraps the caller's listener: on dismiss it removes the view by type, destroys and cleans
        // it, then notifies the caller. Load events are forwarded unchanged, and with a null
        // listener only the cleanup runs.
        webView.setWebDismissListener(new WebListener() {
            @Override
            public void onDismiss(String type) {
                MLog.info(TAG, "WebView onDismiss()");
                ShowH5TaskWebView removedWebView = removeWeb(type);
                if (removedWebView != null) {
                    removedWebView.bizDestroy();
                    CommonUtils.cleanWebView(removedWebView);
                }
                if (listener != null) {
                    listener.onDismiss(type);
                }
            }

            @Override
            public void onLoadStart() {
                if(listener != null){
                    listener.onLoadStart();
                }
            }

            @Override
            public void onLoadFinish(boolean success, WebError error) {
                if(listener != null){
                    listener.onLoadFinish(success, error);
                }
            }
        });

        // Size and position from the H5 are converted against the container; the view is placed
        // with left and top margins, the other two margins being zero.
        int height = LayoutParmsUtil.getHeight(h5.getHeight(), container);
        int width = LayoutParmsUtil.getWidth(h5.getWidth(), container);
        int h5X = LayoutParmsUtil.getX(h5.getX(), container);
        int h5Y = LayoutParmsUtil.getY(h5.getY(), container);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        layoutParams.setMargins(h5X, h5Y, 0, 0);
        webView.setLayoutParams(layoutParams);
        // View.setZ exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.setZ(h5.getZ());
        }
        // Ad and PK types first remove every child of the container so it holds only this view;
        // other types are added on top of existing children.
        if (TYPE_AD.equals(h5.getType()) || TYPE_PK.equals(h5.getType())) {
            container.removeAllViews();
        }
        container.addView(webView);
        return webView;
    }

    public void onDestroy() {
        mPauseTask.time = 0;
    }

    /**
     * Replays the stored request as visible without refresh only if it is younger than 30 000 ms:
     * stored at t, a resume at t + 29 999 replays it, one at t + 30 000 does not.
     */
    public void onResume() {
        if (!enablePauseTask) {
            return;
        }

        if(mPauseTask.time == 0 || System.currentTimeMillis() - mPauseTask.time >= 30 * 1000) {
            return;
        }
        showWeb(mPauseTask.container, mPauseTask.h5, mPauseTask.animatorManager, mPauseTask.listener, true, false);
        mPauseTask.time = 0;
    }
}
