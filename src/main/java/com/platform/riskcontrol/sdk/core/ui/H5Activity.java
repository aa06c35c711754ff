/*
 * Shows an H5 captcha in a WebView and returns the outcome through a ResultReceiver taken from the
 * launching Intent. onCreate creates a CrashMonitor, reads display metrics and sets up the
 * WebView. loadChallenge then reads a bundled HTML asset, fills in the content and the token
 * ticket, loads the page and exposes JsBridge as "jsi". Page script calls the bridge to report
 * errors, load time, status, size, heartbeats and the verify result, and sendResult packs those
 * fields into the result bundle. If the activity is destroyed while challenging is still true, a
 * cancel result is sent instead.
 */
package com.platform.riskcontrol.sdk.core.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.graphics.Color;

import app.risk.sdk.core.impl.common.Logger;
import app.risk.sdk.core.impl.common.intent.IntentExtras;

import ui.callback.H5CrashListener;
import ui.callback.H5WebViewClient;
import ui.callback.WindowSizeUpdater;

import com.platform.riskcontrol.sdk.core.R;
import com.platform.riskcontrol.sdk.core.RiskImpl;
import com.platform.riskcontrol.sdk.core.common.IToken;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 移动端基于H5的验证码展示类型
 */
public class H5Activity extends Activity {

    /**
     * JS和Android的交互类
     */
    public final class JsBridge {
        /**
         * WindowSizeUpdater receives this bridge and can reach the activity through this field.
         */
        public final H5Activity activity = H5Activity.this;

        @JavascriptInterface
        public final void windowErrorCallBack(String name, String message) {
            Logger.log("H5Activity", "windowErrorCallBack--- name=" + name + " message=" + message);
            // The lock on the activity matches synchronized buildErrorSummaries, so the maps are
            // not read while being written. Entries are keyed by error name, so a repeated name
            // overwrites the earlier message, and name must be non-null.
            synchronized (H5Activity.this) {
                if(name.equals("SyntaxError")){
                    syntaxErrors.put(name, message);
                }else {
                    runtimeErrors.put(name, message);
                }
            }
        }

        @JavascriptInterface
        public final void windowErrorCallBackTest(String type, String source, int lineno, int colno,
                                              String name, String message) {
            Logger.log("H5Activity","windowErrorCallBack--- name=" + name + " message=" + message);
            Logger.log("H5Activity","windowErrorCallBack--- source=" + source + " lineno=" + lineno);
        }
        //加载结束时间
        @JavascriptInterface
        public final void windowLoadEnd(long time) {
            // Stored as a decimal string; for example, 1234 becomes "1234".
            webLoadTime = ""+time;
            Logger.log("H5Activity","windowLoadEnd----webLoadTime:" + webLoadTime);
        }

        @JavascriptInterface
        public final void windowLoadStatusCallBack(String status) {
            // A null status is ignored, so the previous value (initially "beforeload") stays.
            if(status != null){
                webStatus = status;
                Logger.log("H5Activity","LoadStatusCallBack---webStatus:" + webStatus);
            }

        }

        @JavascriptInterface
        public final void windowWithAndHeightUpdate(int specialWidth,int webViewh) {
            // The screen width in pixels is the upper bound for resizing, and the resize runs on
            // the UI thread.
            int maxWidth = msbDisplayMetrics.widthPixels;
            H5Activity.this.runOnUiThread(new WindowSizeUpdater(this,specialWidth,maxWidth,webViewh));
        }

        @JavascriptInterface
        public void verifyCallback(final String verifycode, final int click) {
            Logger.log("H5Activity", "verifyCallback--- verifycode:" + verifycode);
            // Click 1 counts a failure and click 2 a refresh; other values count nothing. Both
            // counts go into the final result.
            if (click == FAIL_CODE) {
                failCount++;
                Logger.log("H5Activity", "verifyCallback--- fail!");
            } else if (click == UPDATE_CODE) {
                updateCount++;
                Logger.log("H5Activity", "verifyCallback--- update!");
            }
            // An empty code means the challenge goes on, and a null verifycode would throw here.
            if (!verifycode.equals("")) {
                // 如果获得了验证码，则认为验证通过
                challenging = false;
                // Milliseconds since loadChallenge set startTime.
                long challengeTime = System.currentTimeMillis() - startTime;
                sendResult(verifycode, 0, "challenge is success!", requestId,
                        failCount, updateCount, challengeTime, 0);
                // challenging is already false, so onDestroy does not send a second, cancel
                // result.
                finish();
            }
        }

