package com.yy.mobile.ui.im;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.log.MLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Reload listener returned by getLoadListener.
 */
public class MyMessageFragment$13 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final MyMessageFragment this$0;

    static {
        ajc$preClinit();
    }

    public MyMessageFragment$13(MyMessageFragment fragment) {
        this.this$0 = fragment;
    }

    /**
     * Builds the static join-point descriptor for onClick once, at class load.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("MyMessageFragment.java", MyMessageFragment$13.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.MyMessageFragment$13", "android.view.View", "v", "", "void"), 650);
    }

    /**
     * Click body: asks the fragment's presenter to load messages again.
     */
    public static final void onClick_aroundBody0(MyMessageFragment$13 ajc$this, View v, JoinPoint joinPoint) {
        MLog.debug(ajc$this, "ly--getLoadListener--");
        ajc$this.this$0.mPresenter.reqMessage();
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The body runs only if ClickEventHook.clickFilterHook proceeds with the closure.
        hook.clickFilterHook(v, new MyMessageFragment$13$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }
}
