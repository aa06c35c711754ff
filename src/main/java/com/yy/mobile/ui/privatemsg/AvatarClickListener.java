/*
 * Routes a tap on a chat avatar through a click filter from ClickEventHook before acting. onClick
 * packs this listener, the view and a join point into an AvatarClickListenerClosure. If the hook
 * runs that closure, handleClick opens the friend detail page for the adapter's fromUser. The join
 * point description is built once, when the class loads.
 */
package com.yy.mobile.ui.privatemsg;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AvatarClickListener implements View.OnClickListener {

    /**
     * The adapter is read at click time, so the fromUser it holds at that moment is used.
     */
    final PrivateMsgAdapter adapter;

    AvatarClickListener(PrivateMsgAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The hook decides whether the click goes ahead; handleClick runs only if it invokes the
        // closure.
        ClickEventHook.aspectOf().clickFilterHook(v, new AvatarClickListenerClosure(new Object[]{this, v, Factory.makeJP
                (clickJoinPoint,
                this,
                this, v)}).linkClosureAndJoinPoint(69648));
    }

        static final void handleClick(AvatarClickListener avatarClickListener, View v, JoinPoint joinPoint) {
            // A null fromUser or a userId of 0 makes the tap do nothing.
            if (avatarClickListener.adapter.fromUser != null && avatarClickListener.adapter.fromUser.userId
                    != 0) {
                NavigationUtils.toFriendDetailInfo(avatarClickListener.adapter.fromUser.userId);
            }
        }

    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        preClinit();
    }

    /**
     * Runs from the static initializer, so clickJoinPoint is set before any onClick passes it to
     * Factory.makeJP.
     */
    private static void preClinit() {
        Factory factory = new Factory("PrivateMsgAdapter.java", AvatarClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com" +
                ".yy.mobile.ui.privatemsg.PrivateMsgAdapter$1", "android.view.View", "view", "", "void"), 367);
    }
}
