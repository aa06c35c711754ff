/*
 * Confirm-button handler that closes the manager's dialog and then calls onOk on the captured
 * listener, skipping that call when no listener was passed. Each click is wrapped as an AspectJ
 * join point and handed to ClickEventHook with a closure that leads back to onClick_aroundBody0.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

public class DialogManager$51 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final DialogManager dialogManager;
    public final DialogManager.OkCancelDialogListener val$l;

    public DialogManager$51(DialogManager dialogManager, DialogManager.OkCancelDialogListener okCancelDialogListener) {
        this.dialogManager = dialogManager;
        this.val$l = okCancelDialogListener;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$51.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$51", "android.view.View", "v", "", "void"), 2026);
    }

    @Override
    public void onClick(View v) {
        // Routes the click through the click-filter aspect
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] state = new Object[]{this, v, makeJP};
        aspectOf.clickFilterHook(v, new DialogManager$51$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Holds the real click work. It is static so the closure can call it with the listener
     * instance it stored, and dismissal comes before the onOk callback.
     */
    public static final void onClick_aroundBody0(DialogManager$51 listener, View v, JoinPoint jp) {
        listener.dialogManager.mDialog.dismiss();
        if (listener.val$l != null) {
            listener.val$l.onOk();
        }
    }

    static {
        ajc$preClinit();
    }
}
