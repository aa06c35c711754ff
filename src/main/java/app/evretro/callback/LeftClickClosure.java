package app.evretro.callback;

import android.view.View;

import m.a.a.a.a_2;

import org.aspectj.lang.JoinPoint;

/**
 * Runs the top-left click body after the aspect proceeds.
 */
public class LeftClickClosure extends a_2 {
    public LeftClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // State order is fixed by LeftClickListener.onClick: {listener, view, JoinPoint}.
        LeftClickListener.handleLeftClick((LeftClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
