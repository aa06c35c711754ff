package com.yy.mobile.ui.qrcode;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Back button listener. The click is handed to ClickEventHook.clickFilterHook together with a
 * closure holding the real body.
 */
public class QrCodeScanActivity$2 implements android.view.View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    public final QrCodeScanActivity activity;

    static {
        ajc$preClinit();
    }

    public QrCodeScanActivity$2(QrCodeScanActivity activity) {
        this.activity = activity;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("QrCodeScanActivity.java", QrCodeScanActivity$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.qrcode.QrCodeScanActivity$2", "android.view.View", "v", "", "void"), 161);
    }

    /**
     * The real body, reached through the closure. It finishes the scan screen.
     */
    public static final void onClick_aroundBody0(QrCodeScanActivity$2 listener, View view, JoinPoint point) {
        listener.activity.finish();
    }

    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        QrCodeScanActivity$2$AjcClosure1 closure = new QrCodeScanActivity$2$AjcClosure1(new Object[]{this, view, point});
        hook.clickFilterHook(view, closure.linkClosureAndJoinPoint(69648));
    }
}
