package com.yy.mobile.ui.im.chat.channel;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.im.chat.OnMethodItemClickListener;
import com.garvato.business.im.gvpprotocol.method.InviteJoinChannelMethod;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener on an invite bubble. It holds the item listener and method that were current at
 * bind time.
 */
public class ChatInviteChannelItem$ChatInviteChannelItemHolder$1 implements View.OnClickListener {
    public final ChatInviteChannelItem.ChatInviteChannelItemHolder this$0;
    public final OnMethodItemClickListener val$listener;
    public static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0 = null;
    public final InviteJoinChannelMethod val$method;

    static {
        ajc$preClinit();
    }

    /**
     * Builds the onClick join point once, at class load, and every click reuses it.
     */
    public static void ajc$preClinit() {
        Factory joinPointFactory = new Factory("ChatInviteChannelItem.java", ChatInviteChannelItem$ChatInviteChannelItemHolder$1.class);
        ajc$tjp_0 = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.chat.channel.ChatInviteChannelItem$ChatInviteChannelItemHolder$1", "android.view.View", "v", "", "void"), 160);
    }

    public ChatInviteChannelItem$ChatInviteChannelItemHolder$1(ChatInviteChannelItem.ChatInviteChannelItemHolder chatInviteChannelItemHolder, OnMethodItemClickListener onMethodItemClickListener, InviteJoinChannelMethod inviteJoinChannelMethod) {
        this.this$0 = chatInviteChannelItemHolder;
        this.val$listener = onMethodItemClickListener;
        this.val$method = inviteJoinChannelMethod;
    }

    @Override
    public void onClick(View view) {
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        // The click reaches onClick_aroundBody0 only if clickFilterHook proceeds through the
        // closure.
        aspectOf.clickFilterHook(view, new ChatInviteChannelItem$ChatInviteChannelItemHolder$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(ChatInviteChannelItem$ChatInviteChannelItemHolder$1 chatInviteChannelItem$ChatInviteChannelItemHolder$1, View view, JoinPoint joinPoint) {
        // A null item listener makes the click do nothing. Otherwise the captured method is passed
        // on as it is.
        if (chatInviteChannelItem$ChatInviteChannelItemHolder$1.val$listener != null) {
            OnMethodItemClickListener onMethodItemClickListener = chatInviteChannelItem$ChatInviteChannelItemHolder$1.val$listener;
            onMethodItemClickListener.onClick(chatInviteChannelItem$ChatInviteChannelItemHolder$1.val$method);
        }
    }
}
