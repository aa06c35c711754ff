package com.yy.mobile.ui.accounts.items;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for the account/balance button, attached in updateHolder.
 */
class HeadBtnsItem$4 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final HeadBtnsItem this$0;

    static {
        // ajc$tjp_0 must be built before any onClick, since makeJP reads it.
        ajc$preClinit();
    }

    HeadBtnsItem$4(HeadBtnsItem headBtnsItem) {
        this.this$0 = headBtnsItem;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("HeadBtnsItem.java", HeadBtnsItem$4.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.accounts.items.HeadBtnsItem$4", "android.view.View", "view", "", "void"), 76);
    }

    static final void onClick_aroundBody0(HeadBtnsItem$4 listener, View view, JoinPoint joinPoint) {
        if (listener.this$0.mCallBack != null) {
        }
    }

    @Override
    public void onClick(View view) {
        // The body is not called directly here. ClickEventHook gets a closure, and
        // onClick_aroundBody0 runs only if the hook lets the call proceed.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] args = {this, view, joinPoint};
        aspectOf.clickFilterHook(view, new HeadBtnsItem$4$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
