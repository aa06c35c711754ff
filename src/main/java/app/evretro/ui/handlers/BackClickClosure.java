/*
 * AspectJ around-closure for BackClickListener, holding the listener, view and join point in that
 * order.
 */
package app.evretro.ui.handlers;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class BackClickClosure extends AroundClosure {
    public BackClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Runs handleBackClick when the click hook proceeds.
        BackClickListener.handleBackClick((BackClickListener) this.state[0], (android.view.View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
