/*
 * Handles the OK click of a text-input dialog. onClick wraps the click in a join point and closure
 * for ClickEventHook. When the closure runs, onClick_aroundBody0 reads the field's text and passes
 * it to onOk. It neither dismisses mDialog nor hides the keyboard, so the dialog stays open unless
 * the listener closes it.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;
import android.widget.EditText;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DialogManager$28 implements View.OnClickListener {
    /**
     * Initialized in the static block and reused by every click's join point.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final DialogManager dialogManager;
    public final EditText val$editText;
    public final DialogManager.OkCancelMessageDialogListener val$l;

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$28.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$28", "android.view.View", "v", "", "void"), 1477);
    }

    static {
        ajc$preClinit();
    }

    public DialogManager$28(DialogManager dialogManager, EditText editText, DialogManager.OkCancelMessageDialogListener okCancelMessageDialogListener) {
        this.dialogManager = dialogManager;
        this.val$editText = editText;
        this.val$l = okCancelMessageDialogListener;
    }

    @Override
    public void onClick(View view) {
        // The click body runs through ClickEventHook, which may filter it out.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook clickEventHook = ClickEventHook.aspectOf();
        Object[] args = new Object[]{this, view, joinPoint};
        clickEventHook.clickFilterHook(view, new DialogManager$28$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(DialogManager$28 self, View view, JoinPoint joinPoint) {
        // The text is read before the listener check, so it is fetched even when no listener is
        // set.
        String message = self.val$editText.getText().toString();
        if (self.val$l != null) {
            // An empty string fills the first onOk argument, where DialogManager$25 passes its
            // ticket. For example, typing "hi" yields onOk("", "hi").
            self.val$l.onOk("", message);
        }
    }
}