        //验证心跳，更新上次心跳时间
        @JavascriptInterface
        public void onJsHeartBeatCalled(int interval) {
            // The first heartbeat starts the watch at the page-supplied interval in milliseconds.
            // Later heartbeats only refresh the timestamp the watch task checks.
            if(crashMonitor != null) {
                crashMonitor.setLastHeartbeat((new Date()).getTime());
                // 首次心跳启动监控线程
                if (!crashMonitor.isRunning()) crashMonitor.startHeartbeat(interval);
            }
        }

        @JavascriptInterface
        public void invoke(String group,String method,String params,String cbId) {

            // Only group "ui" with method "lgnBindMobileSuccess" is handled. A missing uid or
            // credit makes getString throw, and the error is printed and swallowed.
            if (group.equals("ui") && method.equals("lgnBindMobileSuccess")) {
                try {
                    JSONObject json;
                    json = new JSONObject(params);
                    String uid = json.getString("uid");
                    String credit = json.getString("credit");
                    if ((uid != null) && (credit != null) && !uid.equals("") && !credit.equals("")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("uid", uid);
                        bundle.putString("credit", credit);
                        bundle.putString("json", params);
                        challenging = false;
                        // Result code 0 with the raw params kept under "json".
                        resultReceiver.send(0, bundle);
                        finish();
                    }
                    // Also reached when uid or credit is empty. In that case challenging stays
                    // true, so onDestroy reports a cancel.
                    finish();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

        }
    }

    /**
     * 验证码回调的responseCode取该值代表需要刷新验证码
     */
    private static final int UPDATE_CODE = 2;
    /**
     * 验证码回调的responseCode取该值代表验证码验证失败
     */
    private static final int FAIL_CODE = 1;
    /**
     * webview验证匙
     */
    public String webviewScheme = "native://webview?";
    public String htmlAssetName = "yy_risk_web_validation.html";
    public WebView webView;
    /**
     * Stays true until a success result is sent, and onDestroy uses it to decide whether to report
     * a cancel.
     */
    public boolean challenging = true;
    // 验证过程中失败的次数
    public int failCount;
    // 验证过程中刷新验证码的次数
    public int updateCount;
    // H5回调的加载状态
    public String webStatus = "beforeload";
    /**
     * These maps are written from the bridge and read in buildErrorSummaries, always under the
     * activity lock.
     */
    public Map<String, String> runtimeErrors = new HashMap<>();
    public Map<String, String> syntaxErrors = new HashMap<>();
    public Map<String, String> otherErrors = new HashMap<>();
    public String webLoadTime = "0";
    /**
     * Taken from the Intent in loadChallenge. sendResult calls it directly, so it must be set
     * before any result is sent.
     */
    public ResultReceiver resultReceiver;
    // 验证开始的时间，验证结束时减去此值便求得验证的耗时
    public long startTime;
    public String requestId;
    public DisplayMetrics msbDisplayMetrics;
    public float density;
    /**
     * Measured in pixels after loadChallenge converts it.
     */
    public int msbHeight;
    public int msbWidth;

    public IToken token;
    public CrashMonitor crashMonitor;
    public String runtimeErrorsSummary = "";
    public String syntaxErrorsSummary = "";
    public String otherErrorsSummary = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touching outside finishes the activity, which reaches onDestroy and reports a cancel
        // while challenging.
        setFinishOnTouchOutside(true);
        setContentView(R.layout.activity_dialog);

        // 在显示验证码之前开启崩溃监听
        crashMonitor = new CrashMonitor();
        crashMonitor.setCrashListener(new H5CrashListener(this));

        // 计算网页大小
        msbDisplayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(msbDisplayMetrics);
        density = msbDisplayMetrics.density;
        // 绑定到ui上
        initWebView();
        // Must run after density is read and initWebView has bound webView, because loadChallenge
        // uses both.
        loadChallenge();
    }

