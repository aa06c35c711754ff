package com.yy.mobile.ui.im;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.garvato.business.im.IImFriendCore;
import app.core.CoreManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Listener for the tips text. Passes through ClickEventHook like the other title and tips
 * listeners.
 */
class SystemMessageActivity$4 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint;
    final SystemMessageActivity activity;

    SystemMessageActivity$4(SystemMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
        ClickEventHook clickEventHook = ClickEventHook.aspectOf();
        Object[] state = new Object[]{this, view, joinPoint};
        clickEventHook.clickFilterHook(view, new SystemMessageActivity$4$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Clears the add-friend tips before opening the add-friend settings page, so they are cleared
     * even if the user backs out of that page.
     */
    static final void onClickBody(SystemMessageActivity$4 listener, View view, JoinPoint joinPoint) {
        CoreManager.getCore(IImFriendCore.class).clearAddFriendTips();
        NavigationUtils.toAddFriendSetting(listener.activity.getContext());
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SystemMessageActivity.java", SystemMessageActivity$4.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.SystemMessageActivity$4", "android.view.View", "v", "",
                        "void"), 156);
    }
}
