/*
 * Hosts a WebView that either runs a bundled validation page or loads a URL given by the caller,
 * then reports the outcome through a ResultReceiver passed in the launching Intent. A JavaScript
 * bridge object exposes verifyToken and invoke. On success, each sends code 0 with a Bundle, marks
 * the result as sent and finishes the activity. If no result was sent, onDestroy sends -1 with an
 * empty Bundle, so the receiver learns that the screen closed without a result.
 */
package com.yy.mivero.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.graphics.Color;

import com.yy.mivero.AuthSDK;
import com.yy.udbauthsdk.R;

public class WebAuthActivity extends Activity{

    private String validationUrl = "file:///android_asset/udb_web_validation.html";

    private ResultReceiver resultReceiver;
    private WebView webView;
    private boolean resultSent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(true);
        setContentView(R.layout.activity_webauth);
        Intent i = getIntent();

        // This extra is expected in the Intent, because onDestroy and both bridge methods call
        // send on it with no null check.
        resultReceiver = i.getParcelableExtra("result_receiver");

        webView = (WebView) findViewById(R.id.webview_verify);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        String function = i.getStringExtra("function");
        String url = i.getStringExtra("url");
        // When both extras are given, the function extra wins over url. The page is drawn
        // transparently over the activity and reaches the bridge under the name WebBridge.
        if (function != null) {
            webView.setBackgroundColor(Color.TRANSPARENT);
            webView.setWebViewClient(new FunctionWebViewClient(this, function));
            webView.addJavascriptInterface(new JsBridge(), "WebBridge");
            webView.loadUrl(validationUrl);
        } else if (url != null) {
            webView.setWebViewClient(new UrlWebViewClient(this));
            webView.addJavascriptInterface(new JsBridge(), "AndroidJSInterfaceV2");
            webView.loadUrl(url);
        } else {
            finish();
            AuthSDK.log("WebAuthActivity:invalid");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Code -1 tells the receiver the activity closed without a result, for example after a
        // touch outside, which is enabled above.
        if (!resultSent) {
            resultReceiver.send(-1, new Bundle());
            AuthSDK.log("WebAuthActivity:onDestroy:cancel");
        }
    }

    class JsBridge {

        @android.webkit.JavascriptInterface
        public void verifyToken(String token, boolean verifyOK) {
            AuthSDK.log("WebAuthActivity:verifyToken:" + verifyOK);
            // A false verifyOK is only logged, and the activity stays open.
            if (verifyOK) {
                final Bundle bundle = new Bundle();
                bundle.putString("JS_KEY_TOKEN", token);
                resultReceiver.send(0, bundle);
                resultSent = true;
                finish();
            }
        }

        @android.webkit.JavascriptInterface
        public void invoke(String obj, String method, String json_params, String js_func) {
            // Only the ui/lgnBindMobileSuccess pair is acted on. Any other call does nothing, and
            // js_func is not used.
            if (obj.equals("ui") && method.equals("lgnBindMobileSuccess")) {
                try {
                    AuthSDK.log("WebAuthActivity:invoke:" );
                    final Bundle bundle = new Bundle();
                    bundle.putString("URL_KEY_JSON", json_params);
                    resultReceiver.send(0, bundle);
                    resultSent = true;
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    AuthSDK.log("WebAuthActivity:invoke:" + e.toString());
                }
            }
        }
    }
}
