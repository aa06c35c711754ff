/*
 * Handles a click by dismissing the dialog through the owner's dismissDialog, with no listener to
 * notify. onClick builds a join point from the static part and hands a closure over this listener
 * and the view to ClickEventHook.clickFilterHook.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DialogManager$37 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final DialogManager dialogManager;

    public DialogManager$37(DialogManager dialogManager) {
        this.dialogManager = dialogManager;
    }

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$37.class);
        // Runs once from the static block, so the static part is ready before onClick can use it.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$37", "android.view.View", "v", "", "void"), 1731);
    }

    @Override
    public void onClick(View v) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, (Object) v);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] closureArgs = new Object[]{this, v, makeJP};
        // The closure's state must stay in the order this, v, join point for
        // DialogManager$37$AjcClosure1.run to cast it.
        aspectOf.clickFilterHook(v, new DialogManager$37$AjcClosure1(closureArgs).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(DialogManager$37 ajc$this, View v, JoinPoint joinPoint) {
        ajc$this.dialogManager.dismissDialog();
    }
}
