package com.yy.mobile.ui.home.moment.topic;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopicMomentListActivity$OnResumeClosure extends AroundClosure {
    /**
     * The state array holds {activity, joinPoint} in that order.
     */
    public TopicMomentListActivity$OnResumeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TopicMomentListActivity.onResumeBody((TopicMomentListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
