package com.yy.mobile.ui.qrcode;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Back button on the title bar. Each click passes through ClickEventHook before the body runs.
 */
class QrCodeActivity$BackClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final QrCodeActivity activity;

    // Join point for the ClickEventHook advice woven around onClick.
    private static void initJoinPoints() {
        Factory factory = new Factory("QrCodeActivity.java", QrCodeActivity$BackClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.qrcode.QrCodeActivity$2", "android.view.View", "v", "", "void"), 118);
    }

    static {
        QrCodeActivity$BackClickListener.initJoinPoints();
    }

    QrCodeActivity$BackClickListener(QrCodeActivity qrCodeActivity) {
        this.activity = qrCodeActivity;
    }

    /**
     * Finishes the activity. This runs only when clickFilterHook lets the click through.
     */
    static final void onClickBody(QrCodeActivity$BackClickListener listener, View view, JoinPoint joinPoint) {
        listener.activity.finish();
    }

    @Override
    public void onClick(View view) {
        // The join point and closure are created on every click. A click the hook filters out
        // never reaches onClickBody.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] state = new Object[]{this, view, joinPoint};
        aspectOf.clickFilterHook(view, new QrCodeActivity$BackClickListener$OnClickClosure(state).linkClosureAndJoinPoint(69648));
    }
}
