package com.yy.mobile.ui.accounts;

import android.content.Intent;
import android.view.View;

import app.config.ApiUrls;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

/**
 * Detail click listener. Its body lives in onClick_aroundBody0 and runs only when ClickEventHook
 * invokes the closure.
 */
public class MyDiamondsFragment$1 implements View.OnClickListener {

    public static JoinPoint.StaticPart ajc$tjp_0;

    public final MyDiamondsFragment fragment;

    public MyDiamondsFragment$1(MyDiamondsFragment fragment) {
        this.fragment = fragment;
    }

    static {
        MyDiamondsFragment$1.ajc$preClinit();
    }

    public static  void ajc$preClinit()
    {
        // The static join point part is built once, at class initialisation, before any onClick
        // can use it.
        Factory factory = new Factory("MyDiamondsFragment.java", MyDiamondsFragment$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.accounts.MyDiamondsFragment$1", "android.view.View", "v", "", "void"), 76);
    }

    /**
     * This is the real click body. It opens ApiUrls.diamondDetailUrl in a JS-capable web view,
     * with a fixed title and the usepagetitle flag set.
     */
    public static final  void onClick_aroundBody0(MyDiamondsFragment$1 ajc$this, View v, JoinPoint joinpoint)
    {
        Intent intent = new Intent();
        intent.putExtra("yywebtitle", "\u94BB\u77F3\u660E\u7EC6");
        intent.putExtra("usepagetitle", true);
        NavigationUtils.toJSSupportedWebView(ajc$this.fragment.getActivity(), ApiUrls.diamondDetailUrl, intent);
    }

    @Override
    public void onClick(View view)
    {
        JoinPoint jointpoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // This order must match the casts in MyDiamondsFragment$1$AjcClosure1.run.
        Object[] closureState = {this, view, jointpoint};
        hook.clickFilterHook(view, new MyDiamondsFragment$1$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }
}
