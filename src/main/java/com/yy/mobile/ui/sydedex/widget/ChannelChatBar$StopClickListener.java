/*
 * Click listener, attached to the bar's ll_chat view, that ends editing on its ChannelChatBar. A
 * static join point is built once when the class loads. Each onClick wraps the listener, the view
 * and a fresh join point in a closure and hands it to ClickEventHook. Only when that closure runs
 * does onClickBody call stopEdit.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ChannelChatBar$StopClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart clickJoinPoint;


    public final ChannelChatBar chatBar;

    public ChannelChatBar$StopClickListener(ChannelChatBar chatBar) {
        this.chatBar = chatBar;
    }

    static {
        // Must run before any onClick, since onClick reads clickJoinPoint.
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory jpFactory = new Factory("ChannelChatBar.java", ChannelChatBar$StopClickListener.class);
        clickJoinPoint = jpFactory.makeSJP("method-execution",
                jpFactory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.widget.ChannelChatBar$4", "android.view.View", "v", "", "void"), 126);
    }

    @Override
    public void onClick(View v) {
        JoinPoint jp = Factory.makeJP(clickJoinPoint, this, this, v);
        ClickEventHook aspect = ClickEventHook.aspectOf();
        Object[] objArray = new Object[]{this, v, jp};
        aspect.clickFilterHook(v, new ChannelChatBar$StopClickListener$ClickClosure(objArray)
                .linkClosureAndJoinPoint(69648));
    }

    public static final void onClickBody(ChannelChatBar$StopClickListener _this, View v, JoinPoint joinPoint) {
        //edit link 隐藏掉
        _this.chatBar.stopEdit();
    }
}
