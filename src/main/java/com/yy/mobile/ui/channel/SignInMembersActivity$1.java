package com.yy.mobile.ui.channel;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Title-bar back button. It mirrors onBackPressed: 1 and 0 are FRAGMENT_TYPE_SIGN_RANK and
 * FRAGMENT_TYPE_SIGN_DETAILS.
 */
public class SignInMembersActivity$1 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final SignInMembersActivity activity;
    public SignInMembersActivity$1(SignInMembersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The click goes through ClickEventHook as around advice. onClick_aroundBody0 runs only if
        // the aspect proceeds the closure.
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook aspect = ClickEventHook.aspectOf();
        Object[] state = new Object[]{this, v, makeJP};
        aspect.clickFilterHook(v, new SignInMembersActivity$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(SignInMembersActivity$1 SignInMembersActivity_1, View v, JoinPoint joinPoint) {
        if (SignInMembersActivity_1.activity.mStatus == 1) {
            SignInMembersActivity_1.activity.setStatus(0);
        } else {
            SignInMembersActivity_1.activity.finish();
        }
    }

    static {
        ajc$preClinit();
    }

    /**
     * Static join-point description for onClick, created once when the class is loaded.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("SignInMembersActivity.java", SignInMembersActivity$1.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.channel.SignInMembersActivity$1", "android.view.View", "v", "", "void"), 56);
    }
}
