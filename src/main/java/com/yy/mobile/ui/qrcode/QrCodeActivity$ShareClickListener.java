package com.yy.mobile.ui.qrcode;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.asynctask.ScheduledTask;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Share button. It saves the same snapshot as the Save button and opens the share dialog
 * afterwards.
 */
class QrCodeActivity$ShareClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final QrCodeActivity activity;

    // Join point for the ClickEventHook advice woven around onClick.
    private static void initJoinPoints() {
        Factory factory = new Factory("QrCodeActivity.java", QrCodeActivity$ShareClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.qrcode.QrCodeActivity$4", "android.view.View", "view", "", "void"), 142);
    }

    static {
        QrCodeActivity$ShareClickListener.initJoinPoints();
    }

    QrCodeActivity$ShareClickListener(QrCodeActivity qrCodeActivity) {
        this.activity = qrCodeActivity;
    }

    static final void onClickBody(QrCodeActivity$ShareClickListener listener, View view, JoinPoint joinPoint) {
        // MyRunnable(true) saves first. The dialog opens only after a successful save posts the
        // share message, and a failed save shows a toast instead.
        ScheduledTask.getInstance().scheduledDelayed(listener.activity.new MyRunnable(true), 0);
    }

    @Override
    public void onClick(View view) {
        // A click the hook filters out never reaches onClickBody, so nothing is scheduled.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] state = new Object[]{this, view, joinPoint};
        aspectOf.clickFilterHook(view, new QrCodeActivity$ShareClickListener$OnClickClosure(state).linkClosureAndJoinPoint(69648));
    }
}
