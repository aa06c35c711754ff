package com.yy.mobile.ui.sydedex;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Listener for the confirm button. The click goes through ClickEventHook before changeQuality is
 * sent.
 */
public class ChannelAudioQualityActivity$2
implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final ChannelAudioQualityActivity this$0;

    static {
        ChannelAudioQualityActivity$2.ajc$preClinit();
    }

    public ChannelAudioQualityActivity$2(ChannelAudioQualityActivity channelAudioQualityActivity) {
        this.this$0 = channelAudioQualityActivity;
    }

    /**
     * The body sends the selected quality. The screen then closes only after a successful result.
     */
    public static final void onClick_aroundBody0(ChannelAudioQualityActivity$2 channelAudioQualityActivity$2, View view, JoinPoint joinPoint) {
        channelAudioQualityActivity$2.this$0.changeQuality();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("ChannelAudioQualityActivity.java", ChannelAudioQualityActivity$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.ChannelAudioQualityActivity$2", "android.view.View", "v", "", "void"), 71);
    }

    @Override
    public void onClick(View view) {
        // The click does not call the body directly. It passes a closure to clickFilterHook, and
        // the body runs only if the hook proceeds.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook clickEventHook = ClickEventHook.aspectOf();
        Object[] objectArray = new Object[]{this, view, joinPoint};
        clickEventHook.clickFilterHook(view, new ChannelAudioQualityActivity$2$AjcClosure1(objectArray).linkClosureAndJoinPoint(69648));
    }
}
