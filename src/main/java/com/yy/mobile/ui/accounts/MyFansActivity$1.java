package com.yy.mobile.ui.accounts;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

/**
 * Title bar back button. Its body runs only when ClickEventHook invokes the closure.
 */
public class MyFansActivity$1 implements View.OnClickListener {

    public static JoinPoint.StaticPart ajc$tjp_0;

    public final MyFansActivity activity;

    public MyFansActivity$1(MyFansActivity activity) {
        this.activity = activity;
    }

    static {
        MyFansActivity$1.ajc$preClinit();
    }

    public static  void ajc$preClinit()
    {
        Factory factory = new Factory("MyFansActivity.java", MyFansActivity$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.accounts.MyFansActivity$1", "android.view.View", "v", "", "void"), 65);
    }

    /**
     * The real click body only finishes the activity.
     */
    public static final  void onClick_aroundBody0(MyFansActivity$1 ajc$this, View v, JoinPoint joinpoint)
    {
        ajc$this.activity.finish();
    }

    @Override
    public void onClick(View view)
    {
        JoinPoint jointpoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // This order must match the casts in MyFansActivity$1$AjcClosure1.run.
        Object[] closureState = {this, view, jointpoint};
        hook.clickFilterHook(view, new MyFansActivity$1$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }
}
