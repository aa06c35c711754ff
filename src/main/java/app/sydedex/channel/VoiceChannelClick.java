/*
 * Click listener that hands each click to ClickEventHook with a VoiceChannelClosure. If the hook
 * proceeds, setVoiceChannelFrom looks up the channel recommend core and records a fixed enter-from
 * label. The static initializer builds the join point static part when the class loads.
 */
package app.sydedex.channel;

import android.view.View;

import app.core.CoreManager;

import com.test.TestActivity;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.garvato.business.channel.recommend.IChannelRecommendCore;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VoiceChannelClick implements View.OnClickListener {

    public final TestActivity activity;

    public VoiceChannelClick(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The click is filtered by ClickEventHook, which runs the body through the closure
        JoinPoint joinPoint = Factory.makeJP(VoiceChannelClick.joinPoint, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The state array order (listener, view, join point) must match the casts in
        // VoiceChannelClosure.run.
        hook.clickFilterHook(v, new VoiceChannelClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    public static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("TestActivity.java", VoiceChannelClick.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.test.TestActivity$7", "android.view.View", "v", "", "void"), 210);
    }

    /**
     * The core is fetched through CoreManager on each call. Only the label is set; no channel is
     * entered here.
     */
    public static final void setVoiceChannelFrom(VoiceChannelClick thiz, View v, JoinPoint joinPoint) {
        CoreManager.getCore(IChannelRecommendCore.class).setEnterChannelFrom("语音消息");
    }

}
