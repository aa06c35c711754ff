package com.yy.mobile.ui.im;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.log.MLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for the search box above the friend list.
 */
public class MyFriendListFragment$1 implements View.OnClickListener {
    public static JoinPoint.StaticPart joinPointStatic = null;
    public final MyFriendListFragment fragment;

    static {
        initJoinPoints();
    }

    public MyFriendListFragment$1(MyFriendListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * This is called once from the static initializer. onClick depends on joinPointStatic being
     * set by then.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("MyFriendListFragment.java", MyFriendListFragment$1.class);
        joinPointStatic = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.MyFriendListFragment$1", "android.view.View", "view", "",
                "void"), 93);
    }

    /**
     * Shows or reuses the search fragment with this fragment's ShareTicket, so search follows the
     * same share mode.
     */
    public static final void onClickBody(MyFriendListFragment$1 listener, View view, JoinPoint joinPoint) {
        MLog.debug("MyFriendListFragment", "searchTextContainer onclick");
        MyListSearchManager.getInstance().getSearchFragment(listener.fragment.getActivity(), listener.fragment.mShareTicket).setFlag(true);
    }

    // The click passes through ClickEventHook, which decides whether onClickBody runs.
    @Override
    public void onClick(View view) {
        // A new join point is built for every click.
        JoinPoint joinPoint = Factory.makeJP(MyFriendListFragment$1.joinPointStatic, (Object)this, (Object)this, (Object)view);
        ClickEventHook scaHook = ClickEventHook.aspectOf();
        {
            MyFriendListFragment$1$AjcClosure1 ajcClosure1 = new MyFriendListFragment$1$AjcClosure1(new Object[]{this, view, joinPoint});
            scaHook.clickFilterHook(view, ajcClosure1.linkClosureAndJoinPoint(69648));
            return;
        }
    }
}
