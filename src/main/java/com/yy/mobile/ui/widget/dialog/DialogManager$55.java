/*
 * On a button click, passes the sub-channel name and password typed into two captured fields to
 * the listener's onClick. Unlike the dismiss handlers, it neither closes the dialog nor checks the
 * texts, so empty strings reach the listener unchanged. The click first goes to ClickEventHook
 * with a closure, and onClick_aroundBody0 does the work when that closure runs.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.widget.EasyClearEditText;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

public class DialogManager$55 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final EasyClearEditText val$channelNameEdit;
    public final EasyClearEditText val$channelPwdEdit;
    public final DialogManager dialogManager;
    public final DialogManager.OnClickSubChannelListener val$listener;

    /**
     * Parameter order differs from field order. The listener comes before the two fields, so
     * callers must pass the name edit third and the password edit fourth.
     */
    public DialogManager$55(DialogManager dialogManager, DialogManager.OnClickSubChannelListener onClickSubChannelListener, EasyClearEditText easyClearEditText, EasyClearEditText easyClearEditText2) {
        this.dialogManager = dialogManager;
        this.val$listener = onClickSubChannelListener;
        this.val$channelNameEdit = easyClearEditText;
        this.val$channelPwdEdit = easyClearEditText2;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("DialogManager.java", DialogManager$55.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.DialogManager$55", "android.view.View", "v", "", "void"), 2142);
    }

    @Override
    public void onClick(View v) {
        // Routes the click through the click-filter aspect
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] state = new Object[]{this, v, makeJP};
        aspectOf.clickFilterHook(v, new DialogManager$55$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(DialogManager$55 listener, View v, JoinPoint jp) {
        if (listener.val$listener != null) {
            // Name goes first and password second, each read with toString at click time.
            listener.val$listener.onClick(listener.val$channelNameEdit.getText().toString(), listener.val$channelPwdEdit.getText().toString());
        }
    }

    static {
        ajc$preClinit();
    }
}
