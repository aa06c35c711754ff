/*
 * Handles an OK click where the listener is notified before the dialog closes. onClick passes the
 * click to ClickEventHook as a join point plus closure. When the closure runs, onClick_aroundBody0
 * calls onOk first and then dismisses mDialog.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DialogManager$24 implements View.OnClickListener {
    /**
     * Initialized once in the static block and shared by all clicks.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final DialogManager dialogManager;
    public final DialogManager.OkCancelDialogListener val$l;

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$24.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$24", "android.view.View", "v", "", "void"), 1228);
    }

    static {
        ajc$preClinit();
    }

    public DialogManager$24(DialogManager dialogManager, DialogManager.OkCancelDialogListener okCancelDialogListener) {
        this.dialogManager = dialogManager;
        this.val$l = okCancelDialogListener;
    }

    @Override
    public void onClick(View view) {
        // The click body runs through ClickEventHook, which may filter it out.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook clickEventHook = ClickEventHook.aspectOf();
        Object[] args = new Object[]{this, view, joinPoint};
        clickEventHook.clickFilterHook(view, new DialogManager$24$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(DialogManager$24 self, View view, JoinPoint joinPoint) {
        // onOk runs while the dialog is still showing. If onOk throws, the dismiss below is never
        // reached.
        if (self.val$l != null) {
            self.val$l.onOk();
        }
        // Dismisses whether or not a listener was set.
        self.dialogManager.mDialog.dismiss();
    }
}
