package com.yy.mobile.ui.sydedex.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Unpacks the state in the order onClick builds it, bar, view and joinPoint, and forwards them to
 * onClickBody. The args are ignored.
 */
public class PlayMusicBar$OnClickClosure extends AroundClosure {
    public PlayMusicBar$OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PlayMusicBar.onClickBody((PlayMusicBar)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
