package com.yy.mobile.ui.sydedex.miniyy;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

/**
 * Around closure that carries {toolbar, view, join point} from onClick. The order must match the
 * casts in run.
 */
@SuppressWarnings("checkstyle:JavadocMethod")
public class MiniChannelToolBar$AjcClosure1 extends AroundClosure {public MiniChannelToolBar$AjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * The args parameter is ignored. The state array given to the constructor is what gets
     * unpacked.
     */
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
	MiniChannelToolBar.onClick_aroundBody0((MiniChannelToolBar) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
