/*
 * Handles a click by hiding the keyboard for the price field and asking the owner to
 * showKingSeatDescription. The click reaches this body only through the closure that onClick hands
 * to ClickEventHook.clickFilterHook together with a join point built from the static part.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;
import android.widget.EditText;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DialogManager$34 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final DialogManager dialogManager;
    public final EditText val$setPrice;

    public DialogManager$34(DialogManager dialogManager, EditText editText) {
        this.dialogManager = dialogManager;
        this.val$setPrice = editText;
    }

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$34.class);
        // Initialised once, by the static block, so the static part exists before the first click.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$34", "android.view.View", "v", "", "void"), 1659);
    }

    @Override
    public void onClick(View v) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, (Object) v);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] closureArgs = new Object[]{this, v, makeJP};
        aspectOf.clickFilterHook(v, new DialogManager$34$AjcClosure1(closureArgs).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(DialogManager$34 ajc$this, View v, JoinPoint joinPoint) {
        ajc$this.dialogManager.hideImei(ajc$this.val$setPrice);
        // Unlike DialogManager$33, this handler does not call dismissDialog itself after hiding
        // the keyboard.
        ajc$this.dialogManager.showKingSeatDescription();
    }
}
