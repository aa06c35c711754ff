package com.yy.mobile.ui.sydedex;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Listener for the cancel button. The click goes through ClickEventHook before the body runs.
 */
public class ChannelAudioQualityActivity$1
implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final ChannelAudioQualityActivity this$0;

    static {
        ChannelAudioQualityActivity$1.ajc$preClinit();
    }

    public ChannelAudioQualityActivity$1(ChannelAudioQualityActivity channelAudioQualityActivity) {
        this.this$0 = channelAudioQualityActivity;
    }

    /**
     * The body closes the screen without saving, so any unconfirmed selection is lost.
     */
    public static final void onClick_aroundBody0(ChannelAudioQualityActivity$1 channelAudioQualityActivity$1, View view, JoinPoint joinPoint) {
        channelAudioQualityActivity$1.this$0.finish();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("ChannelAudioQualityActivity.java", ChannelAudioQualityActivity$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.ChannelAudioQualityActivity$1", "android.view.View", "v", "", "void"), 64);
    }

    @Override
    public void onClick(View view) {
        // The click does not call the body directly. It passes a closure to clickFilterHook, and
        // the body runs only if the hook proceeds.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook clickEventHook = ClickEventHook.aspectOf();
        Object[] objectArray = new Object[]{this, view, joinPoint};
        clickEventHook.clickFilterHook(view, new ChannelAudioQualityActivity$1$AjcClosure1(objectArray).linkClosureAndJoinPoint(69648));
    }
}
