/*
 * Handles a click by dismissing the dialog, calling onCancel on the listener when it is non-null,
 * and then hiding the soft keyboard. onClick only wraps this body in a closure for
 * ClickEventHook.clickFilterHook, so the hook decides whether any of it happens.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.ImeUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DialogManager$30 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final DialogManager dialogManager;
    public final DialogManager.OnInputPasswordClickListener val$l;

    public DialogManager$30(DialogManager dialogManager, DialogManager.OnInputPasswordClickListener onInputPasswordClickListener) {
        this.dialogManager = dialogManager;
        this.val$l = onInputPasswordClickListener;
    }

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$30.class);
        // Built once when the class initialises, so onClick can always build its join point from a
        // non-null static part.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$30", "android.view.View", "v", "", "void"), 1550);
    }

    @Override
    public void onClick(View v) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, (Object) v);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] closureArgs = new Object[]{this, v, makeJP};
        // The array order this, v, join point must match the casts in
        // DialogManager$30$AjcClosure1.run.
        aspectOf.clickFilterHook(v, new DialogManager$30$AjcClosure1(closureArgs).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(DialogManager$30 ajc$this, View v, JoinPoint joinPoint) {
        ajc$this.dialogManager.dismissDialog();
        if (ajc$this.val$l != null) {
            ajc$this.val$l.onCancel();
        }
        // Posting to the view defers the keyboard call until this handler has returned; the call
        // still reads the context of mDialog after the dialog was dismissed.
        v.post(new Runnable() {
            public void run() {
                ImeUtil.dismissImeInDialog(ajc$this.dialogManager.mDialog.getContext());
            }
        });
    }
}
