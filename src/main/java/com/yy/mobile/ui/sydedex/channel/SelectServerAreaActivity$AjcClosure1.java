/*
 * Carries the activity, the saved-state bundle and the join point so ActivityLifeHook can run the
 * real onCreate body through run.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectServerAreaActivity$AjcClosure1 extends AroundClosure {
    public SelectServerAreaActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state indices match the array built in SelectServerAreaActivity.onCreate: activity,
        // bundle, join point.
        SelectServerAreaActivity.onCreate_aroundBody0((SelectServerAreaActivity) this.state[0], (Bundle) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
