/*
 * Click listener that sends each click through ClickEventHook inside an around closure. When the
 * hook proceeds, onClickBody asks the owning DialogManager to show the king-seat description
 * through showKingSeatDescription. preClinit runs from the static initializer, so the shared join
 * point is ready before the first click.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DialogManager$44 implements View.OnClickListener {
    /**
     * Shared by all instances and built once at class load; each click wraps it in a new runtime
     * join point that carries this listener and the view.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final DialogManager dialogManager;

    static {
        preClinit();
    }

    // Builds the static join point describing onClick.
    public static void preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$44.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$44", "android.view.View", "v", "", "void"), 1852);
    }

    public DialogManager$44(DialogManager dialogManager) {
        this.dialogManager = dialogManager;
    }

    // The click is handed to ClickEventHook, which decides whether the body runs.
    @Override
    public void onClick(View v) {
        JoinPoint.StaticPart staticPart = ajc$tjp_0;
        DialogManager$44 listener = this;
        View view = v;
        JoinPoint joinPoint = Factory.makeJP(staticPart, listener, listener, view);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        // The order here must match the slots the closure reads back by index.
        Object[] objArr = new Object[]{listener, view, joinPoint};
        aspectOf.clickFilterHook(view, new DialogManager$44$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
    }

    public static final void onClickBody(DialogManager$44 listener, View v, JoinPoint joinPoint) {
        listener.dialogManager.showKingSeatDescription();
    }
}
