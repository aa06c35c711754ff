/*
 * Handles clicks on the voice bubble of a message received from the other user. onClick builds a
 * join point and passes an around-closure to ClickEventHook.clickFilterHook, which decides whether
 * the body runs. When it runs, onClickAround calls the item's callback onVoiceMsgClick with the
 * position, view and message captured at bind time. The static join point part is built once, when
 * the class loads.
 */
package com.yy.mobile.ui.sydedex.miniyy.base;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.garvato.business.im.ImMsgInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MiniChatMsgItem$6 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final ImMsgInfo val$msgInfo;
    public final int val$pos;
    public final MiniChatMsgItem item;

    static {
        ajc$preClinit();
    }

    public MiniChatMsgItem$6(MiniChatMsgItem item, int pos, ImMsgInfo msgInfo) {
        this.item = item;
        this.val$pos = pos;
        this.val$msgInfo = msgInfo;
    }

    public static void ajc$preClinit() {
        // Runs once from the static initializer; every onClick reuses the resulting static part to
        // build its join point.
        Factory factory = new Factory("MiniChatMsgItem.java", MiniChatMsgItem$6.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.miniyy.base.MiniChatMsgItem$6", "android.view.View", "v", "", "void"), 567);
    }

    public static final void onClickAround(MiniChatMsgItem$6 listener, View view, JoinPoint joinPoint) {
        // The position and message were fixed when setVoiceHint created this listener for the
        // left-hand voice view.
        listener.item.mCallback.onVoiceMsgClick(listener.val$pos, view, listener.val$msgInfo);
    }

    @Override
    public void onClick(View view) {
        // the click body runs through the click filter aspect
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The body is not called directly; onClickAround runs only if clickFilterHook proceeds
        // with the closure.
        hook.clickFilterHook(view, new MiniChatMsgItem$6$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }
}
