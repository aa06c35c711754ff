package com.yy.mobile.ui.sydedex.widget;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChannelIdChooseMenu$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint0;
    final ChannelIdChooseMenu menu;

    ChannelIdChooseMenu$1(ChannelIdChooseMenu channelIdChooseMenu) {
        this.menu = channelIdChooseMenu;
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ChannelIdChooseMenu.java", ChannelIdChooseMenu$1.class);
        joinPoint0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.widget.ChannelIdChooseMenu$1", "android.view.View", "v", "", "void"), 33);
    }

    /**
     * The listener hears the click before mSelectedPosition changes, so getPosition() inside
     * onClickItem still returns the old choice. With no listener the choice is not stored. The
     * menu closes on every click, whichever view it came from.
     */
    static final void onClick_aroundBody0(ChannelIdChooseMenu$1 channelIdChooseMenu$1, View view, JoinPoint joinPoint) {
        if (channelIdChooseMenu$1.menu.listener != null) {
            if (view == channelIdChooseMenu$1.menu.mMobileIdTv) {
                channelIdChooseMenu$1.menu.listener.onClickItem(0);
                channelIdChooseMenu$1.menu.mSelectedPosition = 0;
            } else if (view == channelIdChooseMenu$1.menu.mPcIdTv) {
                channelIdChooseMenu$1.menu.listener.onClickItem(1);
                channelIdChooseMenu$1.menu.mSelectedPosition = 1;
            }
        }
        channelIdChooseMenu$1.menu.dismiss();
    }

    @Override
    public void onClick(View view) {
        // The click is not handled here directly. It is handed to ClickEventHook.clickFilterHook,
        // with the body wrapped in a closure whose array order must stay this, view, join point.
        JoinPoint joinPoint = Factory.makeJP(joinPoint0, this, this, view);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] objArr = new Object[]{this, view, joinPoint};
        aspectOf.clickFilterHook(view, new ChannelIdChooseMenu$1$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
    }
}
