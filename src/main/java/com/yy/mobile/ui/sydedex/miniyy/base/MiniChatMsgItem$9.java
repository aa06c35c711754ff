/*
 * Handles clicks on the right-hand voice view when the row shows non-voice content. onClick passes
 * the click through ClickEventHook.clickFilterHook as an around-closure. If the hook proceeds,
 * onClickAround only writes a debug log, so the click has no other visible effect. The static join
 * point part is built once, when the class loads.
 */
package com.yy.mobile.ui.sydedex.miniyy.base;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.log.MLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MiniChatMsgItem$9 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final MiniChatMsgItem item;

    static {
        ajc$preClinit();
    }

    public MiniChatMsgItem$9(MiniChatMsgItem item) {
        this.item = item;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("MiniChatMsgItem.java", MiniChatMsgItem$9.class);
        // Runs once from the static initializer; each onClick reuses the static part to build its
        // per-click join point.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.miniyy.base.MiniChatMsgItem$9", "android.view.View", "v", "", "void"), 600);
    }

    public static final void onClickAround(MiniChatMsgItem$9 listener, View view, JoinPoint joinPoint) {
        // Only logs; nothing in the row or the callback changes.
        MLog.debug(listener, "jdoe right click");
    }

    @Override
    public void onClick(View view) {
        // the click body runs through the click filter aspect
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        hook.clickFilterHook(view, new MiniChatMsgItem$9$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }
}
