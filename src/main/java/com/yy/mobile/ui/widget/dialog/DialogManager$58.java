/*
 * Confirm handler for a single-field input dialog. On click it reads the captured EditText and
 * passes its text to the listener's onConfirm, skipping the call if no listener was given. It
 * neither closes the dialog nor checks the text here. Like the other handlers, onClick sends the
 * click to ClickEventHook with a closure, and onClick_aroundBody0 does the work when the closure
 * runs.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;
import android.widget.EditText;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

public class DialogManager$58 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final DialogManager dialogManager;
    public final EditText val$inputEdit;
    public final DialogManager.OnConfirmInputListener val$listener;

    /**
     * The listener comes before the EditText in the parameter list, which is the reverse of the
     * field order.
     */
    public DialogManager$58(DialogManager dialogManager, DialogManager.OnConfirmInputListener onConfirmInputListener, EditText editText) {
        this.dialogManager = dialogManager;
        this.val$listener = onConfirmInputListener;
        this.val$inputEdit = editText;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$58.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$58", "android.view.View", "v", "", "void"), 2206);
    }

    @Override
    public void onClick(View v) {
        // Routes the click through the click-filter aspect
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] state = new Object[]{this, v, makeJP};
        aspectOf.clickFilterHook(v, new DialogManager$58$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(DialogManager$58 listener, View v, JoinPoint jp) {
        if (listener.val$listener != null) {
            listener.val$listener.onConfirm(listener.val$inputEdit.getText().toString());
        }
    }

    static {
        ajc$preClinit();
    }
}
