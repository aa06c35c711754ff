/*
 * Carries the done-button listener, the view and the join point so ClickEventHook can run that
 * click body through run, which returns null.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectServerAreaActivity$3$AjcClosure1 extends AroundClosure {
    public SelectServerAreaActivity$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The casts follow the order of the array built in SelectServerAreaActivity$3.onClick.
        SelectServerAreaActivity$3.onClick_aroundBody0((SelectServerAreaActivity$3) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
