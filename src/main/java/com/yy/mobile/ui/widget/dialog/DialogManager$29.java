/*
 * Handles the confirm click of a password dialog. onClick passes the click to ClickEventHook as a
 * join point plus closure. When the closure runs, onClick_aroundBody0 reads the password field and
 * rejects empty input with a toast. Otherwise it closes the dialog through dismissDialog and hands
 * the password to the listener's onOk.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.widget.EasyClearEditText;
import com.yy.mobile.util.FP;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DialogManager$29 implements View.OnClickListener {
    /**
     * Set once during class initialization and shared by every click.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final DialogManager dialogManager;
    public final EasyClearEditText val$mEasyClearEditTextPassword;
    public final DialogManager.OnInputPasswordClickListener val$l;

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$29.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$29", "android.view.View", "v", "", "void"), 1536);
    }

    static {
        ajc$preClinit();
    }

    public DialogManager$29(DialogManager dialogManager, EasyClearEditText easyClearEditText, DialogManager.OnInputPasswordClickListener onInputPasswordClickListener) {
        this.dialogManager = dialogManager;
        this.val$mEasyClearEditTextPassword = easyClearEditText;
        this.val$l = onInputPasswordClickListener;
    }

    @Override
    public void onClick(View view) {
        // The click body runs through ClickEventHook, which may filter it out.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook clickEventHook = ClickEventHook.aspectOf();
        Object[] args = new Object[]{this, view, joinPoint};
        clickEventHook.clickFilterHook(view, new DialogManager$29$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(DialogManager$29 self, View view, JoinPoint joinPoint) {
        String password = self.val$mEasyClearEditTextPassword.getText().toString();
        // Emptiness is judged by FP.empty. On empty input the method returns early, so the dialog
        // stays open and the listener is never called.
        if (FP.empty(password)) {
            SingleToastUtil.showToast("密码不能为空");
            return;
        }
        // Closing goes through dismissDialog rather than mDialog.dismiss as in the other handlers,
        // and it happens before the listener sees the password.
        self.dialogManager.dismissDialog();
        if (self.val$l != null) {
            // The password reaches onOk exactly as read from the field, with no trimming here.
            self.val$l.onOk(password);
        }
    }
}
