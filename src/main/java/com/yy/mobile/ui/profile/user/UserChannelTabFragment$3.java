package com.yy.mobile.ui.profile.user;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

/**
 * Reload-button listener. Each click passes through ClickEventHook before the body runs.
 */
public class UserChannelTabFragment$3 implements android.view.View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    static {
        ajc$preClinit();
    }

    public final UserChannelTabFragment fragment;
    public UserChannelTabFragment$3(UserChannelTabFragment fragment){
        this.fragment = fragment;
    }

    /**
     * Builds the join-point static part once at class initialisation, before any onClick can use
     * ajc$tjp_0.
     */
    public static void ajc$preClinit(){
        Factory factory = new Factory("UserChannelTabFragment.java",UserChannelTabFragment$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.yy.mobile.ui.profile.user.UserChannelTabFragment$3","android.view.View","v","","void"),279);
    }

    /**
     * Forces the loading state, the same as a first load.
     */
    public static final void onClick_aroundBody0(UserChannelTabFragment$3 listener,View v,JoinPoint joinPoint){
        //强制刷新
        listener.fragment.requestData(listener.fragment.mUid, true);
    }
    @Override
    public void onClick(View v){
        // The state array order {this, v, joinPoint} must match the indexes AjcClosure1.run reads.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0,this,this,v);
        ClickEventHook.aspectOf().clickFilterHook((View)v,new UserChannelTabFragment$3$AjcClosure1(new Object[]{this,v,joinPoint}).linkClosureAndJoinPoint(69648));
    }
}