    /**
     * 用户取消了验证
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (challenging) {
            long challengeTime = System.currentTimeMillis() - startTime;
            // A cancel is error code -2 with result code -1; success uses 0 for both.
            sendResult("", -2, "user cancel challenge!", requestId, failCount,
                    updateCount, challengeTime, -1);
        }
    }

    /**
     * 初始化webview
     */
    public final void initWebView() {
        webView = (WebView) findViewById(R.id.webview_verify);
        webView.setBackgroundColor(Color.TRANSPARENT); // 设置背景
        webView.setWebViewClient(new H5WebViewClient(this));
        WebSettings webSettings = webView.getSettings();
        // The page and the jsi bridge both need JavaScript enabled.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    public final void loadChallenge() {
        // The token may be null, in which case the ticket placeholder is left in place.
        token = RiskImpl.getInstance().getRiskConfig().getToken();
        Intent intent = this.getIntent();
        updateCount = 0;
        failCount = 0;
        // Counters and the start time are reset even when the intent is null.
        startTime = System.currentTimeMillis();
        if (intent != null) {
            resultReceiver = intent.getParcelableExtra(IntentExtras.RESULT_RECEIVER);
            requestId = intent.getStringExtra(IntentExtras.REQUEST_ID);
            msbHeight = intent.getIntExtra(IntentExtras.HEIGHT, 0);
            // 高度加10dp后换算为像素
            msbHeight = (int) ((msbHeight + 10) * density);

            String content = null;
            String html = "";
            BufferedReader br = null;
            try {
                InputStream is = getAssets().open(htmlAssetName);
                StringBuilder buffer = new StringBuilder();
                InputStreamReader isr = new InputStreamReader(is);
                br = new BufferedReader(isr);
                String line;
                while ((line = br.readLine()) != null) {
                    buffer.append(line).append("\n");
                }
                html = buffer.toString();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (br != null) {
                    try {
                        br.close();
                    } catch (Exception ignored) {
                    }
                }
            }
            content = intent.getStringExtra(IntentExtras.CONTENT);

            if (!TextUtils.isEmpty(content)) {
                // String.replace is literal, not regex, so every "%s" is replaced by the content.
                String contentHtml = html.replace("%s", content);

                if(this.token != null) {
                    String ticket = this.token.onUpdateToken();
                    // The ticket value is masked in the log.
                    Logger.log("H5Activity","ticket:" + (ticket != null ? "***" : null));
                    if(ticket != null){
                        contentHtml = contentHtml.replace("%ticket",ticket);
                    }
                }
                // The page is loaded from the built string with a null base URL.
                webView.loadDataWithBaseURL(null, contentHtml, "text/html; charset=UTF-8", "utf-8", null);
                // The bridge is added only when content is non-empty; otherwise no page is loaded.
                webView.addJavascriptInterface(new JsBridge(), "jsi");
            }
        }
    }

    public final void sendResult(String verifyCode, int errorCode, String message, String requestId, int failCount, int
            updateCount, long challengeTime, int resultCode) {
        // Summaries are built just before packing, so the latest reported errors are included.
        buildErrorSummaries();
        Bundle bundle = new Bundle();
        bundle.putString(IntentExtras.VERIFY_CODE, verifyCode);
        bundle.putInt(IntentExtras.ERROR_CODE, errorCode);
        bundle.putString(IntentExtras.MESSAGE, message);
        bundle.putString(IntentExtras.REQUEST_ID, requestId);
        bundle.putInt(IntentExtras.FAIL_COUNT, failCount);
        bundle.putInt(IntentExtras.UPDATE_COUNT, updateCount);
        bundle.putString(IntentExtras.WEB_LOAD_TIME,webLoadTime);
        bundle.putString(IntentExtras.WEB_STATUS,webStatus);
        bundle.putString(IntentExtras.RUNTIME_ERRORS,runtimeErrorsSummary);
        bundle.putString(IntentExtras.SYNTAX_ERRORS,syntaxErrorsSummary);
        bundle.putString(IntentExtras.OTHER_ERRORS,otherErrorsSummary);
        bundle.putLong(IntentExtras.CHALLENGE_TIME, challengeTime);
        // Result code 0 means success and -1 means cancel.
        resultReceiver.send(resultCode, bundle);
    }

    /**
     * Each entry is appended to the existing summary as "name:message--". For example,
     * {"TypeError":"x is undefined"} gives "TypeError:x is undefined--". Repeated calls append the
     * same entries again.
     */
    public final synchronized void buildErrorSummaries(){
        for(String key : runtimeErrors.keySet()){
            runtimeErrorsSummary += key + ":" + runtimeErrors.get(key) + "--";
        }
        for(String key : syntaxErrors.keySet()){
            syntaxErrorsSummary += key + ":" + syntaxErrors.get(key) + "--";
        }
        for(String key : otherErrors.keySet()){
            otherErrorsSummary += key + ":" + otherErrors.get(key) + "--";
        }
    }
}
