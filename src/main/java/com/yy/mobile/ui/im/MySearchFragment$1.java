package com.yy.mobile.ui.im;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.ImeUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 搜索取消按钮的点击监听，点击经 ClickEventHook 过滤后收起输入法并隐藏搜索栏
 */
public class MySearchFragment$1 implements View.OnClickListener {
    public final MySearchFragment fragment;

    public static final void hideSearchOnClick(MySearchFragment$1 listener, View view, JoinPoint joinpoint) {
        // The keyboard is hidden before the bar; getActivity must still return the host for this
        // to work.
        ImeUtil.hideIME(listener.fragment.getActivity());
        listener.fragment.hideView();
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinpoint = Factory.makeJP(clickJoinPoint, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = {this, view, joinpoint};
        // The hide action is wrapped in a closure and handed to ClickEventHook, which decides
        // whether this click proceeds.
        hook.clickFilterHook(view, new MySearchFragment$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    public static JoinPoint.StaticPart clickJoinPoint = null;

    public MySearchFragment$1(MySearchFragment mysearchfragment) {
        super();
        fragment = mysearchfragment;
    }

    static  {
        {
            // The click join point is built once when the class loads, before any onClick can read
            // it.
            preClinit();
        }
    }
    public static void preClinit() {
        Factory jointpointfactory = new Factory("MySearchFragment.java", MySearchFragment$1.class);
        clickJoinPoint = jointpointfactory.makeSJP("method-execution", jointpointfactory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.MySearchFragment$1",
       				"android.view.View", "view", "", "void"),86);
    }
}
