/*
 * Dismiss-only click handler that holds just the owning DialogManager and closes that manager's
 * mDialog. onClick builds a join point for this call and passes it, wrapped in
 * DialogManager$57$AjcClosure1, to ClickEventHook, so the dismissal runs inside
 * onClick_aroundBody0 once the hook proceeds.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

public class DialogManager$57 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final DialogManager dialogManager;

    public DialogManager$57(DialogManager dialogManager) {
        this.dialogManager = dialogManager;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$57.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$57", "android.view.View", "v", "", "void"), 2200);
    }

    @Override
    public void onClick(View v) {
        // Routes the click through the click-filter aspect
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] state = new Object[]{this, v, makeJP};
        aspectOf.clickFilterHook(v, new DialogManager$57$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(DialogManager$57 listener, View v, JoinPoint jp) {
        listener.dialogManager.mDialog.dismiss();
    }

    static {
        // Fills ajc$tjp_0 when the class loads. onClick passes that field to Factory.makeJP, so it
        // must be set first.
        ajc$preClinit();
    }
}
