/*
 * Carries an invite card tap from the click hook to onClickBody and owns the static join point
 * that the card's click listener uses.
 */
package com.yy.mobile.ui.sydedex.miniyy.base;

import android.view.View;

import com.yy.mobile.ui.sydedex.miniyy.base.method.MiniInviteJoinChannelMethod;
import com.yy.mobile.ui.im.chat.OnMethodItemClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MiniChatInviteChannelItemClickClosure extends AroundClosure {
    public MiniChatInviteChannelItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the state array in the layout built by setInviteClickListener: listener at 0, view
        // at 1, join point at 2, item listener at 3 and invite method at 4.
        onClickBody((View.OnClickListener) state[0], (OnMethodItemClickListener) state[3],
                (MiniInviteJoinChannelMethod) state[4], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
    /**
     * Reading this field from the card's click listener loads this class first, so the static
     * initializer below has already set it.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;

    public static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory$ = new org.aspectj.runtime.reflect.Factory("MiniChatInviteChannelItem.java", MiniChatInviteChannelItemClickClosure.class);
        org.aspectj.lang.Signature signature$annotationSyncViewsClick = factory$.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.miniyy.base.MiniChatInviteChannelItem$ChatInviteChannelItemHolder$1", "android.view.View", "v", "", "void");
        clickJoinPoint = factory$.makeSJP("method-execution", signature$annotationSyncViewsClick,
                140);
    }

    static {
        // Builds the join point static part once when the class is initialized.
        initJoinPoints();
    }

    /**
     * Forwards the invite method to the item listener when one was supplied; the view, join point
     * and source listener are not used here.
     */
    public static final void onClickBody(View.OnClickListener _this, OnMethodItemClickListener listener, MiniInviteJoinChannelMethod method, View v, JoinPoint jp$) {
        if (listener != null) {
            listener.onClick(method);
        }
    }
}
