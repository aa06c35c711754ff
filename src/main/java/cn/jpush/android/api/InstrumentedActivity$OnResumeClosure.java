package cn.jpush.android.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InstrumentedActivity$OnResumeClosure extends AroundClosure {
    public InstrumentedActivity$OnResumeClosure(Object[] args) {
        super(args);
    }

    /**
     * Reads the array given at construction, not args; returns null since onResume is void.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        InstrumentedActivity.onResumeBody((InstrumentedActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
