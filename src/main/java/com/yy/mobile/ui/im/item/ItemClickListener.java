/*
 * Routes clicks on the say-hello row through the ClickEventHook aspect before they reach the row's
 * listener. onClick turns the static join point, built once at class load, into a per-click join
 * point. It packs that with the listener and view into an ItemClickClosure and hands the closure
 * to the hook. When the hook proceeds, onClickBody runs.
 */
package com.yy.mobile.ui.im.item;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemClickListener implements View.OnClickListener {
    final SayHelloItem outer;

    ItemClickListener(SayHelloItem item) {
        outer = item;
    }

    private static JoinPoint.StaticPart onClickJoinPoint;

    // The click is passed through ClickEventHook, which decides whether the item handler runs.
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        ClickEventHook aspect = ClickEventHook.aspectOf();
        Object[] objects = {this, v, joinPoint};
        aspect.clickFilterHook(v, new ItemClickClosure(objects).linkClosureAndJoinPoint(69648));
    }

    static final void onClickBody(ItemClickListener view, View v,JoinPoint joinPoint) {
        // A say-hello item built with a null listener ignores the click instead of failing.
        if (view.outer.mItemClick != null) {
            view.outer.mItemClick.onClickSayHelloItem();
        }
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SayHelloItem.java", ItemClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.item.SayHelloItem$1", "android.view.View", "v", "", "void"), 40);
    }


}
