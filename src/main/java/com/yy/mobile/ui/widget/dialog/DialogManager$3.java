/*
 * Handles a click by closing mDialog and then calling onOk on the listener, if one was given.
 * onClick does not run that body itself. It builds a join point and passes a closure to
 * ClickEventHook.clickFilterHook, and the body runs only when that closure is invoked.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DialogManager$3 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final DialogManager dialogManager;
    public final DialogManager.OkDialogListener val$l;

    public DialogManager$3(DialogManager dialogManager, DialogManager.OkDialogListener okDialogListener) {
        this.dialogManager = dialogManager;
        this.val$l = okDialogListener;
    }

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$3.class);
        // The static part describing onClick is built once, during class initialisation, so it
        // already exists before any click builds a join point from it.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$3", "android.view.View", "v", "", "void"), 282);
    }

    @Override
    public void onClick(View v) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, (Object) v);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] closureArgs = new Object[]{this, v, makeJP};
        aspectOf.clickFilterHook(v, new DialogManager$3$AjcClosure1(closureArgs).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(DialogManager$3 ajc$this, View v, JoinPoint joinPoint) {
        // Dismisses through mDialog directly rather than dismissDialog, and does so before onOk
        // runs; a null listener only skips the callback.
        ajc$this.dialogManager.mDialog.dismiss();
        if (ajc$this.val$l != null) {
            ajc$this.val$l.onOk();
        }
    }
}
