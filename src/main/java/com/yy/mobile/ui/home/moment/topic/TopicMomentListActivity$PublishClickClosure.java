package com.yy.mobile.ui.home.moment.topic;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopicMomentListActivity$PublishClickClosure extends AroundClosure {
    /**
     * The state array holds {listener, view, joinPoint} in that order.
     */
    public TopicMomentListActivity$PublishClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TopicMomentListActivity$PublishClickListener.onClickBody((TopicMomentListActivity$PublishClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
