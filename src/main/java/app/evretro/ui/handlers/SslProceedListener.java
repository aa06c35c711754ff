/*
 * Dialog button listener that calls cancel on the pending SslErrorHandler when clicked, so the
 * WebView stops loading the resource that raised the SSL error.
 */
package app.evretro.ui.handlers;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public class SslProceedListener implements android.content.DialogInterface.OnClickListener {
    public final SslErrorHandler handler;
    public final SslWebViewClient webClient;

    public SslProceedListener(SslWebViewClient webClient, SslErrorHandler handler) {
        this.webClient = webClient;
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.cancel();
    }
}
