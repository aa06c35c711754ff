/*
 * Cancel handler for the password dialog. It closes the dialog through DialogManager.dismissDialog
 * rather than dismissing mDialog directly, then calls onCancel on the listener when one exists.
 * The click first reaches ClickEventHook together with a closure wrapping onClick_aroundBody0, so
 * the dismissal happens only when the hook lets the call proceed.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

public class DialogManager$54 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final DialogManager dialogManager;
    public final DialogManager.OnInputPasswordClickListener val$l;

    public DialogManager$54(DialogManager dialogManager, DialogManager.OnInputPasswordClickListener onInputPasswordClickListener) {
        this.dialogManager = dialogManager;
        this.val$l = onInputPasswordClickListener;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$54.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$54", "android.view.View", "v", "", "void"), 2096);
    }

    @Override
    public void onClick(View v) {
        // Routes the click through the click-filter aspect
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] state = new Object[]{this, v, makeJP};
        // linkClosureAndJoinPoint ties the closure to the join point built above before the aspect
        // receives it.
        aspectOf.clickFilterHook(v, new DialogManager$54$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(DialogManager$54 listener, View v, JoinPoint jp) {
        listener.dialogManager.dismissDialog();
        if (listener.val$l != null) {
            listener.val$l.onCancel();
        }
    }

    static {
        ajc$preClinit();
    }
}
