/*
 * Closes the owning DialogManager's mDialog when clicked, without notifying anyone. Control passes
 * from onClick to ClickEventHook.clickFilterHook with a join point linked to
 * DialogManager$66$AjcClosure1. The closure's run is what calls onClick_aroundBody0, so no dismiss
 * happens unless the join point is proceeded.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

/* compiled from: DialogManager */
public class DialogManager$66 implements View.OnClickListener {
    /**
     * The static initializer fills this once through ajc$preClinit, and all instances reuse it for
     * makeJP.
     */
    public static JoinPoint.StaticPart ajc$tjp_0;
    public final DialogManager dialogManager;

    static {
        ajc$preClinit();
    }

    public DialogManager$66(DialogManager dialogManager) {
        this.dialogManager = dialogManager;
    }

    @Override
    public void onClick(View v) {
        // The click is routed through the click filter aspect, which runs the handler body.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The closure reads this array by position, so the listener, view and join point order
        // must not change.
        Object[] state = new Object[]{this, v, joinPoint};
        ProceedingJoinPoint proceedJoinPoint = new DialogManager$66$AjcClosure1(state).linkClosureAndJoinPoint(69648);
        hook.clickFilterHook(v, proceedJoinPoint);
    }

    public static final void onClick_aroundBody0(DialogManager$66 this_, View v, JoinPoint joinPoint) {
        this_.dialogManager.mDialog.dismiss();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$66.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$66", "android.view.View", "v", "", "void"), 2635);
    }
}
