package com.yy.mobile.ui.sydedex.widget;

import android.view.View;

import app.core.CoreManager;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.chat.message.ChannelAtMessage;
import com.garvato.business.statistic.IWellatoStatisticCore;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

/**
 * Tap handler for the tip. onClick passes the body to ClickEventHook.clickFilterHook instead of
 * running it directly, so the hook decides whether the click goes through.
 */
public class ChannelAtTipView$1 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0;
    public final ChannelAtTipView this$0;

    static {
        ajc$preClinit();
    }

    public ChannelAtTipView$1(ChannelAtTipView this$0) {
        this.this$0 = this$0;
    }

    /**
     * Runs once from the static initializer; the join point part is reused for every click.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("ChannelAtTipView.java", ChannelAtTipView$1.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.widget.ChannelAtTipView$1", "android.view.View", "v", "", "void"), 135);
    }

    /**
     * Slides the tip out. With a last message, it posts that message for scrolling and reports the
     * click with the channel ids.
     */
    public static final void onClick_aroundBody0(ChannelAtTipView$1 this_, View v, JoinPoint thisJoinPoint) {
        ChannelAtMessage msg = this_.this$0.mLastChannelTextMessage;
        MLog.info(ChannelAtTipView.TAG, "click at:" + msg);
        this_.this$0.startExitAnim();
        if (msg != null) {
            // Same key as ChannelAtTipView.K_SCROLL_TO_MESSAGE; both must stay equal.
            RxUtils.instance().push("K_SCROLL_TO_MESSAGE", msg);
            ChannelInfo currentChannelInfo = CoreManager.getChannelCore().getCurrentChannelInfo();
            if (currentChannelInfo != null) {
                CoreManager.getCore(IWellatoStatisticCore.class).atClicked(String.valueOf(msg.getAtSenderUid()), String.valueOf(currentChannelInfo.topSid), String.valueOf(currentChannelInfo.subSid));
            }
        }
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // Order must match the casts in ChannelAtTipView$1$AjcClosure1.run.
        Object[] args = new Object[]{this, v, joinPoint};
        hook.clickFilterHook(v, new ChannelAtTipView$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
