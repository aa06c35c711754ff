/*
 * Click listener for one square list row whose onClick is routed through ClickEventHook. Each
 * click builds an AspectJ join point from the static part made once in the class initializer. It
 * then packs this listener, the view and the join point into a closure and hands that closure to
 * the hook. onClickAround, reached through the closure, forwards the click to
 * SquareItem.onItemViewClick.
 */
package com.yy.mobile.ui.home.square.item;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class SquareItem$$Lambda$0 implements android.view.View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;
    private final SquareItem squareItem;

    static {
        initStaticParts();
    }

    SquareItem$$Lambda$0(SquareItem squareItem) {
        this.squareItem = squareItem;
    }

    // Describes the onClick execution join point passed to the click hook.
    private static void initStaticParts() {
        Factory factory = new Factory("<Unknown>", SquareItem$$Lambda$0.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.home.square.item.SquareItem$$Lambda$0",
                        "android.view.View", "arg0", "", "void"), 0);
    }

    static final void onClickAround(SquareItem$$Lambda$0 listener, View view, JoinPoint joinPoint) {
        listener.squareItem.onItemViewClick(view);
    }

    @Override
    public void onClick(View arg0) {
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, arg0);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // Slot order must match the casts in AjcClosure1.run: listener at 0, view at 1, join point
        // at 2.
        Object[] closureState = new Object[3];
        closureState[0] = this;
        closureState[1] = arg0;
        closureState[2] = joinPoint;
        hook.clickFilterHook(arg0, new SquareItem$$Lambda$0$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }
}
