package cn.jpush.android.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InstrumentedListActivity$OnPauseClosure extends AroundClosure {
    public InstrumentedListActivity$OnPauseClosure(Object[] args) {
        super(args);
    }

    /**
     * Reads the construction-time array, not args; returns null because onPause returns nothing.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        InstrumentedListActivity.onPauseBody((InstrumentedListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
