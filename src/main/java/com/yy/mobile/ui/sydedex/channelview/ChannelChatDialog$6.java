package com.yy.mobile.ui.sydedex.channelview;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.pref.CommonPref;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener that opens the shout panel.
 */
public class ChannelChatDialog$6 implements View.OnClickListener {
    static {
        ajc$preClinit();
    }

    public ChannelChatDialog$6(ChannelChatDialog dialog) {
        this.dialog = dialog;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("ChannelChatDialog.java", ChannelChatDialog$6.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channelview.ChannelChatDialog$6", "android.view.View", "v", "", "void"), 214);
    }

    public static final void onClick_aroundBody0(ChannelChatDialog$6 clickListener, View view, JoinPoint point) {
        // The key equals K_CHANNEL_SHOUT_STATUS, so the next dialog opens with the shout panel
        // shown. The preference is saved before the views change.
        CommonPref.instance().putBoolean("K_CHANNEL_SHOUT_STATUS", true);
        clickListener.dialog.initShoutViewStatus(true);
    }

    // The click passes through the click filter aspect, which then runs onClick_aroundBody0.
    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] state = {this, view, point};
        hook.clickFilterHook(view, new ChannelChatDialog$6$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    public final ChannelChatDialog dialog;
    public static JoinPoint.StaticPart ajc$tjp_0;
}
