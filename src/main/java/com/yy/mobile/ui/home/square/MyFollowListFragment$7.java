package com.yy.mobile.ui.home.square;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.log.MLog;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

// Retry listener for getLoadListener(); clicks are routed through ClickEventHook.
public class MyFollowListFragment$7 implements View.OnClickListener {
    public final MyFollowListFragment owner;
    public static JoinPoint.StaticPart clickJoinPoint;

    public MyFollowListFragment$7(MyFollowListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // A new join point is built for every click.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);

        final ClickEventHook aspect = ClickEventHook.aspectOf();
        final Object[] state = {this, v, joinPoint};
        // The body runs only if the hook proceeds through this closure. The state order must match
        // the casts in AjcClosure1.run.
        aspect.clickFilterHook(v, new MyFollowListFragment$7$AjcClosure1(state).linkClosureAndJoinPoint(69648));

    }

    public static final void onClickBody(MyFollowListFragment$7 listener, View view, JoinPoint joinPoint) {
        MLog.debug(MyFollowListFragment.TAG, "getLoadListener");
        // Retry loads curPage as a load-more, so results are appended, not replacing the list.
        listener.owner.queryData(listener.owner.curPage, true);
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("MyFollowListFragment.java", MyFollowListFragment$7.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.home.square.MyFollowListFragment$7", "android.view.View", "v", "", "void"), 328);
    }

    static {
        // Sets clickJoinPoint when the class loads, before any onClick can use it.
        initJoinPoints();
    }
}
