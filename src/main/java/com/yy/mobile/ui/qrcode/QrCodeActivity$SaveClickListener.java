package com.yy.mobile.ui.qrcode;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.asynctask.ScheduledTask;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Save button. Each click passes through ClickEventHook, then saves the QR snapshot on a
 * background task.
 */
class QrCodeActivity$SaveClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final QrCodeActivity activity;

    // Join point for the ClickEventHook advice woven around onClick.
    private static void initJoinPoints() {
        Factory factory = new Factory("QrCodeActivity.java", QrCodeActivity$SaveClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.qrcode.QrCodeActivity$3", "android.view.View", "view", "", "void"), 135);
    }

    static {
        QrCodeActivity$SaveClickListener.initJoinPoints();
    }

    QrCodeActivity$SaveClickListener(QrCodeActivity qrCodeActivity) {
        this.activity = qrCodeActivity;
    }

    static final void onClickBody(QrCodeActivity$SaveClickListener listener, View view, JoinPoint joinPoint) {
        // The zero delay still moves the file work onto ScheduledTask, off the click thread.
        // MyRunnable(false) only saves and then shows a toast.
        ScheduledTask.getInstance().scheduledDelayed(listener.activity.new MyRunnable(false), 0);
    }

    @Override
    public void onClick(View view) {
        // A click the hook filters out never reaches onClickBody, so nothing is scheduled.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] state = new Object[]{this, view, joinPoint};
        aspectOf.clickFilterHook(view, new QrCodeActivity$SaveClickListener$OnClickClosure(state).linkClosureAndJoinPoint(69648));
    }
}
