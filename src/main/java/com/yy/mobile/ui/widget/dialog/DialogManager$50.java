/*
 * Dismisses the manager's dialog on click, then calls the captured listener's onCancel when that
 * listener is not null. The click goes first to ClickEventHook.clickFilterHook with a closure. The
 * dismiss-and-notify body runs only through that closure.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

public class DialogManager$50 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final DialogManager dialogManager;
    public final DialogManager.OkCancelDialogListener val$l;

    public DialogManager$50(DialogManager dialogManager, DialogManager.OkCancelDialogListener okCancelDialogListener) {
        this.dialogManager = dialogManager;
        this.val$l = okCancelDialogListener;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$50.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$50", "android.view.View", "v", "", "void"), 1994);
    }

    @Override
    public void onClick(View v) {
        // Routes the click through the click-filter aspect
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        // Element order is fixed, because DialogManager$50$AjcClosure1.run casts slot 0 to this
        // listener, slot 1 to the view and slot 2 to the join point.
        Object[] state = new Object[]{this, v, makeJP};
        aspectOf.clickFilterHook(v, new DialogManager$50$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(DialogManager$50 listener, View v, JoinPoint jp) {
        listener.dialogManager.mDialog.dismiss();
        // A null listener is allowed, and the dialog is still dismissed.
        if (listener.val$l != null) {
            listener.val$l.onCancel();
        }
    }

    static {
        ajc$preClinit();
    }
}
