/*
 * Carries the listener, view and join point captured in OpenWebViewClick.onClick and, when
 * ClickEventHook proceeds, passes them to OpenWebViewClick.openWebView; run ignores its args and
 * returns null.
 */
package app.sydedex.channel;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OpenWebViewClosure extends AroundClosure {
    public OpenWebViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the listener, the clicked view and the join point
        Object[] state = this.state;
        OpenWebViewClick.openWebView(
                (OpenWebViewClick) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
