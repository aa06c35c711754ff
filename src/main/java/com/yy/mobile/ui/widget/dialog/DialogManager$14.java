/*
 * Turns a dialog button click into a filtered call: onClick packs itself, the view and a join
 * point into a closure for the click hook, and the closure's run calls handleClick, which calls
 * onOk and then cancels the manager's dialog.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

public class DialogManager$14 implements View.OnClickListener {
    /**
     * Built once by the static initializer and shared by every instance of this listener; it is
     * null until that runs.
     */
    public static JoinPoint.StaticPart jointPointStaticPart = null;
    public final DialogManager dialogManager;
    public final DialogManager.OkDialogListener listener;

    public static void jpMethodInit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$14.class);
        jointPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$14", "android.view.View", "v", "", "void"), 738);
    }

    static {
        jpMethodInit();
    }

    public DialogManager$14(DialogManager dialogManager, DialogManager.OkDialogListener okDialogListener) {
        this.dialogManager = dialogManager;
        this.listener = okDialogListener;
    }

    public static final void handleClick(DialogManager$14 clickListener, View view, JoinPoint point) {
        // The callback runs while the dialog is still showing; the cancel below happens whether or
        // not a listener is set.
        DialogManager.OkDialogListener listener = clickListener.listener;
        if (listener != null) {
            listener.onOk();
        }
        // cancel, unlike dismiss, also fires the dialog's cancel listener if one is registered,
        // then dismisses it.
        clickListener.dialogManager.mDialog.cancel();
    }

    // Passes the click through the click filter aspect, which decides whether the body runs.
    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(jointPointStaticPart, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The order must match the casts in the closure's run: listener, view, join point.
        Object[] args = {this, view, point};
        hook.clickFilterHook(view, new DialogManager$14$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
