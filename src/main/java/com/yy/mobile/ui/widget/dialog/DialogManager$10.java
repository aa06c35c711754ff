/*
 * Turns a dialog button click into a filtered call: onClick packs itself, the view and a join
 * point into a closure for the click hook, and the closure's run calls handleClick, which
 * dismisses the manager's dialog and then calls onOk.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

public class DialogManager$10 implements View.OnClickListener {
    /**
     * Built once by the static initializer and shared by every instance of this listener; it is
     * null until that runs.
     */
    public static JoinPoint.StaticPart jointPointStaticPart = null;
    public final DialogManager dialogManager;
    public final DialogManager.OkCancelDialogListener listener;

    public static void jpMethodInit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$10.class);
        jointPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$10", "android.view.View", "v", "", "void"), 577);
    }

    static {
        jpMethodInit();
    }

    public DialogManager$10(DialogManager dialogManager, DialogManager.OkCancelDialogListener okCancelDialogListener) {
        this.dialogManager = dialogManager;
        this.listener = okCancelDialogListener;
    }

    public static final void handleClick(DialogManager$10 clickListener, View view, JoinPoint point) {
        // Dismissal comes first, so onOk runs after the dialog is closed; with a null listener the
        // click only closes the dialog.
        clickListener.dialogManager.mDialog.dismiss();
        DialogManager.OkCancelDialogListener listener = clickListener.listener;
        if (listener != null) {
            listener.onOk();
        }
    }

    // Passes the click through the click filter aspect, which decides whether the body runs.
    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(jointPointStaticPart, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The order must match the casts in the closure's run: listener first, then view, then
        // join point.
        Object[] args = {this, view, point};
        hook.clickFilterHook(view, new DialogManager$10$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
