package com.yy.mobile.ui.webview;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

public final class AttachWebDialogUtil$1 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final FragmentActivity val$act;
    
    static {
        ajc$preClinit();
    }

    public AttachWebDialogUtil$1(FragmentActivity fragmentActivity) {
        this.val$act = fragmentActivity;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("AttachWebDialogUtil.java", AttachWebDialogUtil$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.webview.AttachWebDialogUtil$1", "android.view.View", "v", "", "void"), 100);
    }

    public static final void onClick_aroundBody0(AttachWebDialogUtil$1 listener, View v, JoinPoint joinPoint) {
        AttachWebDialogUtil.removeWebViewDialog(listener.val$act);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook.aspectOf().clickFilterHook(v, new AttachWebDialogUtil$1$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }
}
