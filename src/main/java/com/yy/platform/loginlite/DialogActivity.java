/*
 * Shows a WebView in a dialog-style activity for one of two flows picked by intent extras. A
 * "function" extra is substituted into a bundled HTML asset and loaded with a "jsi" bridge for
 * verification. A "url" extra loads that page on white with an "AndroidJSInterfaceV2" bridge.
 * JsBridge callbacks send a success Inform through Event and finish the activity; onDestroy always
 * broadcasts a failure Inform to all receivers before tearing the WebView down.
 */
package com.yy.platform.loginlite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import app.login.DialogWebViewClient;

import com.yy.platform.loginlite.utils.DensityUtil;
import com.yy.platform.outudb.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONObject;

public class DialogActivity extends Activity {
    public WebView mWebView;

    public String tag = "native://webview?";


    public Handler mHandler = new Handler();
    /**
     * True only while the asset-based verification page is shown; a url extra resets it to false.
     */
    public boolean isVerify = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touching outside finishes the activity, which reaches onDestroy and its failure
        // broadcast.
        setFinishOnTouchOutside(true);
        setContentView(R.layout.activity_dialog);
        isVerify = false;
        Intent intent = getIntent();
        mWebView = (WebView) findViewById(R.id.webview_verify);
        mWebView.setBackgroundColor(Color.TRANSPARENT);

        // When the window height is known, the view takes half of it, e.g. 1920 gives 960;
        // otherwise the layout's own height stays.
        int mHeight = com.yy.platform.loginlite.utils.DensityUtil.getWindowHeight(this);
        if(mHeight>0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mWebView.getLayoutParams();
            layoutParams.height = mHeight >> 1;
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            mWebView.setLayoutParams(layoutParams);
        }

        String temp  = "";
        // The asset is read line by line and each line is given back its "\n"; if reading fails,
        // temp stays "" and the function path loads an empty page.
        try (InputStream is = this.getAssets().open("yy_login_h5_validation.html")) {
            StringBuilder localStringBuilder = new StringBuilder();
            InputStreamReader reader = new InputStreamReader(is);
            BufferedReader bufferedReader = new BufferedReader(reader);
            String str;
            while ((str = bufferedReader.readLine()) != null) {
                localStringBuilder.append(str);
                localStringBuilder.append("\n");
            }
            if (localStringBuilder != null) {
                temp = localStringBuilder.toString();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        mWebView.setWebViewClient(new DialogWebViewClient(this));

        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        if (null != intent) {
            String jsFunction = intent.getStringExtra("function");
            LoginLog.i("jsFunction: "+jsFunction);
            if (!TextUtils.isEmpty(jsFunction)) {
                isVerify = true;

                // Every literal "%s" in the page is replaced; this is plain text replacement, not
                // formatting.
                temp = temp.replace("%s",jsFunction);
                mWebView.loadDataWithBaseURL(null, temp, "text/html", "utf-8", null);
                mWebView.addJavascriptInterface(new JsBridge(), "jsi");
            }

            String url = intent.getStringExtra("url");
            LoginLog.i("url: "+url);
            if (!TextUtils.isEmpty(url)) {
                // If both extras are present, this branch runs second, so the url is loaded and
                // isVerify ends up false.
                isVerify = false;
                mWebView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                mWebView.addJavascriptInterface(new JsBridge(), "AndroidJSInterfaceV2");
                mWebView.loadUrl(url);//绑定
            }
        }

    }

    @Override
    public void onDestroy() {
        // Sent on every destroy, even after a bridge callback has already sent a success inform,
        // so receivers may see success followed by failure.
        Event.Inform inform = Event.Inform.failOf();
        Event.getInstance().sendAll(inform);

        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        // The view is detached from its parent before it is stopped and destroyed.
        ViewGroup parent2 = (ViewGroup) mWebView.getParent();
        if (null != parent2) {
            parent2.removeView(mWebView);
        }
        mWebView.stopLoading();
        mWebView.getSettings().setJavaScriptEnabled(false);
        mWebView.clearHistory();
        mWebView.clearView();
        mWebView.removeAllViews();
        mWebView.setTag(null);
        mWebView.destroyDrawingCache();
        try {
            // mWebView is set to null only when destroy returns normally; a throw is just logged.
            mWebView.destroy();
            mWebView = null;
        } catch (Throwable e) {
            LoginLog.i(e.getMessage());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mWebView.onPause();
        // pauseTimers is global to all WebViews in the process, and onResume turns it back on.
        mWebView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
        mWebView.resumeTimers();
    }


    // JS交互接口
    private final class JsBridge { //jsHelper.invoke('ui','lgnBindMobileSuccess', jsonstr, '')
        /**

         * 配合js，用在asset中的js文件方法调用

         */

        @JavascriptInterface

        public void verifyCallback(String dynCode)

        {
            // Called from page JavaScript on a WebView background thread; an empty code is ignored
            // and the dialog stays open, otherwise code 0 carries the code in a VerifyBean.
            LoginLog.i("verifyCallback: "+dynCode);
            if (!TextUtils.isEmpty(dynCode)) {
                Event.Inform inform = new Event.Inform();
                inform.code = 0;
                Event.VerifyBean verifyBean = new Event.VerifyBean();
                verifyBean.dynCode = dynCode;
                inform.data = verifyBean;
                Event.getInstance().send(inform);
                DialogActivity.this.finish();
            }
        }
        @JavascriptInterface
        public void invoke(String module, String funcName, String jsonString, String none) {
            // Only module "ui" with funcName "lgnBindMobileSuccess" is handled. A missing uid or
            // credit key makes getString throw, which is caught and logged, and the dialog stays
            // open. On success, code 10 carries the uid, the credit and the raw JSON.
            LoginLog.i("module: "+ module+",funcName"+ funcName +",jsonStr:"+ jsonString);
            if (module.equals("ui")) {
                if (funcName.equals("lgnBindMobileSuccess")) {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonString);
                        String uid = jsonObject.getString("uid");
                        String credit = jsonObject.getString("credit");
                        if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(credit)) {

                            Event.Inform inform = new Event.Inform();
                            inform.code = 10;
                            Event.BindPhoneBean phoneBean = new Event.BindPhoneBean();
                            phoneBean.uid = uid;
                            phoneBean.credit = credit;
                            phoneBean.json = jsonString;

                            inform.data = phoneBean;
                            Event.getInstance().send(inform);
                            DialogActivity.this.finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LoginLog.i("exception: "+e.getMessage());
                    }
                }
            }
        }
    }
}
