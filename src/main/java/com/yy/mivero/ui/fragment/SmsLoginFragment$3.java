package com.yy.mivero.ui.fragment;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click handler for the login button; the click passes through ClickEventHook before
 * handleClick_aroundBody0 runs.
 */
class SmsLoginFragment$3 implements android.view.View.OnClickListener
{

    SmsLoginFragment$3(SmsLoginFragment smslogin)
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
        clickeventhook.clickFilterHook(view1, (new LoginClickClosure(aobj)).linkClosureAndJoinPoint(0x11010));
    }

    static final void handleClick_aroundBody0(SmsLoginFragment$3 sms3, View view1, JoinPoint joinpoint)
    {
        // Validation of mobile and code happens in onLoginClick; this only forwards the clicked
        // view.
        sms3.fragment.onLoginClick(view1);
    }

    private static void initStaticParts()
    {
        Factory factory = new Factory("SmsLoginFragment.java", SmsLoginFragment$3.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mivero.ui.fragment.SmsLoginFragment$3", "android.view.View", "v", "", "void"), 120);
    }

    private static JoinPoint.StaticPart onClickStaticPart = null;
    final SmsLoginFragment fragment;
    static 
    {
        initStaticParts();
    }
}
