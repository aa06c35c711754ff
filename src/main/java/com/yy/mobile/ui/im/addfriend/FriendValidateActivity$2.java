package com.yy.mobile.ui.im.addfriend;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Submit button listener. Its body goes through showVeryCode, which either shows the picture
 * dialog or submits directly.
 */
class FriendValidateActivity$2 implements android.view.View.OnClickListener {
    private static JoinPoint.StaticPart joinPointOnClick = null;
    final FriendValidateActivity activity;

    FriendValidateActivity$2(FriendValidateActivity friendValidateActivity) {
        this.activity = friendValidateActivity;
    }

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("FriendValidateActivity.java", FriendValidateActivity$2.class);
        joinPointOnClick = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.addfriend.FriendValidateActivity$2", "android.view.View", "view", "", "void"), 94);
    }

    /**
     * The dialog listener keeps this listener so it can reach the activity on confirm or cancel.
     */
    static final void onClickBody(FriendValidateActivity$2 clickListener, View view, JoinPoint joinPoint) {
        clickListener.activity.showVeryCode(new FriendValidateActivity$2$1(clickListener));
    }

    // The body runs through the ClickEventHook aspect
    @Override
    public void onClick(View view) {
        // The state array order must match what FriendValidateActivity$2$AjcClosure1 unpacks:
        // listener, view, join point.
        JoinPoint joinPoint = Factory.makeJP(joinPointOnClick, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] state = new Object[]{this, view, joinPoint};
        hook.clickFilterHook(view, new FriendValidateActivity$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }
}
