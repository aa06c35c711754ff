package cn.jpush.android.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InstrumentedListActivity$OnResumeClosure extends AroundClosure {
    public InstrumentedListActivity$OnResumeClosure(Object[] args) {
        super(args);
    }

    /**
     * Uses state from construction rather than args; state[0] activity, state[1] join point.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        InstrumentedListActivity.onResumeBody((InstrumentedListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
