/*
 * Around-closure whose run casts its three state slots, handler, view and join point, and forwards
 * them to JoinBySidClick.joinBySid, returning null.
 */
package app.sydedex.channel;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JoinBySidClosure extends AroundClosure {
    public JoinBySidClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        JoinBySidClick.joinBySid((JoinBySidClick)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
