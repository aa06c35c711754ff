package com.yy.mobile.ui.sydedex.channelview;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.pref.CommonPref;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener that closes the shout panel.
 */
public class ChannelChatDialog$7 implements View.OnClickListener {
    static {
        ajc$preClinit();
    }

    public ChannelChatDialog$7(ChannelChatDialog dialog) {
        this.dialog = dialog;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("ChannelChatDialog.java", ChannelChatDialog$7.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channelview.ChannelChatDialog$7", "android.view.View", "v", "", "void"), 221);
    }

    public static final void onClick_aroundBody0(ChannelChatDialog$7 clickListener, View view, JoinPoint point) {
        // The key equals K_CHANNEL_SHOUT_STATUS, so the next dialog opens with the shout panel
        // hidden. The preference is saved before the views change.
        CommonPref.instance().putBoolean("K_CHANNEL_SHOUT_STATUS", false);
        clickListener.dialog.initShoutViewStatus(false);
    }

    // The click passes through the click filter aspect, which then runs onClick_aroundBody0.
    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] state = {this, view, point};
        hook.clickFilterHook(view, new ChannelChatDialog$7$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    public final ChannelChatDialog dialog;
    public static JoinPoint.StaticPart ajc$tjp_0;
}
