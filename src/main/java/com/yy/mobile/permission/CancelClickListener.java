/*
 * Handles a click on the permission dialog's cancel button. onClick wraps the real work in a
 * CancelClickClosure and passes it to ClickEventHook.clickFilterHook, which decides whether
 * onClickBody runs. The body closes the activity's dialog and then calls onCancel on the listener,
 * if there is one.
 */
package com.yy.mobile.permission;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CancelClickListener implements View.OnClickListener {
    final PermissionRequestActivity.OkCancelListener listener;
    final PermissionRequestActivity activity;

    CancelClickListener(PermissionRequestActivity activity, PermissionRequestActivity.OkCancelListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    // The body runs through ClickEventHook's click filter.
    @Override
    public void onClick(View v) {
        JoinPoint jp = Factory.makeJP(onClickStaticPart, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The order must match the casts in CancelClickClosure.run: listener, view, JoinPoint.
        Object[] args = {this, v, jp};
        hook.clickFilterHook(v, new CancelClickClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void onClickBody(CancelClickListener tempThis, View v, JoinPoint jp) {
        // The dialog is dismissed first, so onCancel runs with it already closed.
        tempThis.activity.dismissDialog();
        if (tempThis.listener != null) {
            tempThis.listener.onCancel();
        }
    }

    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {

        Factory factory = new Factory("PermissionRequestActivity.java", CancelClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.permission.PermissionRequestActivity$3", "android.view.View", "v", "", "void"), 140);
    }
}
