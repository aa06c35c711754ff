package com.yy.mobile.ui.sydedex.channelview;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.login.OneTouchLoginHelper;
import com.yy.mobile.util.ImeUtil;
import com.garvato.business.statistic.WellatoStaticEnum;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for the picture button.
 */
public class ChannelChatDialog$5 implements View.OnClickListener {
    static {
        ajc$preClinit();
    }

    public ChannelChatDialog$5(ChannelChatDialog dialog) {
        this.dialog = dialog;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("ChannelChatDialog.java", ChannelChatDialog$5.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channelview.ChannelChatDialog$5", "android.view.View", "v", "", "void"), 189);
    }

    public static final void onClick_aroundBody0(ChannelChatDialog$5 clickListener, View view, JoinPoint point) {
        ChannelChatDialog chat = clickListener.dialog;

        // A user who must bind a phone first is stopped here. The keyboard hides, nothing is sent,
        // and the dialog stays open.
        if (OneTouchLoginHelper.INSTANCE.checkIfNeedBindPhone(chat.getContext(), "需要先绑定手机号才能发送图片哦", true, WellatoStaticEnum.CheckBindPhoneFromType.ENUM_15)) {
            ImeUtil.hideIME(chat.getContext(), chat.inputEdit, 0);
            return;
        }

        // The listener handles picking the picture and the dialog closes. With no listener set,
        // the click does nothing.
        if (chat.listener != null) {
            chat.listener.onClickSendPic();
            chat.dismiss();
        }
    }

    // The click passes through the click filter aspect, which then runs onClick_aroundBody0.
    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] state = {this, view, point};
        hook.clickFilterHook(view, new ChannelChatDialog$5$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    public final ChannelChatDialog dialog;
    public static JoinPoint.StaticPart ajc$tjp_0;
}
