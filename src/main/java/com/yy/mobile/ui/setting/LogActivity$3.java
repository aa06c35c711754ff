/*
 * A click listener that LogActivity attaches to its search view, mSearchBtn. Each click becomes a
 * join point, which is handed to ClickEventHook together with a closure holding this listener, the
 * view and the join point. If that closure is run, onClick_aroundBody0 calls search on the owning
 * activity.
 */
package com.yy.mobile.ui.setting;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LogActivity$3
  implements View.OnClickListener
{

    /**
     * This describes the onClick method once, when the class is initialised; every click builds
     * its own join point from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final LogActivity activity;

    static
    {
        ajc$preClinit();
    }

    private static void ajc$preClinit()
    {
        Factory factory = new Factory("LogActivity.java", LogActivity$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.setting.LogActivity$3", "android.view.View", "view", "", "void"),
                159);
    }

    LogActivity$3(LogActivity logactivity)
    {
        super();
        activity = logactivity;
    }

    /**
     * This is the real click body, and it is reached only through LogActivity$3$AjcClosure1.run.
     */
    static final void onClick_aroundBody0(LogActivity$3 listener, View view, JoinPoint joinpoint)
    {
        listener.activity.search();
    }

    // the click is passed through ClickEventHook before the search runs
    @Override
    public void onClick(View view)
    {
        JoinPoint joinpoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook.aspectOf().clickFilterHook(view, new LogActivity$3$AjcClosure1(new Object[] {
            this, view, joinpoint
        }).linkClosureAndJoinPoint(69648));
    }
}
