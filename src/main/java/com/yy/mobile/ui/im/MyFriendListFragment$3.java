package com.yy.mobile.ui.im;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.log.MLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for the status layout's load action. Its body only writes a debug log.
 */
public class MyFriendListFragment$3 implements View.OnClickListener {
    public static JoinPoint.StaticPart joinPointStatic = null;
    public final MyFriendListFragment fragment;

    static {
        initJoinPoints();
    }

    public MyFriendListFragment$3(MyFriendListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * This is called once from the static initializer. onClick depends on joinPointStatic being
     * set by then.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("MyFriendListFragment.java", MyFriendListFragment$3.class);
        joinPointStatic = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.MyFriendListFragment$3", "android.view.View", "v", "", "void"),
                204);
    }

    public static final void onClickBody(MyFriendListFragment$3 listener, View view, JoinPoint joinPoint) {
        MLog.debug("MyFriendListFragment", "ly--getLoadListener--");
    }

    // The click passes through ClickEventHook, which decides whether onClickBody runs.
    @Override
    public void onClick(View view) {
        // A new join point is built for every click.
        JoinPoint joinPoint = Factory.makeJP(MyFriendListFragment$3.joinPointStatic, (Object)this, (Object)this, (Object)view);
        ClickEventHook scaHook = ClickEventHook.aspectOf();
        {
            MyFriendListFragment$3$AjcClosure1 ajcClosure1 = new MyFriendListFragment$3$AjcClosure1(new Object[]{this, view, joinPoint});
            scaHook.clickFilterHook(view, ajcClosure1.linkClosureAndJoinPoint(69648));
            return;
        }
    }
}
