/*
 * Handles taps on the disturb row's settings button by opening the chat-room settings screen for
 * the owning item's group message. onClick packs itself, the view and a JoinPoint into a
 * DisturbClickClosure and passes it to ClickEventHook's clickFilterHook. handleClick runs only
 * when that closure's run is invoked.
 */
package com.yy.mobile.ui.chatroom.item;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.garvato.business.im.ImGroupMsgInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DisturbClickListener implements View.OnClickListener {
    final ChatRoomDisturbItem owner;

    DisturbClickListener(ChatRoomDisturbItem owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v){
        {
            ClickEventHook.aspectOf().clickFilterHook(v,new DisturbClickClosure(new Object[]{this,v, Factory.makeJP(clickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        }
    }

    /**
     * Set by initJoinPoints from the static block at the end; that block must stay after this
     * declaration, or this = null initializer would run later and clear it.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    private static void initJoinPoints(){
        Factory factory = new Factory("ChatRoomDisturbItem.java", DisturbClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.chatroom.item.ChatRoomDisturbItem$1", "android.view.View", "v", "", "void"), 52);
    }
    static final void handleClick(DisturbClickListener listener,View v,JoinPoint jp){
        if(listener.owner.msg != null && listener.owner.msg instanceof ImGroupMsgInfo) {
            NavigationUtils.toChatRoomSettingActivity(listener.owner.getContext(),((ImGroupMsgInfo) listener.owner.msg).groupId,((ImGroupMsgInfo) listener.owner.msg).folderId);
        }
    }

    static {
        initJoinPoints();
    }
}
