/*
 * AspectJ around-closure for LeftClickListener, holding the listener, clicked view and join point.
 */
package app.evretro.callback;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class LeftClickClosure extends AroundClosure {
    public LeftClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The casts must match the array order built in onClick.
        LeftClickListener.handleLeftClick((LeftClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
