package com.yy.mobile.ui.live;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartLiveTagAdapter$OnClickClosure extends AroundClosure {

    public StartLiveTagAdapter$OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Ignores args. The state slots must stay in the order onClick fills them: adapter, view,
        // join point.
        StartLiveTagAdapter.onClickImpl((StartLiveTagAdapter) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
