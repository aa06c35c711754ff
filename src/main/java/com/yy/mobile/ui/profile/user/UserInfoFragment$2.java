package com.yy.mobile.ui.profile.user;

import app.core.CoreManager;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Listener for the more chip. It opens the full tag dialog and reports the click.
 */
public class UserInfoFragment$2 implements android.view.View.OnClickListener {
    public final com.yy.mobile.ui.profile.user.UserInfoFragment this$0;
    public final boolean val$myself;
    public static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0 = null;
    
    static {
        // Builds the join point description once, before any click; onClick needs ajc$tjp_0 to be
        // set.
        ajc$preClinit();
    }
    
    public UserInfoFragment$2(com.yy.mobile.ui.profile.user.UserInfoFragment fragment1, boolean myself1) {
        this.this$0 = fragment1;
        this.val$myself = myself1;
    }
    
    /**
     * Opens the dialog first, then reports. Your own profile sends "1" with an empty uid; another
     * user's sends "2" with the uid shown.
     */
    public static final void onClick_aroundBody0(com.yy.mobile.ui.profile.user.UserInfoFragment$2 ajc$this, android.view.View v, org.aspectj.lang.JoinPoint jp$) {
        ajc$this.this$0.showSendLinkInputDialog();
        CoreManager.getStatisticCore().reportEvent0506_0044(ajc$this.val$myself ? "1" : "2", ajc$this.val$myself ? "" : String.valueOf(ajc$this.this$0.mViewModel.mYyid.get()));
    }
    
    // The click is passed through the click filter aspect before the body runs.
    @Override
    public void onClick(final android.view.View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = {this, v, joinPoint};
        hook.clickFilterHook(v, new UserInfoFragment$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
    
    public static void ajc$preClinit() {
        Factory factory = new Factory("UserInfoFragment.java", com.yy.mobile.ui.profile.user.UserInfoFragment$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.profile.user.UserInfoFragment$2", "android.view.View", "v", "", "void"), 342);
    }
    
}
