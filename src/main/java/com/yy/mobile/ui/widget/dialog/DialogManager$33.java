/*
 * Handles a click by hiding the keyboard for the price field and then dismissing the dialog;
 * nothing typed is read or reported. The click first passes through
 * ClickEventHook.clickFilterHook, which receives a closure over this listener, the view and a join
 * point, and runs the body only if it invokes that closure.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;
import android.widget.EditText;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DialogManager$33 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final DialogManager dialogManager;
    public final EditText val$setPrice;

    public DialogManager$33(DialogManager dialogManager, EditText editText) {
        this.dialogManager = dialogManager;
        this.val$setPrice = editText;
    }

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$33.class);
        // The static part is created once, when the class initialises, and every later click
        // reuses it.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$33", "android.view.View", "v", "", "void"), 1651);
    }

    @Override
    public void onClick(View v) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, (Object) v);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] closureArgs = new Object[]{this, v, makeJP};
        aspectOf.clickFilterHook(v, new DialogManager$33$AjcClosure1(closureArgs).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(DialogManager$33 ajc$this, View v, JoinPoint joinPoint) {
        // The keyboard is hidden for the field before dismissDialog is called, the same
        // hideImei-first order the confirm handler uses.
        ajc$this.dialogManager.hideImei(ajc$this.val$setPrice);
        ajc$this.dialogManager.dismissDialog();
    }
}
