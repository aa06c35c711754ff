/*
 * Manages the title bar of a web page screen. Bundle flags decide whether the bar shows, what its
 * first title is, whether titles of loaded pages replace that title, and whether a feedback button
 * is added. getAbsAppearanceCallback builds one page callback, only once, that passes page titles
 * and navigation state to the view. setNavigationBar reads a JSON string from page script to
 * override the right and back buttons, set the title, and store an Android back action that
 * handleWebJsGlobalBack fires later. Each button click sends its id back through the script
 * callback.
 */
package com.yy.mobile.ui.webview.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import app.core.CoreManager;

import com.yy.mobile.ui.profile.anchor.ParseBrowserFilter;
import com.yy.mobile.ui.setting.suggest.SuggestGuideActivity;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.RightBtnInfo;
import com.yy.mobile.ui.webview.WebViewFragment;
import com.yy.mobile.ui.webview.view.IWebTitleView;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.ChannelState;
import com.garvato.business.statistic.IWellatoStatisticCore;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WebTitlePresenter {

    public static final String TAG = "WebTitlePresenter";
    /**
     * When false, titles reported by loaded pages are ignored and the Bundle title stays.
     */
    public boolean mUsedPageTitle = true;
    public boolean mShowTitle = true;
    public String mTitle = "";
    public boolean mShowSuggest = false;

    public IWebTitleView mIWebTitleView;
    public Activity mContext;
    public WebViewFragment.AbsAppearanceCallback mAbsAppearanceCallback;
    /**
     * Set only by setNavigationBar when androidBackBtn has a nonzero id; read by
     * handleWebJsGlobalBack and never installed on the view.
     */
    public IWebTitleView.Action actionGlobalBack;


    public WebTitlePresenter(Bundle bundle, Activity context, IWebTitleView view) {
        this.mContext = context;
        this.mIWebTitleView = view;
        initData(bundle);

    }

    private void initData(Bundle bundle) {
        // A null bundle keeps the defaults: title bar shown, page titles used, empty title, no
        // feedback button.
        if (bundle == null) {
            return;
        }
        mShowTitle = bundle.getBoolean("hasTitle", true);
        mTitle = bundle.getString("yywebtitle", "");
        mUsedPageTitle = bundle.getBoolean("usepagetitle", true);
        mShowSuggest = bundle.getBoolean("help_suggest", false);
    }

    public WebViewFragment.AbsAppearanceCallback getAbsAppearanceCallback() {
        // The callback is cached, so later calls return the same instance and its overrides read
        // the presenter fields live, not as they were at creation.
        if (mAbsAppearanceCallback != null) {
            return mAbsAppearanceCallback;
        }
        mAbsAppearanceCallback = new WebViewFragment.AbsAppearanceCallback(mContext) {
            @Override public void onReceivedTitle(WebView view, String title) {

                if (!mShowTitle) {
                    return;
                }
                // Empty titles, and titles that ParseBrowserFilter.isUrlMessage flags, leave the
                // current title text unchanged.
                if (mUsedPageTitle && !FP.empty(title)) {
                    if (!ParseBrowserFilter.isUrlMessage(title)) {
                        mIWebTitleView.setTitleText(title);
                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon, boolean isReload) {
                super.onPageStarted(view, url, favicon, isReload);
                if (!mShowTitle) {
                    return;
                }
                // Back is re-enabled on every page start, but only a reload forces the back button
                // visible.
                mIWebTitleView.setBackBtnEnableState(true);
                if (isReload) {
                    mIWebTitleView.setBackBtnState(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!mShowTitle) {
                    return;
                }
                // The close button shows only when the WebView has history to go back through, and
                // hides again once the history is gone.
                if (view.canGoBack()) {
                    mIWebTitleView.setCloseBtnState(View.VISIBLE);
                } else {
                    mIWebTitleView.setCloseBtnState(View.GONE);
                }
            }
        };
        return mAbsAppearanceCallback;
    }

    /***
     * 处理网页js设置的globalback事件
     */
    public boolean handleWebJsGlobalBack() {
        // Returns true when a script-defined back action ran, so the caller can skip its default
        // back handling. The listener is called with a null View.
        if (actionGlobalBack != null && actionGlobalBack.getClickListener() != null) {
            View.OnClickListener onClickListener = actionGlobalBack.getClickListener();
            onClickListener.onClick(null);
            return true;
        }
        return false;
    }

    public void initView() {
        if (!mShowTitle) {
            mIWebTitleView.hideWebTitle();
            return;
        }
        // With feedback on, the title is set even when mTitle is empty, which replaces any
        // existing text with an empty string.
        if (mShowSuggest || !TextUtils.isEmpty(mTitle)) {
            mIWebTitleView.setTitleText(mTitle);
        }
        if (mShowSuggest) {
            RightBtnInfo rightBtnInfo = new RightBtnInfo();
            rightBtnInfo.title = "意见反馈";
            // The click opens SuggestGuideActivity with request code 2000. It then reports the
            // event with tag "4" and the top sid only while in a channel, as the bottom bar does
            // with "3".
            mIWebTitleView.rightDefaultAction(new IWebTitleView.Action(rightBtnInfo.title, true, 0, false, v -> {
               Intent intent =new Intent();
               intent.setClass(mContext, SuggestGuideActivity.class);
               NavigationUtils.slideStartActivityForResult(mContext,intent,2000);
               String state = null;
               if(CoreManager.getSydeDexCore().getCurrentChannelState() != null && CoreManager.getSydeDexCore().getCurrentChannelState()== ChannelState.In_Channel){
                   state = CoreManager.getSydeDexCore().getCurrentTopSid()+"";
               }
               CoreManager.getCore(IWellatoStatisticCore.class).reportEvent0514_0001("4",state);
            }));
        }
    }

    /**
     * 设置navigationBar
     *
     * @param navigationBarSetting  navigationBar 设置
     * @param navigationBarCallback navigationBar点击回调
     */
    public void setNavigationBar(String navigationBarSetting, IApiModule.IJSCallback navigationBarCallback) {

        MLog.info(TAG, "setNavigationBar:" + navigationBarSetting);
        JSONObject navigationBarSettingJson = null;
        JSONObject rightItemJson = null;
        // Malformed JSON is only logged. Both objects stay null, so every section below is skipped
        // and the bar is left unchanged.
        try {
            navigationBarSettingJson = new JSONObject(navigationBarSetting);
            rightItemJson = navigationBarSettingJson.optJSONObject("rightItem");
        } catch (Exception e) {
            MLog.error(this, e);
        }
        if (rightItemJson != null) {
            String title = rightItemJson.optString("title");
            // Missing keys give id 0, enabled false and hidden false. For example,
            // {"rightItem":{"title":"Share","id":3}} gives a visible but disabled button titled
            // Share with id 3.
            final int id = rightItemJson.optInt("id");
            boolean hidden = rightItemJson.optBoolean("hidden");
            boolean enabled = rightItemJson.optBoolean("enabled");

            // A click sends a map holding only the id, turned into JSON by JsonParser.toJson and
            // wrapped in single quotes. With no script callback, the click does nothing.
            mIWebTitleView.overrideRightAction(new IWebTitleView.Action(title, enabled, id, hidden, v -> {
                if (navigationBarCallback != null) {
                    Map<String, Object> callBackContent = new HashMap<String, Object>();
                    callBackContent.put("id", id);
                    String callBackContentStr = JsonParser.toJson(callBackContent);
                    navigationBarCallback.invokeCallback("'" + callBackContentStr + "'");
                }
            }));
        }

        if (navigationBarSettingJson != null) {
            JSONObject titleJson = navigationBarSettingJson.optJSONObject("title");
            if (titleJson != null) {
                // A missing or empty title leaves the current title untouched.
                String title = titleJson.optString("title", "");
                if (!TextUtils.isEmpty(title)) {
                    mIWebTitleView.setTitleText(title);
                }
            }
        }

        if (navigationBarSettingJson != null) {
            JSONObject leftItemJson = navigationBarSettingJson.optJSONObject("leftItem");
            if (leftItemJson != null) {
                // The same defaults apply here: a missing "enabled" key makes the overridden back
                // button disabled. Its action has an empty label.
                final int id = leftItemJson.optInt("id");
                boolean enabled = leftItemJson.optBoolean("enabled");
                boolean hidden = leftItemJson.optBoolean("hidden");
                mIWebTitleView.overrideBackAction(new IWebTitleView.Action("", enabled, id,
                        hidden, v -> {
                    if (navigationBarCallback != null) {
                        Map<String, Object> callBackContent = new HashMap<String, Object>();
                        callBackContent.put("id", id);
                        String callBackContentStr = JsonParser.toJson(callBackContent);
                        navigationBarCallback.invokeCallback("'" + callBackContentStr + "'");
                    }

                }));

            }
        }
        if (navigationBarSettingJson != null) {
            JSONObject androidBackBtnJson = navigationBarSettingJson.optJSONObject("androidBackBtn");
            if (androidBackBtnJson != null) {
                // A missing or zero id returns early, so any earlier actionGlobalBack stays in
                // place. Because this is the last section, nothing else is skipped.
                int id = androidBackBtnJson.optInt("id", 0);
                if (id == 0) {
                    return;
                }
                // Unlike the other actions, this one is always enabled and never hidden, and it is
                // only stored here for handleWebJsGlobalBack. Clicking sends the same quoted id
                // map, for example id 5 sends its map with 5.
                actionGlobalBack = new IWebTitleView.Action("", true, id, false, v -> {

                    if (navigationBarCallback != null) {
                        Map<String, Object> callBackContent = new HashMap<String, Object>();
                        callBackContent.put("id", id);
                        String callBackContentStr = JsonParser.toJson(callBackContent);
                        navigationBarCallback.invokeCallback("'" + callBackContentStr + "'");
                    }
                });
            }
        }
    }
}
