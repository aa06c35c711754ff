package com.yy.mobile.ui.setting;

import android.view.View;

import app.core.CoreManager;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.util.CommonUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for the real-name verification row.
 */
public class SafeCenterActivity$4 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final SafeCenterActivity activity;

    static {
        ajc$preClinit();
    }

    public SafeCenterActivity$4(SafeCenterActivity safeCenterActivity) {
        this.activity = safeCenterActivity;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("SafeCenterActivity.java", SafeCenterActivity$4.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.setting.SafeCenterActivity$4", "android.view.View", "v", "", "void"), 260);
    }

    @Override
    public void onClick(View v) {
        ClickEventHook.aspectOf().clickFilterHook(v, new SafeCenterActivity$4$AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
    }

    // Body of onClick, run through ClickEventHook's click filter.
    public static final void onClick_aroundBody0(SafeCenterActivity$4 listener, View view, JoinPoint joinPoint) {
        // These checks repeat the ones that hide the row, because login state can change after the
        // row was set up. On x86 only a toast is shown. A failed checkLogin() closes this screen.
        if (CommonUtils.isCpuX86()) {
            SingleToastUtil.showToast("模拟器不支持人脸识别");
        } else if (!listener.activity.checkLogin()) {
            listener.activity.finish();
        } else {
            NavigationUtils.toRealNameCertificateWebView(listener.activity, CoreManager.getAuthCore().getUserId());
        }
    }
}
