/*
 * Handles a click by asking the owner to showKingSeatDescription, without dismissing the dialog or
 * touching the keyboard. The click passes through ClickEventHook.clickFilterHook with a closure
 * built by onClick, so the body runs only when the hook invokes it.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DialogManager$38 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final DialogManager dialogManager;

    public DialogManager$38(DialogManager dialogManager) {
        this.dialogManager = dialogManager;
    }

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$38.class);
        // The static part is built once when the class initialises and reused for each join point.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$38", "android.view.View", "v", "", "void"), 1738);
    }

    @Override
    public void onClick(View v) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, (Object) v);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] closureArgs = new Object[]{this, v, makeJP};
        aspectOf.clickFilterHook(v, new DialogManager$38$AjcClosure1(closureArgs).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(DialogManager$38 ajc$this, View v, JoinPoint joinPoint) {
        // Unlike DialogManager$34, no keyboard is hidden before the description is shown.
        ajc$this.dialogManager.showKingSeatDescription();
    }
}
