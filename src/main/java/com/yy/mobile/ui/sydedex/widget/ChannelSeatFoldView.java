/*
 * Shows the mic-seat fold icon, styled from a theme. The view registers itself as its own click
 * listener, but the click body reached through ClickEventHook is empty. setTheme applies the
 * background colour and image, then picks a drawable level from the configured mic queue size.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.core.CoreManager;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.garvato.business.channel.config.IChannelConfigCore;
import com.garvato.business.channel.theme.IOnlineUserTheme;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class ChannelSeatFoldView extends AppCompatImageView implements View.OnClickListener {
    public static final String TAG = "ChannelSeatFoldView";
    /**
     * Filled once by the static block and passed into every click's join point.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    public ChannelSeatFoldView(Context context) {
        super(context);
        init();
    }

    public ChannelSeatFoldView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChannelSeatFoldView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    // Builds the static join point used by the click hook for onClick
    public static void ajc$preClinit() {
        Factory factory = new Factory("ChannelSeatFoldView.java", ChannelSeatFoldView.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.widget.ChannelSeatFoldView",
                        "android.view.View", "v", "", "void"), 57);
    }

    private void init() {
        setOnClickListener(this);

    }

    // Routed through the click hook, which then calls onClick_aroundBody0
    @Override
    public void onClick(View v) {
        // Packs this view, the clicked view and the join point for AjcClosure1, then hands them to
        // ClickEventHook.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = {this, v, joinPoint};
        hook.clickFilterHook(v, new AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Empty, so a click that reaches here has no effect.
     */
    public static final void onClick_aroundBody0(ChannelSeatFoldView view, View v, JoinPoint joinPoint) {
    }

    public void setTheme(IOnlineUserTheme theme) {
        setBackgroundColor(theme.getBgColor());
        setImageResource(theme.getShowMicSeatImg());
        // A queue of 4 selects level 1 and a queue of 8 selects level 2; any other size leaves the
        // level as it was.
        int micQueueNum = CoreManager.getCore(IChannelConfigCore.class).getChannelConfig().micQueueNum;

        if (micQueueNum == 4){
            setImageLevel(1);
        } else if (micQueueNum == 8){
            setImageLevel(2);
        }
    }

    /**
     * Unpacks the view, the clicked view and the join point from state, in onClick's order, and
     * calls the empty click body.
     */
    public static class AjcClosure1 extends AroundClosure {

    	public AjcClosure1(Object[] args) {
    		super(args);
    	}

    	@Override
    	public Object run(Object[] args) {
    		Object[] state = this.state;
    		ChannelSeatFoldView that;
    		android.view.View arg1;
    		JoinPoint arg2;
    		that = (ChannelSeatFoldView)state[0];
    		arg1 = (android.view.View)state[1];
    		arg2 = (JoinPoint)state[2];
    		ChannelSeatFoldView.onClick_aroundBody0(that, arg1, arg2);
    		return null;
    	}
    }
}
