/*
 * Forwards a click on the input dialog's confirm button to an OnConfirmListener with the
 * EditText's current text, routing it first through ClickEventHook. onClick packs itself, the view
 * and an AspectJ join point into a closure and hands it to clickFilterHook, which decides whether
 * the closure runs. When it does run, onClick_aroundBody0 performs the actual callback. The static
 * join-point descriptor is built once, when the class initializes.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class InputDialogConfirmListener implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("InputDialog.java", InputDialogConfirmListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.InputDialog$2", "android.view.View", "v", "", "void"), 90);
    }

    /**
     * Reads the text at click time, so the listener sees whatever is typed then. The dialog stays
     * open afterwards.
     */
    public static final void onClick_aroundBody0(InputDialogConfirmListener target, View view, JoinPoint joinPoint) {
        target.listener.onConfirm(target.inputDialog.mEditText.getText().toString());
    }

    public final InputDialog inputDialog;

    public final InputDialog.OnConfirmListener listener;

    public InputDialogConfirmListener(InputDialog inputDialog, InputDialog.OnConfirmListener listener) {
        this.inputDialog = inputDialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        InputDialogConfirmListenerClosure closure = new InputDialogConfirmListenerClosure(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)});
        ClickEventHook.aspectOf().clickFilterHook(view, closure.linkClosureAndJoinPoint(69648));
    }
}
