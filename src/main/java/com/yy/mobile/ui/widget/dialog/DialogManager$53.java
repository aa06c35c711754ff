/*
 * Validates a password entry on click. It reads the text from the captured password field. If that
 * text is empty, it shows a toast saying the password must not be empty and keeps the dialog open.
 * Otherwise it closes the dialog through DialogManager.dismissDialog and hands the password to the
 * listener's onOk. As with the other handlers, onClick routes through ClickEventHook, and the
 * check runs inside onClick_aroundBody0 once the hook proceeds through the closure.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.widget.EasyClearEditText;
import com.yy.mobile.util.FP;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

public class DialogManager$53 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final DialogManager dialogManager;
    public final DialogManager.OnInputPasswordClickListener val$l;
    /**
     * Password input captured when the dialog was built, and read again on every click.
     */
    public final EasyClearEditText val$mEasyClearEditTextPassword;

    public DialogManager$53(DialogManager dialogManager, EasyClearEditText easyClearEditText, DialogManager.OnInputPasswordClickListener onInputPasswordClickListener) {
        this.dialogManager = dialogManager;
        this.val$mEasyClearEditTextPassword = easyClearEditText;
        this.val$l = onInputPasswordClickListener;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$53.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$53", "android.view.View", "v", "", "void"), 2082);
    }

    @Override
    public void onClick(View v) {
        // Routes the click through the click-filter aspect
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] state = new Object[]{this, v, makeJP};
        aspectOf.clickFilterHook(v, new DialogManager$53$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(DialogManager$53 listener, View v, JoinPoint jp) {
        String pwd = listener.val$mEasyClearEditTextPassword.getText().toString();
        // On empty input the method returns before dismissing, so the dialog stays up and the user
        // can retry.
        if (FP.empty(pwd)) {
            SingleToastUtil.showToast("密码不能为空");
            return;
        }
        listener.dialogManager.dismissDialog();
        if (listener.val$l != null) {
            listener.val$l.onOk(pwd);
        }
    }

    static {
        ajc$preClinit();
    }
}
