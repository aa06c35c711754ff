/*
 * onClick does not act directly. It builds an AspectJ join point, packs itself, the view and the
 * join point into a closure, and hands that closure to ClickEventHook.clickFilterHook. The real
 * action, onClick_aroundBody0, is reached only through the closure's run. That action opens the
 * lottery game type in the fragment's game center.
 */
package com.yy.mobile.ui.sydedex;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.sydedex.channel.gamecenter.GameCenterFragment;
import com.yy.mobile.ui.sydedex.channel.gamecenter.TitleModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 竞猜
 */
public class VoiceChannelFragment$34 implements View.OnClickListener {
    /**
     * Static descriptor of this onClick, filled in by ajc$preClinit from the static initializer,
     * so it is set before any click reads it.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    public final VoiceChannelFragment fragment;

    public VoiceChannelFragment$34(VoiceChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The element order must match the indexes that VoiceChannelFragment$34$AjcClosure1.run
        // casts: listener, view, join point.
        Object[] state = new Object[]{this, view, joinPoint};
        hook.clickFilterHook(view, (new VoiceChannelFragment$34$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
    }

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("VoiceChannelFragment.java", VoiceChannelFragment$34.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.VoiceChannelFragment$34", "android.view.View", "v", "", "void"), 3942);
    }

    public static final void onClick_aroundBody0(VoiceChannelFragment$34 listener, View view, JoinPoint joinPoint) {
        GameCenterFragment mGameCenterFragment = listener.fragment.mGameCenterFragment;
        // When the fragment has no game center, the click does nothing.
        if (mGameCenterFragment != null) {
            mGameCenterFragment.showContentView(TitleModel.GameType.LOTTERY, true);
        }

    }
}
