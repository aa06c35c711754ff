package com.yy.mobile.ui.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.web.BaseWebViewClient;
import com.yy.mobile.util.log.MLog;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONObject;

public class UdbCertificationActivity extends BaseActivity {
    private static final String TAG = "UdbCertificationActivity";
    WebView mWebView;
    /**
     * URL prefix that marks a navigation as a result message from the page rather than a page to
     * load.
     */
    String tag = "native://webview?";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = new WebView(this);
        setContentView(mWebView);
        String yy_login_web = "";
        // The template is rejoined line by line with newlines. A read failure is only printed and
        // leaves the template empty.
        try (InputStream inputStream = getAssets().open("yy_login_web_validation.html")) {
            StringBuilder builder = new StringBuilder();
            InputStreamReader inputStreamReader = null;
            inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader reader = new BufferedReader(inputStreamReader);
            String line = "";

            while ((line = reader.readLine()) != null) {
                builder.append(line);
                builder.append("\n");
            }
            yy_login_web = builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mWebView.setWebViewClient(new BaseWebViewClient() {
            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                // The detail methods exist only from API 26. Below that, or when the renderer
                // crashed, this returns false, which lets the system end the app.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    MLog.info(TAG, "onRenderProcessGone:" + detail.didCrash());
                    // When the system killed the renderer rather than it crashing, the WebView is
                    // discarded and the field nulled so it is not used again.
                    if (!detail.didCrash()) {
                        cleanWebView(mWebView);
                        mWebView = null;
                        return true;
                    }
                }
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // For result URLs only the prefix is logged, which keeps the token value out of
                // the log.
                MLog.info(TAG, "shouldUrl=%s", url.startsWith(tag) ? tag : url);
                if (url.startsWith(tag)) {
                    String substring = url.substring(tag.length());
                    String[] split = substring.split("=");
                    if (split != null && split.length == 2) {
                        MLog.info(TAG, "--shouldUrl=%s", split[0] + "=***");
                        if (split[1] != null && !split[1].equals("-1")) {
                            Toast.makeText(UdbCertificationActivity.this,"get",Toast.LENGTH_LONG).show();
                            Intent intent = new Intent();
                            intent.putExtra("token", split[1]);
                            UdbCertificationActivity.this.setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                    // Every prefixed URL is consumed, even when no token was returned, so the
                    // WebView never tries to navigate to it.
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setUseWideViewPort(true);
        //当前WebView加载页面时候该页面中是否保存DOM storage
        mWebView.getSettings().setDomStorageEnabled(true);
        Intent intent = getIntent();
        if (intent != null) {
            String function = intent.getStringExtra("function");
            if (!TextUtils.isEmpty(function)) {
                // Every occurrence of %s in the template is replaced with the function extra
                // before the page is loaded as inline HTML.
                yy_login_web = yy_login_web.replace("%s", function);
                MLog.info(TAG, "yy_login_web=%s", yy_login_web);
                mWebView.loadData(yy_login_web, "text/html", "utf-8");
            }
            String url = intent.getStringExtra("url");
            if (!TextUtils.isEmpty(url)) {
                // JavaScript in the loaded page reaches JsBridge.invoke through this name.
                mWebView.addJavascriptInterface(new JsBridge(), "AndroidJSInterfaceV2");
                mWebView.loadUrl(url);
            }
        }

    }

    /**
     * Receives calls from page JavaScript. These arrive on a WebView background thread, not on the
     * UI thread.
     */
    class JsBridge {
        @JavascriptInterface
        public void invoke(String type, String method, String msg, String callback) {
            // Any other type and method pair is ignored. If msg is not JSON or lacks uid or
            // credit, getString throws; the error is only printed and the activity stays open.
            if (type.equals("ui") && method.equals("lgnBindMobileSuccess")) {
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    String uid = jsonObject.getString("uid");
                    String credit = jsonObject.getString("credit");
                    Intent intent = new Intent();
                    intent.putExtra("uid", uid);
                    intent.putExtra("credit", credit);
                    intent.putExtra("json", msg);
                    UdbCertificationActivity.this.setResult(RESULT_OK, intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void checkIfNeedReLogin() {
        // Skips the re-login check on this screen.
    }
}
