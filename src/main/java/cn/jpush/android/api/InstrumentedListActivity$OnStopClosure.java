package cn.jpush.android.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InstrumentedListActivity$OnStopClosure extends AroundClosure {
    public InstrumentedListActivity$OnStopClosure(Object[] args) {
        super(args);
    }

    /**
     * Reads the array captured at construction, not args; returns null since onStop is void.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        InstrumentedListActivity.onStopBody((InstrumentedListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
