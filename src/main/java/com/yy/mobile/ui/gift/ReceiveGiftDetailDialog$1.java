package com.yy.mobile.ui.gift;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Close-button listener. The click goes through ClickEventHook.clickFilterHook, which decides
 * whether dismissDialog actually runs.
 */
public class ReceiveGiftDetailDialog$1 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final ReceiveGiftDetailDialog dialog;

    public ReceiveGiftDetailDialog$1(ReceiveGiftDetailDialog dialog) {
        this.dialog = dialog;
    }

    // Body of onClick, run by the click aspect through the closure
    public static final void dismissDialog(ReceiveGiftDetailDialog$1 listener, View view, JoinPoint joinPoint) {
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        // ajc$tjp_0 is set by the static initializer, which runs before any instance can be
        // clicked.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook aspect = ClickEventHook.aspectOf();
        // The element order must match the state indices that the closure's run() casts.
        Object[] args = new Object[]{this, view, joinPoint};
        aspect.clickFilterHook(view, new ReceiveGiftDetailDialog$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }


    public static void ajc$preClinit() {
        Factory factory = new Factory("ReceiveGiftDetailDialog.java", ReceiveGiftDetailDialog$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.gift.ReceiveGiftDetailDialog$1", "android.view.View", "v", "", "void"), 107);
    }

    static {
        ajc$preClinit();
    }
}
