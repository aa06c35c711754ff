package com.yy.mobile.ui.channel;

import android.content.Intent;
import android.view.View;

import app.sydedex.uri.SydeDexUrls;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Help button listener that opens the sign-in help page.
 */
public class SignInMembersActivity$2 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final SignInMembersActivity activity;

    public SignInMembersActivity$2(SignInMembersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The click is routed through ClickEventHook. The help page opens only if the aspect
        // proceeds to onClick_aroundBody0.
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook aspect = ClickEventHook.aspectOf();
        Object[] state = new Object[]{this, v, makeJP};
        aspect.clickFilterHook(v, new SignInMembersActivity$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Opens the help URL in a JavaScript-capable web view. The intent starts empty, with no
     * extras.
     */
    public static final void onClick_aroundBody0(SignInMembersActivity$2 SignInMembersActivity_2, View v, JoinPoint joinPoint) {
        Intent intent = new Intent();
        NavigationUtils.toJSSupportedWebView(SignInMembersActivity_2.activity, SydeDexUrls.signHelpUrl(), intent);
    }

    static {
        ajc$preClinit();
    }

    /**
     * Static join-point description for onClick, created once when the class is loaded.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("SignInMembersActivity.java", SignInMembersActivity$2.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.channel.SignInMembersActivity$2", "android.view.View", "v", "", "void"), 66);
    }
}
