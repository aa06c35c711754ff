/*
 * Handles taps on the welcome button. It records a welcome-click statistic, then hands the message
 * and the current user's display name to the owning item's callback. onClick routes through
 * ClickEventHook's clickFilterHook with a WelcomeClickClosure, which calls handleClick.
 */
package com.yy.mobile.ui.chatroom.item;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.FP;
import com.garvato.business.im.ImGroupMsgInfo;
import com.garvato.business.statistic.StatisticReporter;
import com.garvato.business.user.UserInfo;
import app.core.CoreManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WelcomeClickListener implements View.OnClickListener {
    final ChatRoomWelcomeItem owner;
    /**
     * The message captured when the row was bound, passed back unchanged to onClickWelcome.
     */
    final ImGroupMsgInfo info;

    WelcomeClickListener(ChatRoomWelcomeItem owner, ImGroupMsgInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onClick(View v){
        {
            ClickEventHook.aspectOf().clickFilterHook(v,new WelcomeClickClosure(new Object[]{this,v,Factory.makeJP(clickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        }
    }

    /**
     * Set by the static block at the end of the class, which must stay after this declaration so
     * the = null initializer does not overwrite it.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    private static void initJoinPoints(){
        Factory factory = new Factory("ChatRoomWelcomeItem.java", WelcomeClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.chatroom.item.ChatRoomWelcomeItem$1", "android.view.View", "v", "", "void"), 71);
    }
    static final void handleClick(WelcomeClickListener listener,View v,org.aspectj.lang.JoinPoint jp){
    // The statistic is reported even when there is no callback to notify.
    CoreManager.getCore(StatisticReporter.class).reportWelcomeClick();
    if (listener.owner.mCallback != null) {
        String userName = "";
        UserInfo userInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
        // Prefers the cached login user's nickname; when that user is absent or the nickname is
        // empty, the auth core's user name is used instead.
        if (userInfo != null && !FP.empty(userInfo.nickName)) {
            userName = userInfo.nickName;
        } else {
            userName = CoreManager.getAuthCore().getUserName();
        }
        listener.owner.mCallback.onClickWelcome(listener.info,userName);
    }
    }
    static {
    initJoinPoints();
}
}
