package com.yy.mobile.ui.im.chat.team;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.im.chat.OnMethodItemClickListener;
import com.garvato.business.im.gvpprotocol.method.InviteJoinTeamMethod;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Invite click listener whose click goes through the click filter aspect.
 */
public class ChatInviteTeamItem$ChatInviteTeamItemHolder$1 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final ChatInviteTeamItem.ChatInviteTeamItemHolder this$0;
    public final OnMethodItemClickListener val$listener;
    public final InviteJoinTeamMethod val$method;

    static {
        // The static join-point part is created at class load, before any onClick can use it.
        ajc$preClinit();
    }

    public ChatInviteTeamItem$ChatInviteTeamItemHolder$1(ChatInviteTeamItem.ChatInviteTeamItemHolder holder,
                                                         OnMethodItemClickListener listener, InviteJoinTeamMethod method) {
        this$0 = holder;
        val$listener = listener;
        val$method = method;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("ChatInviteTeamItem.java", ChatInviteTeamItem$ChatInviteTeamItemHolder$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.chat.team.ChatInviteTeamItem$ChatInviteTeamItemHolder$1",
                        "android.view.View", "v", "", "void"), 220);
    }

    /**
     * This is the real click body. A null listener ignores the click, and otherwise the listener
     * receives the bound invite method.
     */
    public static final void onClick_aroundBody0(ChatInviteTeamItem$ChatInviteTeamItemHolder$1 clickListener, View view,
                                                 JoinPoint point) {
        OnMethodItemClickListener listener = clickListener.val$listener;
        if (listener != null) {
            listener.onClick(clickListener.val$method);
        }
    }

    @Override
    public void onClick(View view) {
        // The click does not call the listener directly. It hands a closure to ClickEventHook, and
        // the listener runs only if the hook runs that closure.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The array order here must match the casts in the closure's run method.
        Object[] state = {this, view, point};
        hook.clickFilterHook(view,
                new ChatInviteTeamItem$ChatInviteTeamItemHolder$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }
}
