/*
 * Handles an OK-style click on a DialogManager dialog: it dismisses mDialog and then, if a
 * listener was supplied, calls its onOk. onClick only packs the listener, the view and a fresh
 * join point into a DialogManager$6$AjcClosure1 and passes it to ClickEventHook.clickFilterHook.
 * The body in onClick_aroundBody0 runs when that closure is proceeded.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

/* compiled from: DialogManager */
public class DialogManager$6 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0;
    public final DialogManager dialogManager;
    /**
     * May be null; in that case the click only dismisses the dialog.
     */
    public final DialogManager.OkCancelDialogListener val$l;

    static {
        ajc$preClinit();
    }

    public DialogManager$6(DialogManager dialogManager, DialogManager.OkCancelDialogListener okCancelDialogListener) {
        this.dialogManager = dialogManager;
        this.val$l = okCancelDialogListener;
    }

    @Override
    public void onClick(View v) {
        // The click is routed through the click filter aspect, which runs the handler body.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] state = new Object[]{this, v, joinPoint};
        ProceedingJoinPoint proceedJoinPoint = new DialogManager$6$AjcClosure1(state).linkClosureAndJoinPoint(69648);
        hook.clickFilterHook(v, proceedJoinPoint);
    }

    public static final void onClick_aroundBody0(DialogManager$6 this_, View v, JoinPoint joinPoint) {
        // The dismiss comes before onOk, so the callback runs with the dialog already dismissed.
        this_.dialogManager.mDialog.dismiss();
        if (this_.val$l != null) {
            this_.val$l.onOk();
        }
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$6.class);
        // Must run in the static initializer before any click, because makeJP in onClick reads
        // ajc$tjp_0.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$6", "android.view.View", "v", "", "void"), 412);
    }
}
