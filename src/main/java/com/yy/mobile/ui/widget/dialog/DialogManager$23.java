/*
 * Handles a Cancel click that always closes the dialog. onClick wraps the click in a join point
 * and a closure for ClickEventHook. When the closure runs, onClick_aroundBody0 dismisses mDialog
 * without condition and then reports onCancel.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DialogManager$23 implements View.OnClickListener {
    /**
     * Filled by the static initializer and reused for every click on this handler type.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final DialogManager dialogManager;
    public final DialogManager.OkCancelDialogListener val$l;

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$23.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$23", "android.view.View", "v", "", "void"), 1193);
    }

    static {
        ajc$preClinit();
    }

    public DialogManager$23(DialogManager dialogManager, DialogManager.OkCancelDialogListener okCancelDialogListener) {
        this.dialogManager = dialogManager;
        this.val$l = okCancelDialogListener;
    }

    @Override
    public void onClick(View view) {
        // The click body runs through ClickEventHook, which may filter it out.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook clickEventHook = ClickEventHook.aspectOf();
        Object[] args = new Object[]{this, view, joinPoint};
        clickEventHook.clickFilterHook(view, new DialogManager$23$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(DialogManager$23 self, View view, JoinPoint joinPoint) {
        // The dialog closes before the cancel callback fires, so onCancel cannot keep it open.
        self.dialogManager.mDialog.dismiss();
        // A null listener leaves only the dismissal.
        if (self.val$l != null) {
            self.val$l.onCancel();
        }
    }
}
