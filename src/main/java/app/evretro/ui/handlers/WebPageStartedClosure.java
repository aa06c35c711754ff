/*
 * AspectJ around-closure for a page-start callback: its five state slots hold the
 * SslWebViewClient, the WebView, the URL string, a Bitmap and the join point.
 */
package app.evretro.ui.handlers;

import android.graphics.Bitmap;
import android.webkit.WebView;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class WebPageStartedClosure extends AroundClosure {
    public WebPageStartedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Runs the page-start body only when the aspect proceeds; the casts follow the slot order.
        SslWebViewClient.onPageStarted((SslWebViewClient) this.state[0], (WebView) this.state[1], (String) this.state[2], (Bitmap) this.state[3], (JoinPoint) this.state[4]);
        return null;
    }
}
