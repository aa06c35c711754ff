/*
 * Click listener whose onClick never acts directly. It packs itself, the clicked view and a fresh
 * join point into an around closure and hands that closure to ClickEventHook. Only if the hook
 * proceeds does onClickBody close the manager's dialog and then notify the optional OK/cancel
 * listener. The static initializer calls preClinit when the class loads, so the shared static join
 * point exists before any click.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DialogManager$49 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * May be null; onClickBody skips onOk in that case.
     */
    public final DialogManager.OkCancelDialogListener val$l;
    public final DialogManager dialogManager;

    static {
        preClinit();
    }

    // Builds the static join point describing onClick.
    public static void preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$49.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$49", "android.view.View", "v", "", "void"), 1983);
    }

    public DialogManager$49(DialogManager dialogManager, DialogManager.OkCancelDialogListener okCancelDialogListener) {
        this.dialogManager = dialogManager;
        this.val$l = okCancelDialogListener;
    }

    // The click is handed to ClickEventHook, which decides whether the body runs.
    @Override
    public void onClick(View v) {
        JoinPoint.StaticPart staticPart = ajc$tjp_0;
        DialogManager$49 listener = this;
        View view = v;
        JoinPoint joinPoint = Factory.makeJP(staticPart, listener, listener, view);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        // The slot order here must match the indexes that the closure's run method casts back.
        Object[] objArr = new Object[]{listener, view, joinPoint};
        aspectOf.clickFilterHook(view, new DialogManager$49$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
    }

    public static final void onClickBody(DialogManager$49 listener, View v, JoinPoint joinPoint) {
        // Closing comes first, so onOk always runs with the dialog already dismissed.
        listener.dialogManager.mDialog.dismiss();
        if (listener.val$l != null) {
            listener.val$l.onOk();
        }
    }
}
