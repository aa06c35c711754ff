/*
 * Handles a Cancel click for a dialog driven by an OkCancelMessageDialogListener. onClick routes
 * the click through ClickEventHook via a join point and a closure. When the closure runs,
 * onClick_aroundBody0 dismisses mDialog and then calls onCancel.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DialogManager$27 implements View.OnClickListener {
    /**
     * Built once by the static initializer and shared by all clicks.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final DialogManager dialogManager;
    public final DialogManager.OkCancelMessageDialogListener val$l;

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$27.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$27", "android.view.View", "v", "", "void"), 1466);
    }

    static {
        ajc$preClinit();
    }

    public DialogManager$27(DialogManager dialogManager, DialogManager.OkCancelMessageDialogListener okCancelMessageDialogListener) {
        this.dialogManager = dialogManager;
        this.val$l = okCancelMessageDialogListener;
    }

    @Override
    public void onClick(View view) {
        // The click body runs through ClickEventHook, which may filter it out.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook clickEventHook = ClickEventHook.aspectOf();
        Object[] args = new Object[]{this, view, joinPoint};
        clickEventHook.clickFilterHook(view, new DialogManager$27$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(DialogManager$27 self, View view, JoinPoint joinPoint) {
        // The dismissal precedes the callback, which is the reverse of DialogManager$26. onCancel
        // therefore runs after the dialog has closed.
        self.dialogManager.mDialog.dismiss();
        // A null listener leaves only the dismissal.
        if (self.val$l != null) {
            self.val$l.onCancel();
        }
    }
}
