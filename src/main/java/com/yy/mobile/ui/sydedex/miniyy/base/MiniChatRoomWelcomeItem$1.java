package com.yy.mobile.ui.sydedex.miniyy.base;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.FP;
import com.garvato.business.im.ImGroupMsgInfo;
import com.garvato.business.user.UserInfo;
import app.core.CoreManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Welcome click listener, woven with the click filter aspect.
 */
class MiniChatRoomWelcomeItem$1 implements android.view.View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final /* synthetic */ MiniChatRoomWelcomeItem this$0;
    final /* synthetic */ ImGroupMsgInfo val$info;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MiniChatRoomWelcomeItem.java", MiniChatRoomWelcomeItem$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.miniyy.base.MiniChatRoomWelcomeItem$1", "android.view.View", "v", "", "void"), 72);
    }

    MiniChatRoomWelcomeItem$1(MiniChatRoomWelcomeItem miniChatRoomWelcomeItem, ImGroupMsgInfo imGroupMsgInfo) {
        this.this$0 = miniChatRoomWelcomeItem;
        this.val$info = imGroupMsgInfo;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The click body runs only if clickFilterHook proceeds through the closure.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] closureState = new Object[3];
        closureState[0] = this;
        closureState[1] = view;
        closureState[2] = joinPoint;
        aspectOf.clickFilterHook(view, new MiniChatRoomWelcomeItem$1$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    static final void onClick_aroundBody0(MiniChatRoomWelcomeItem$1 miniChatRoomWelcomeItem$1, View view, JoinPoint joinPoint) {
        // Without a callback the click does nothing.
        if (miniChatRoomWelcomeItem$1.this$0.mCallback != null) {
            UserInfo userInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
            // Prefers the current profile nickname; a null profile or an empty nickname falls back
            // to the auth core user name.
            String senderName = (userInfo == null || FP.empty(userInfo.nickName)) ? CoreManager.getAuthCore().getUserName() : userInfo.nickName;
            miniChatRoomWelcomeItem$1.this$0.mCallback.onClickWelcome(miniChatRoomWelcomeItem$1.val$info, senderName);
        }
    }
}
