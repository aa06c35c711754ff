/*
 * Handles the retry click on the fragment's loading view. Each click is sent through
 * ClickEventHook, and if the hook proceeds, the closure calls onClickBody. That method resets
 * paging to page 1 and fetches the member list again.
 */
package com.yy.mobile.ui.chatroom;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.garvato.business.chatroom.member.MemberListStore;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LoadClickListener implements View.OnClickListener {
    /**
     * Built once when the class loads and shared by every instance; it describes the onClick
     * execution that is handed to the hook.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;

    final MemberListFragment fragment;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("MemberListFragment.java", LoadClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.chatroom.MemberListFragment$14", "android.view.View", "view", "",
                "void"), 329);
    }

    LoadClickListener(final MemberListFragment fragment) {
        this.fragment = fragment;
    }

    static final void onClickBody(LoadClickListener listener, View view, JoinPoint joinPoint) {
        // Clearing the last-page flag before going back to page 1 lets endless scrolling load
        // later pages again after the reload.
        MemberListStore.INSTANCE.setLastPage(false);
        MemberListStore.INSTANCE.setCurPage(1);
        listener.fragment.showLoading(listener.fragment.loadView);
        listener.fragment.requestData();
    }

    @Override
    public void onClick(View view) {
        // 点击经过 ClickEventHook 过滤后再执行 onClickBody
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The order matters: the closure reads index 0 as the listener, 1 as the view and 2 as the
        // join point.
        Object[] args = {this, view, joinPoint};
        hook.clickFilterHook(view, new LoadClickClosure(args).linkClosureAndJoinPoint(69648));
    }
}
