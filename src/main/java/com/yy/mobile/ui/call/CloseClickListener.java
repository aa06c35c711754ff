/*
 * Handles the close button's click by building an AspectJ join point and passing the view and an
 * OnClickClosure to ClickEventHook.clickFilterHook. When that closure runs, it calls onClickBody,
 * which dismisses the dialog. The static join-point part is built once at class load and shared by
 * every instance.
 */
package com.yy.mobile.ui.call;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CloseClickListener implements View.OnClickListener {
    final FirstComeSquareDialog dialog;

    CloseClickListener(FirstComeSquareDialog dialog) {
        this.dialog = dialog;
    }

    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        // Must run before any onClick, since makeJP reads clickJoinPoint.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory aspectFactory = new Factory(
                "FirstComeSquareDialog.java", CloseClickListener.class);
        clickJoinPoint = aspectFactory.makeSJP(
                "method-execution",
                aspectFactory
                        .makeMethodSig("1", "onClick", "com.yy.mobile.ui.call.FirstComeSquareDialog$1", "android.view.View", "v", "", "void"),
                51);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        ClickEventHook aspect = ClickEventHook.aspectOf();
        // Order matters: OnClickClosure.run casts index 0 to this listener, 1 to the view and 2 to
        // the join point.
        Object[] args = {this, v, joinPoint};
        aspect.clickFilterHook(v, new OnClickClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void onClickBody(CloseClickListener closeClickListener, View v, JoinPoint pj) {
        closeClickListener.dialog.dismiss();
    }

}
