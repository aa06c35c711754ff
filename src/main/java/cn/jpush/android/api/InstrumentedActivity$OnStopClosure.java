package cn.jpush.android.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InstrumentedActivity$OnStopClosure extends AroundClosure {
    public InstrumentedActivity$OnStopClosure(Object[] args) {
        super(args);
    }

    /**
     * Reads state[0] and state[1] as captured when the closure was built.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        InstrumentedActivity.onStopBody((InstrumentedActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
