/*
 * Closes the dialog through DialogManager.dismissDialog rather than calling mDialog.dismiss
 * directly. As with the other click listeners here, onClick builds a join point and a
 * DialogManager$63$AjcClosure1 and gives them to ClickEventHook.clickFilterHook.
 * onClick_aroundBody0 runs only when that join point is proceeded.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

/* compiled from: DialogManager */
public class DialogManager$63 implements View.OnClickListener {
    /**
     * Set once by ajc$preClinit during class initialization and shared by all instances.
     */
    public static JoinPoint.StaticPart ajc$tjp_0;
    public final DialogManager dialogManager;

    static {
        ajc$preClinit();
    }

    public DialogManager$63(DialogManager dialogManager) {
        this.dialogManager = dialogManager;
    }

    @Override
    public void onClick(View v) {
        // The click is routed through the click filter aspect, which runs the handler body.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The order is fixed by the closure's casts: listener, view, join point.
        Object[] state = new Object[]{this, v, joinPoint};
        ProceedingJoinPoint proceedJoinPoint = new DialogManager$63$AjcClosure1(state).linkClosureAndJoinPoint(69648);
        hook.clickFilterHook(v, proceedJoinPoint);
    }

    public static final void onClick_aroundBody0(DialogManager$63 this_, View view, JoinPoint joinPoint) {
        this_.dialogManager.dismissDialog();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$63.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$63", "android.view.View", "view", "", "void"), 2329);
    }
}
