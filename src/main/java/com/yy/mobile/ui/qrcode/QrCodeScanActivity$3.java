package com.yy.mobile.ui.qrcode;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.utils.PhotoUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Album button listener. As with the back button, the click goes to ClickEventHook with a closure
 * around the real body.
 */
public class QrCodeScanActivity$3 implements android.view.View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    public final QrCodeScanActivity activity;

    static {
        ajc$preClinit();
    }

    public QrCodeScanActivity$3(QrCodeScanActivity activity) {
        this.activity = activity;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("QrCodeScanActivity.java", QrCodeScanActivity$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.qrcode.QrCodeScanActivity$3", "android.view.View", "view", "", "void"), 168);
    }

    public static final void onClick_aroundBody0(QrCodeScanActivity$3 listener, View view, JoinPoint point) {
        // The picker opens only when the camera started. Otherwise only a toast is shown.
        if (!listener.activity.mOpenCamera) {
            Toast.makeText(listener.activity, "您未开启“拍照”权限，该功能暂时不可用", 0).show();
        } else {
            // Request code 1 must equal REQUEST_SELECT_PICTURE for onActivityResult to handle the
            // pick.
            PhotoUtils.toPhotoPickActivityForResult(listener.activity, 1, 1);
        }
    }

    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        QrCodeScanActivity$3$AjcClosure1 closure = new QrCodeScanActivity$3$AjcClosure1(new Object[]{this, view, point});
        hook.clickFilterHook(view, closure.linkClosureAndJoinPoint(69648));
    }
}
