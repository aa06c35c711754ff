// Stand-in for the WeBank face-verification SDK (com.webank.facelight, vendor only, native): only the members the app calls; a verification service, so no verification succeeds. With the app's sources, not in stubs/, because it runs the tree's handlers (app.evretro.ui.handlers).
package com.webank.facelight.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.evretro.ui.handlers.BackClickListener;
import app.evretro.ui.handlers.BlockLongClickListener;
import app.evretro.ui.handlers.SslWebViewClient;

import com.webank.normal.tools.WLogger;

import org.aspectj.lang.JoinPoint;

/** The protocol page: a web view with a back button; the protocol text itself comes from no server here. */
public class FaceProtocalActivity extends Activity {
    private static final String TAG = "FaceProtocalActivity";

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateAroundBody(this, savedInstanceState, null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        onStartAroundBody(this, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResumeAroundBody(this, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        onPauseAroundBody(this, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        onDestroyAroundBody(this, null);
    }

    @Override
    public void onBackPressed() {
        onCloseAroundBody(this, null);
    }

    public static final void onCreateAroundBody(FaceProtocalActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView back = new TextView(activity);
        back.setText("Back");
        back.setOnClickListener(new BackClickListener(activity));
        root.addView(back);
        activity.webView = new WebView(activity);
        activity.webView.setWebViewClient(new SslWebViewClient(activity));
        activity.webView.setOnLongClickListener(new BlockLongClickListener(activity));
        activity.webView.loadData("<p>The protocol is not available in this build.</p>", "text/html", "utf-8");
        root.addView(activity.webView);
        activity.setContentView(root);
    }

    public static final void onStartAroundBody(FaceProtocalActivity activity, JoinPoint joinPoint) {
        WLogger.d(TAG, "onStart");
    }

    public static final void onResumeAroundBody(FaceProtocalActivity activity, JoinPoint joinPoint) {
        WLogger.d(TAG, "onResume");
    }

    public static final void onPauseAroundBody(FaceProtocalActivity activity, JoinPoint joinPoint) {
        WLogger.d(TAG, "onPause");
    }

    public static final void onDestroyAroundBody(FaceProtocalActivity activity, JoinPoint joinPoint) {
        if (activity.webView != null) {
            activity.webView.destroy();
            activity.webView = null;
        }
    }

    /** Back out of the page: to the guide page. */
    public static final void onCloseAroundBody(FaceProtocalActivity activity, JoinPoint joinPoint) {
        b(activity);
        activity.finish();
    }

    /** The page's web view. */
    public static WebView a(FaceProtocalActivity activity) {
        return activity.webView;
    }

    /** Opens the guide page again. */
    public static void b(FaceProtocalActivity activity) {
        activity.startActivity(new Intent(activity, FaceGuideActivity.class));
    }
}
