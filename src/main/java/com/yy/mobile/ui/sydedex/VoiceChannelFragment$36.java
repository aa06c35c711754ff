/*
 * Handles the private chat button on the popup. A click takes the same path as the fragment's
 * other hooked listeners: a join point and a closure over this listener and the view go to
 * ClickEventHook.clickFilterHook, and onClick_aroundBody0 runs only through that closure. The body
 * opens a chat dialog for the sender of the captured message, then dismisses the message bubble.
 */
package com.yy.mobile.ui.sydedex;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.sydedex.widget.channeinnerchat.ChannelInnerChatDialog;
import com.garvato.business.im.Im1v1MsgInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 弹出窗口的私聊按钮
 */
public class VoiceChannelFragment$36 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    public final VoiceChannelFragment fragment;
    /**
     * Only its sender uid is used, to choose whom the chat dialog opens for.
     */
    public final Im1v1MsgInfo val$im1v1MsgInfo;

    public VoiceChannelFragment$36(VoiceChannelFragment fragment, Im1v1MsgInfo im1v1MsgInfo) {
        this.fragment = fragment;
        this.val$im1v1MsgInfo = im1v1MsgInfo;
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The order must match the indexes read by VoiceChannelFragment$36$AjcClosure1.run.
        Object[] state = new Object[]{this, view, joinPoint};
        hook.clickFilterHook(view, (new VoiceChannelFragment$36$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
    }

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("VoiceChannelFragment.java", VoiceChannelFragment$36.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.VoiceChannelFragment$36", "android.view.View", "v", "", "void"), 4394);
    }

    public static final void onClick_aroundBody0(VoiceChannelFragment$36 listener, View view, JoinPoint joinPoint) {
        // The new dialog is stored on the fragment before it is shown, replacing any reference the
        // fragment held before.
        listener.fragment.channelInnerChatDialog = ChannelInnerChatDialog.Companion.newInstance(listener.val$im1v1MsgInfo.getSendUid());
        listener.fragment.channelInnerChatDialog.show(listener.fragment.getActivity());
        // Runs after the dialog has been shown.
        listener.fragment.dismissImMsgBubble(false);
    }
}
