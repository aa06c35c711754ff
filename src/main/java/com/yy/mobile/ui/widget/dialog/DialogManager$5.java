/*
 * Handles a dialog button click by dismissing the manager's dialog and then calling onCancel on
 * the captured listener, if one was given. onClick does not do this directly. It packs itself, the
 * view and a join point into a closure and passes them to ClickEventHook.clickFilterHook, which
 * reaches onClick_aroundBody0 through that closure.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

public class DialogManager$5 implements View.OnClickListener {
    /**
     * Static join point part describing onClick. It is set once by ajc$preClinit from the static
     * initializer, so it is ready before any click builds a join point.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final DialogManager dialogManager;
    public final DialogManager.OkCancelDialogListener val$l;

    public DialogManager$5(DialogManager dialogManager, DialogManager.OkCancelDialogListener okCancelDialogListener) {
        this.dialogManager = dialogManager;
        this.val$l = okCancelDialogListener;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$5.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$5", "android.view.View", "v", "", "void"), 341);
    }

    @Override
    public void onClick(View v) {
        // Routes the click through the click-filter aspect
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] state = new Object[]{this, v, makeJP};
        aspectOf.clickFilterHook(v, new DialogManager$5$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(DialogManager$5 listener, View v, JoinPoint jp) {
        listener.dialogManager.mDialog.dismiss();
        if (listener.val$l != null) {
            listener.val$l.onCancel();
        }
    }

    static {
        ajc$preClinit();
    }
}
