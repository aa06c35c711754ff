/*
 * AspectJ closure holding the fragment, the clicked view and the join point; run ignores its
 * arguments and calls handleClick with the stored three.
 */
package com.yy.mobile.ui.sydedex.miniyy;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MiniPlayMusicFragmentClickClosure extends AroundClosure {

    public MiniPlayMusicFragmentClickClosure(Object[] state){
        super(state);
    }

    @Override
    public Object run(Object[] Parameters) {
        Object[] state = this.state;
        MiniPlayMusicFragment.handleClick((MiniPlayMusicFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
