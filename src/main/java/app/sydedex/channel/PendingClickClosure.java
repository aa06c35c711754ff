/*
 * Carries a listener, view and join point and, when ClickEventHook proceeds, passes them in that
 * order to OpenJoinViewClick.openJoinView; run ignores its args and returns null.
 */
package app.sydedex.channel;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PendingClickClosure extends AroundClosure {
    public PendingClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the listener, the clicked view and the join point
        Object[] state = this.state;
        OpenJoinViewClick.openJoinView(
                (OpenJoinViewClick) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
