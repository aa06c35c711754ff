package app.evretro.ui.handlers;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.webank.normal.tools.WLogger;

import org.aspectj.lang.JoinPoint;

/**
 * Web client of the protocol page: an SSL error asks the user, and either answer cancels the load.
 */
public class SslWebViewClient extends WebViewClient {
    public final Context context;

    public SslWebViewClient(Context context) {
        this.context = context;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        WLogger.e("SslWebViewClient", "ssl error: " + error);
        new AlertDialog.Builder(context)
                .setMessage("SSL certificate error")
                .setPositiveButton("Continue", new SslProceedListener(this, handler))
                .setNegativeButton("Cancel", new SslCancelListener(this, handler))
                .show();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        onPageStarted(this, view, url, favicon, null);
    }

    /** The page-start work, also run by WebPageStartedClosure. */
    public static final void onPageStarted(SslWebViewClient client, WebView view, String url, Bitmap favicon,
                                           JoinPoint joinPoint) {
        WLogger.d("SslWebViewClient", "page started: " + url);
    }
}
