/*
 * Intercepts WebView navigation for an H5Activity. A URL that begins with the activity's
 * webviewScheme is treated as a token result, not as a page to load.
 */
package ui.callback;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.platform.riskcontrol.sdk.core.ui.H5Activity;

/**
 * 封装了webViewClient
 */
public class H5WebViewClient extends WebViewClient {
    public final H5Activity activity;
    public H5WebViewClient(H5Activity activity){
        this.activity = activity;
    }
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.e("shouldUrl",url);
        if(url.startsWith(activity.webviewScheme)) {
            String tk = url.substring(activity.webviewScheme.length());
            // The text after the scheme must split on '=' into exactly two parts, e.g. "token=abc"
            // gives abc; any other shape is ignored.
            String[] ss = tk.split("=");
            if(ss!=null&&ss.length==2){
                Log.e("shouldUrl", ss[0]+"="+ss[1]);
                // A value of -1 is not a token: nothing is returned and the activity stays open.
                if(ss[1]!=null&&(!(ss[1].equals("-1")))) {

                    Toast.makeText(activity, "get"+ss[1], Toast.LENGTH_LONG).show();
                    Intent result=new Intent();
                    result.putExtra("token", ss[1]);
                    // The token goes back to the caller as the "token" extra with RESULT_OK,
                    // before the activity finishes.
                    activity.setResult(Activity.RESULT_OK, result);
                    activity.finish();
                }
            }
            // Scheme URLs are always consumed, so the WebView never loads them, even when no token
            // was found.
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
