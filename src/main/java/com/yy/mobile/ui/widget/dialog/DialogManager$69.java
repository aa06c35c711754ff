/*
 * Calls OkDialogListener.onOk on click when a listener was supplied; unlike DialogManager$6, it
 * does not dismiss mDialog itself. onClick passes a DialogManager$69$AjcClosure1 join point to
 * ClickEventHook.clickFilterHook, and onClick_aroundBody0 runs only when that join point is
 * proceeded.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

/* compiled from: DialogManager */
public class DialogManager$69 implements View.OnClickListener {
    /**
     * A shared static join point, set by ajc$preClinit during class initialization.
     */
    public static JoinPoint.StaticPart ajc$tjp_0;
    public final DialogManager dialogManager;
    /**
     * Null is allowed and turns the click into a no-op.
     */
    public final DialogManager.OkDialogListener val$okDialogListener;

    static {
        ajc$preClinit();
    }

    public DialogManager$69(DialogManager dialogManager, DialogManager.OkDialogListener okDialogListener) {
        this.dialogManager = dialogManager;
        this.val$okDialogListener = okDialogListener;
    }

    @Override
    public void onClick(View v) {
        // The click is routed through the click filter aspect, which runs the handler body.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The order must match the closure's casts: listener, view, join point.
        Object[] state = new Object[]{this, v, joinPoint};
        ProceedingJoinPoint proceedJoinPoint = new DialogManager$69$AjcClosure1(state).linkClosureAndJoinPoint(69648);
        hook.clickFilterHook(v, proceedJoinPoint);
    }

    public static final void onClick_aroundBody0(DialogManager$69 this_, View v, JoinPoint joinPoint) {
        if (this_.val$okDialogListener != null) {
            this_.val$okDialogListener.onOk();
        }
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$69.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$69", "android.view.View", "v", "", "void"), 2727);
    }
}
