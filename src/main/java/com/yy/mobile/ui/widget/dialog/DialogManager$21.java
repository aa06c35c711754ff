/*
 * Handles the Cancel click of a DialogManager dialog. onClick routes the click through
 * ClickEventHook by wrapping it in a join point and a closure. When the hook calls the closure,
 * onClick_aroundBody0 may dismiss mDialog, depending on the flag captured at construction, and
 * then notifies the listener's onCancel.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DialogManager$21 implements View.OnClickListener {
    /**
     * Built once during class initialization and shared by every click on every instance.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final DialogManager dialogManager;
    public final boolean val$autoDismissAfterClick;
    public final DialogManager.OkCancelDialogListener val$l;

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$21.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$21", "android.view.View", "v", "", "void"), 1134);
    }

    static {
        ajc$preClinit();
    }

    public DialogManager$21(DialogManager dialogManager, boolean autoDismissAfterClick, DialogManager.OkCancelDialogListener okCancelDialogListener) {
        this.dialogManager = dialogManager;
        this.val$autoDismissAfterClick = autoDismissAfterClick;
        this.val$l = okCancelDialogListener;
    }

    @Override
    public void onClick(View view) {
        // The click body runs through ClickEventHook, which may filter it out.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook clickEventHook = ClickEventHook.aspectOf();
        Object[] args = new Object[]{this, view, joinPoint};
        clickEventHook.clickFilterHook(view, new DialogManager$21$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(DialogManager$21 self, View view, JoinPoint joinPoint) {
        // The dialog closes before onCancel runs. If auto-dismiss is false, mDialog stays showing
        // after the cancel callback.
        if (self.val$autoDismissAfterClick) {
            self.dialogManager.mDialog.dismiss();
        }
        // A null listener is tolerated, so this handler can be used just to close the dialog.
        if (self.val$l != null) {
            self.val$l.onCancel();
        }
    }
}
