package com.yy.mivero.ui.fragment;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click handler for the get-code button; the click passes through ClickEventHook before
 * handleClick_aroundBody0 runs.
 */
class SmsLoginFragment$2 implements android.view.View.OnClickListener
{

    SmsLoginFragment$2(SmsLoginFragment smslogin)
    {
        fragment = smslogin;
    }

    @Override
    public void onClick(View view1)
    {
        JoinPoint joinpoint = Factory.makeJP(onClickStaticPart, this, this, view1);
        ClickEventHook clickeventhook = ClickEventHook.aspectOf();
        Object aobj[] = (new Object[] {
            this, view1, joinpoint
        });
        clickeventhook.clickFilterHook(view1, (new SendSmsClickClosure(aobj)).linkClosureAndJoinPoint(0x11010));
    }

    static final void handleClick_aroundBody0(SmsLoginFragment$2 sms2, View view1, JoinPoint joinpoint)
    {
        // All validation and the countdown live in onSendSmsClick; this only forwards the clicked
        // view.
        sms2.fragment.onSendSmsClick(view1);
    }

    private static void initStaticParts()
    {
        Factory factory = new Factory("SmsLoginFragment.java", SmsLoginFragment$2.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mivero.ui.fragment.SmsLoginFragment$2", "android.view.View", "v", "", "void"), 113);
    }

    private static JoinPoint.StaticPart onClickStaticPart = null;
    final SmsLoginFragment fragment;
    static 
    {
        initStaticParts();
    }
}
