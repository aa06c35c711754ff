package com.yy.mobile.ui.profile.user;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Listener for the dialog's more icon; it only closes the dialog.
 */
public class UserInfoFragment$4 implements android.view.View.OnClickListener {
    public final com.yy.mobile.ui.profile.user.UserInfoFragment this$0;
    public static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0 = null;
    
    static {
        // Builds the join point description once, before any click; onClick needs ajc$tjp_0 to be
        // set.
        ajc$preClinit();
    }
    
    public UserInfoFragment$4(com.yy.mobile.ui.profile.user.UserInfoFragment fragment1) {
        this.this$0 = fragment1;
    }
    
    public static final void onClick_aroundBody0(com.yy.mobile.ui.profile.user.UserInfoFragment$4 ajc$this, android.view.View v, org.aspectj.lang.JoinPoint jp$) {
        // The dialog already exists here, because this listener is only attached after show().
        ajc$this.this$0.mShowLabelDialog.dismiss();
    }
    
    // The click is passed through the click filter aspect before the body runs.
    @Override
    public void onClick(final android.view.View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = {this, v, joinPoint};
        hook.clickFilterHook(v, new UserInfoFragment$4$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
    
    public static void ajc$preClinit() {
        Factory factory = new Factory("UserInfoFragment.java", com.yy.mobile.ui.profile.user.UserInfoFragment$4.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.profile.user.UserInfoFragment$4", "android.view.View", "v", "", "void"), 389);
    }
    
}
