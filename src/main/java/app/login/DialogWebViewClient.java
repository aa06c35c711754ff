/*
 * Stops the dialog's WebView from navigating to URLs that begin with the owning DialogActivity's
 * tag. Every other URL is left to the default WebViewClient behaviour.
 */
package app.login;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yy.platform.loginlite.DialogActivity;

public class DialogWebViewClient extends WebViewClient {
    public final DialogActivity dialogActivity;


    public DialogWebViewClient(DialogActivity dialogActivity) {
        this.dialogActivity = dialogActivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // URLs starting with the activity's tag are not loaded in the WebView
        if (url.startsWith(this.dialogActivity.tag)) {
            // Returning true marks the URL as handled, so the WebView stays on its current page.
            return true;
        } else {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
