package com.yy.mobile.ui.accounts.items;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for the game-role button. It forwards to mCallBack.onClickGameRole only when a
 * callback is set.
 */
class HeadBtnsItem$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final HeadBtnsItem this$0;

    static {
        // ajc$tjp_0 must be built before any onClick, since makeJP reads it.
        ajc$preClinit();
    }

    HeadBtnsItem$1(HeadBtnsItem headBtnsItem) {
        this.this$0 = headBtnsItem;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("HeadBtnsItem.java", HeadBtnsItem$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.accounts.items.HeadBtnsItem$1", "android.view.View", "view", "", "void"), 50);
    }

    static final void onClick_aroundBody0(HeadBtnsItem$1 listener, View view, JoinPoint joinPoint) {
        if (listener.this$0.mCallBack != null) {
            listener.this$0.mCallBack.onClickGameRole();
        }
    }

    @Override
    public void onClick(View view) {
        // The body is not called directly here. ClickEventHook gets a closure, and onClickGameRole
        // runs only if the hook lets the call proceed.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] args = {this, view, joinPoint};
        aspectOf.clickFilterHook(view, new HeadBtnsItem$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
