/*
 * Dialog button listener that cancels the pending SslErrorHandler, so the WebView does not load
 * the resource that raised the SSL error.
 */
package app.evretro.ui.handlers;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public class SslCancelListener implements android.content.DialogInterface.OnClickListener {
    public final SslErrorHandler handler;
    public final SslWebViewClient webClient;

    public SslCancelListener(SslWebViewClient webClient, SslErrorHandler handler) {
        this.webClient = webClient;
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.cancel();
    }
}
