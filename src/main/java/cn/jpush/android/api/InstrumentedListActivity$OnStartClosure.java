package cn.jpush.android.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InstrumentedListActivity$OnStartClosure extends AroundClosure {
    public InstrumentedListActivity$OnStartClosure(Object[] args) {
        super(args);
    }

    /**
     * Ignores args and reads the construction-time array: state[0] is the activity, state[1] the
     * join point.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        InstrumentedListActivity.onStartBody((InstrumentedListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
