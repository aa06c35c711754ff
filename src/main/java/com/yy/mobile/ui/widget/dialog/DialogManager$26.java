/*
 * Handles the Cancel click of a message dialog. onClick hands the click to ClickEventHook wrapped
 * in a join point and a closure. When the closure runs, onClick_aroundBody0 calls onCancel and
 * then dismisses mDialog.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DialogManager$26 implements View.OnClickListener {
    /**
     * Set up once during class initialization and reused for each click.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final DialogManager dialogManager;
    public final DialogManager.OkCancelMessageDialogListener val$listener;

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$26.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$26", "android.view.View", "v", "", "void"), 1429);
    }

    static {
        ajc$preClinit();
    }

    public DialogManager$26(DialogManager dialogManager, DialogManager.OkCancelMessageDialogListener okCancelMessageDialogListener) {
        this.dialogManager = dialogManager;
        this.val$listener = okCancelMessageDialogListener;
    }

    @Override
    public void onClick(View view) {
        // The click body runs through ClickEventHook, which may filter it out.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook clickEventHook = ClickEventHook.aspectOf();
        Object[] args = new Object[]{this, view, joinPoint};
        clickEventHook.clickFilterHook(view, new DialogManager$26$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(DialogManager$26 self, View view, JoinPoint joinPoint) {
        // The listener is notified while the dialog is still visible. Unlike the OK path of
        // DialogManager$25, this path does not hide the keyboard.
        if (self.val$listener != null) {
            self.val$listener.onCancel();
        }
        // Runs even with a null listener, so cancel always closes the dialog unless onCancel
        // throws.
        self.dialogManager.mDialog.dismiss();
    }
}
