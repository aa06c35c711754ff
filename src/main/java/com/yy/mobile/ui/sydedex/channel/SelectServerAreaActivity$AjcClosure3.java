/*
 * Carries the activity and the join point so ActivityLifeHook can run the real onDestroy body
 * through run, which returns null.
 */
package com.yy.mobile.ui.sydedex.channel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectServerAreaActivity$AjcClosure3 extends AroundClosure {
    public SelectServerAreaActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        SelectServerAreaActivity.onDestroy_aroundBody2((SelectServerAreaActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
