/*
 * Handles a click on the permission dialog's OK button. onClick wraps the real work in an
 * OkClickClosure and passes it to ClickEventHook.clickFilterHook, which decides whether
 * onClickBody runs. The body closes the activity's dialog and then calls onOk on the listener, if
 * there is one.
 */
package com.yy.mobile.permission;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OkClickListener implements View.OnClickListener {
    final PermissionRequestActivity.OkCancelListener listener;
    final PermissionRequestActivity activity;

    OkClickListener(PermissionRequestActivity activity, PermissionRequestActivity.OkCancelListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    // The body runs through ClickEventHook's click filter.
    @Override
    public void onClick(View v) {
        JoinPoint jp = Factory.makeJP(onClickStaticPart, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The order must match the casts in OkClickClosure.run: listener, view, JoinPoint.
        Object[] args = {this, v, jp};
        hook.clickFilterHook(v, new OkClickClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void onClickBody(OkClickListener tempThis, View v, JoinPoint jp) {
        // The dialog is dismissed first, so onOk runs with it already closed.
        tempThis.activity.dismissDialog();
        if (tempThis.listener != null) {
            tempThis.listener.onOk();
        }
    }

    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        // Fills onClickStaticPart once, before any onClick builds a JoinPoint from it.
        initJoinPoints();
    }

    private static void initJoinPoints() {

        Factory factory = new Factory("PermissionRequestActivity.java", OkClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.permission.PermissionRequestActivity$2", "android.view.View", "v", "", "void"), 128);
    }

}
