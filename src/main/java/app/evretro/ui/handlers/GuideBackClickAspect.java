/*
 * Calls GuideBackClickListener.handleBackClick with the listener, the view and the join point from
 * state indexes 0 to 2, in onClick's packing order. It always returns null.
 */
package app.evretro.ui.handlers;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: proceeds into the click handler body.
public class GuideBackClickAspect extends AroundClosure {
    public GuideBackClickAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GuideBackClickListener.handleBackClick((GuideBackClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
