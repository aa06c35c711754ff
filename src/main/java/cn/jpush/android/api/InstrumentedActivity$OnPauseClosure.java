package cn.jpush.android.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InstrumentedActivity$OnPauseClosure extends AroundClosure {
    public InstrumentedActivity$OnPauseClosure(Object[] args) {
        super(args);
    }

    /**
     * Uses the construction-time state, not args: activity first, join point second.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        InstrumentedActivity.onPauseBody((InstrumentedActivity)state[0], (JoinPoint)state[1]);
        return null;
    }
}
