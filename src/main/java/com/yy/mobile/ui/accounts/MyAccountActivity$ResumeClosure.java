package com.yy.mobile.ui.accounts;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyAccountActivity$ResumeClosure extends AroundClosure {
    public MyAccountActivity$ResumeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is ignored; the captured state holds only the activity and the join
        // point.
        Object[] state = this.state;
        MyAccountActivity.onResumeBody((MyAccountActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
