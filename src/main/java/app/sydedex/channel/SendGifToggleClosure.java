/*
 * Carries the listener, view and join point captured in SendGifToggleClick.onClick and, when
 * ClickEventHook proceeds, passes them to SendGifToggleClick.toggleGifSend; run ignores its args
 * and returns null.
 */
package app.sydedex.channel;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendGifToggleClosure extends AroundClosure {
    public SendGifToggleClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the listener, the clicked view and the join point
        Object[] state = this.state;
        SendGifToggleClick.toggleGifSend(
                (SendGifToggleClick) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
