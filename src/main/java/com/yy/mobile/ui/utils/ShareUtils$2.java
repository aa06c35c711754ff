package com.yy.mobile.ui.utils;

import android.view.View;

import com.yy.android.SharePlatformManager;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.log.MLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for the custom share target. The click is routed through ClickEventHook before
 * the share runs.
 */
final class ShareUtils$2 implements View.OnClickListener
{
    /**
     * Built once when the class loads.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;

    static
    {
        ajc$preClinit();
    }

    private static void ajc$preClinit()
    {
        Factory factory = new Factory("ShareUtils.java", ShareUtils$2.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.utils.ShareUtils$2", "android.view.View", "v", "", "void"), 87);
    }

    // onClick 的原始逻辑，由 ClickEventHook 通过 AjcClosure1 调用
    static final void onClick_aroundBody0( ShareUtils$2 listener, View v, JoinPoint joinPoint )
    {
        MLog.debug("share_TAG", "share to 66", "");
        SharePlatformManager.getInstance().shareToCustomPlatform();
    }

    @Override
    public void onClick( View v )
    {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        ClickEventHook clickEventHook = ClickEventHook.aspectOf();
        // The order (listener, view, join point) must match the casts in
        // ShareUtils$2$AjcClosure1.run.
        Object[] state = {this, v, joinPoint};
        clickEventHook.clickFilterHook(v, new ShareUtils$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }
}
