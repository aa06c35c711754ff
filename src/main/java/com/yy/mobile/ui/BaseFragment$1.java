package com.yy.mobile.ui;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * 登录点击监听，onClick 经 ClickEventHook 过滤后再执行 onClick_aroundBody0。
 */
public class BaseFragment$1  implements View.OnClickListener
{
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    public final BaseFragment fragment;


    public BaseFragment$1(BaseFragment fragment) {
        this.fragment = fragment;
    }


    static {
        // The static join point must exist before any onClick builds a JoinPoint from it.
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory joinPointFactory = new Factory("BaseFragment.java", BaseFragment$1.class);
        //onClick 的 method-execution 切点
        ajc$tjp_0 = joinPointFactory.makeSJP(
                "method-execution",
                joinPointFactory.makeMethodSig("1","onClick", "com.yy.mobile.ui.BaseFragment$1", "android.view.View", "v", "", "void"), 69
        );
    }

    @Override
    public void onClick(View view) {
        // Only builds the join point and hands a closure to ClickEventHook; navigation happens
        // only if the hook runs that closure.
        final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        //ClickEventHook是个aspect对象，拿到后，调用clickFilterHook，注入joinPoint
        ClickEventHook aspectOf = ClickEventHook.aspectOf();

        // 闭包执行时调用 onClick_aroundBody0
        Object[] objects = {this, view, joinPoint};
        // The order {this, view, joinPoint} is what the closure's run() unpacks.
        AroundClosure anInt = new BaseFragment$1$AjcClosure1(objects);
        aspectOf.clickFilterHook(view, anInt.linkClosureAndJoinPoint(69648));
    }


    public static final void onClick_aroundBody0(BaseFragment$1 baseFragment, View v, JoinPoint joinPoint) {
        // Opens login with the fragment's cached context; the string labels the call site.
        NavigationUtils.toLogin(baseFragment.fragment.getContext(),false, false, "BaseFragment_loginListener_onClick");
    }
}
