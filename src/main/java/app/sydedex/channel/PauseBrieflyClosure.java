/*
 * Around-closure whose run casts its three state slots, handler, view and join point, and passes
 * them to PauseBrieflyClick.pauseBriefly, returning null.
 */
package app.sydedex.channel;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PauseBrieflyClosure extends AroundClosure {
    public PauseBrieflyClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PauseBrieflyClick.pauseBriefly((PauseBrieflyClick)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
