package com.yy.mobile.ui.im.addfriend;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Back-button listener for the title bar. Its body finishes the activity.
 */
class FriendValidateActivity$1 implements android.view.View.OnClickListener {
    private static JoinPoint.StaticPart joinPointOnClick = null;
    final FriendValidateActivity activity;

    FriendValidateActivity$1(FriendValidateActivity friendValidateActivity) {
        this.activity = friendValidateActivity;
    }

    static {
        preClinit();
    }

    /**
     * Static join-point descriptor shared by every instance of this listener.
     */
    private static void preClinit() {
        Factory factory = new Factory("FriendValidateActivity.java", FriendValidateActivity$1.class);
        joinPointOnClick = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.addfriend.FriendValidateActivity$1", "android.view.View", "v", "", "void"), 80);
    }

    static final void onClickBody(FriendValidateActivity$1 clickListener, View view, JoinPoint joinPoint) {
        clickListener.activity.finish();
    }

    // The body runs through the ClickEventHook aspect
    @Override
    public void onClick(View view) {
        // The state array order must match what FriendValidateActivity$1$AjcClosure1 unpacks:
        // listener, view, join point.
        JoinPoint joinPoint = Factory.makeJP(joinPointOnClick, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] state = new Object[]{this, view, joinPoint};
        hook.clickFilterHook(view, new FriendValidateActivity$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }
}
