/*
 * Closes the manager's dialog on click and then notifies the captured listener through onCancel,
 * when a listener exists. The click is first wrapped as a join point and handed, together with a
 * closure, to ClickEventHook, so the body runs inside onClick_aroundBody0 only when the hook
 * proceeds.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

public class DialogManager$52 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final DialogManager dialogManager;
    public final DialogManager.OkCancelDialogListener val$l;

    public DialogManager$52(DialogManager dialogManager, DialogManager.OkCancelDialogListener okCancelDialogListener) {
        this.dialogManager = dialogManager;
        this.val$l = okCancelDialogListener;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$52.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$52", "android.view.View", "v", "", "void"), 2037);
    }

    @Override
    public void onClick(View v) {
        // Routes the click through the click-filter aspect
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] state = new Object[]{this, v, makeJP};
        aspectOf.clickFilterHook(v, new DialogManager$52$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Order matters here: dismiss is requested before onCancel runs, so the callback always comes
     * after the dialog close call.
     */
    public static final void onClick_aroundBody0(DialogManager$52 listener, View v, JoinPoint jp) {
        listener.dialogManager.mDialog.dismiss();
        if (listener.val$l != null) {
            listener.val$l.onCancel();
        }
    }

    static {
        // Runs ajc$preClinit when the class loads, so ajc$tjp_0 is non-null before onClick builds
        // its join point.
        ajc$preClinit();
    }
}
