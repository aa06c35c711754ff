/*
 * Closes the manager's dialog when clicked, with no listener to notify. The click is wrapped as a
 * join point and handed with a closure to ClickEventHook, which reaches onClick_aroundBody0 to
 * call dismiss on DialogManager's mDialog.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

public class DialogManager$56 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Owning manager, whose mDialog field is read at click time, so the dialog dismissed is
     * whichever one it holds then.
     */
    public final DialogManager dialogManager;

    public DialogManager$56(DialogManager dialogManager) {
        this.dialogManager = dialogManager;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$56.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$56", "android.view.View", "v", "", "void"), 2154);
    }

    @Override
    public void onClick(View v) {
        // Routes the click through the click-filter aspect
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] state = new Object[]{this, v, makeJP};
        aspectOf.clickFilterHook(v, new DialogManager$56$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(DialogManager$56 listener, View v, JoinPoint jp) {
        listener.dialogManager.mDialog.dismiss();
    }

    static {
        ajc$preClinit();
    }
}
