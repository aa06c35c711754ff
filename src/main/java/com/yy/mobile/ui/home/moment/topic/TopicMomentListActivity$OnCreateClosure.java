package com.yy.mobile.ui.home.moment.topic;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopicMomentListActivity$OnCreateClosure extends AroundClosure {
    /**
     * The state array holds {activity, bundle, joinPoint} in that order.
     */
    public TopicMomentListActivity$OnCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TopicMomentListActivity.onCreateBody((TopicMomentListActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
