package com.yy.mivero.ui.fragment;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mivero.ui.tools.FragmentStack;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click handler for the password-login link; the click passes through ClickEventHook before
 * handleClick_aroundBody0 runs.
 */
class SmsLoginFragment$1 implements android.view.View.OnClickListener
{

    SmsLoginFragment$1(SmsLoginFragment smslogin)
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
        clickeventhook.clickFilterHook(view1, (new SwitchToLoginClosure(aobj)).linkClosureAndJoinPoint(0x11010));
    }

    static final void handleClick_aroundBody0(SmsLoginFragment$1 sms1 , View view1, JoinPoint joinpoint)
    {
        // When a LoginFragment is already on the stack, going back returns to it instead of
        // pushing a second copy.
        if (FragmentStack.findFragment(LoginFragment.class) == null)
        {
            sms1.fragment.showFragment(LoginFragment.class);
        } else
        {
            sms1.fragment.goBack();
        }
    }

    private static void initStaticParts()
    {
        Factory factory = new Factory("SmsLoginFragment.java", SmsLoginFragment$1.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mivero.ui.fragment.SmsLoginFragment$1", "android.view.View", "v", "", "void"), 101);
    }

    private static JoinPoint.StaticPart onClickStaticPart = null;
    final SmsLoginFragment fragment;
    static 
    {
        initStaticParts();
    }
}
