/*
 * Holds the arguments of a pending call-invite click and replays the listener's click body when
 * the around hook proceeds.
 */
package com.yy.mobile.ui.im.item;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CallInviteClickClosure extends AroundClosure {

    public CallInviteClickClosure(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] temp) {
        // The state order must stay listener, view, join point, as packed in onClick, and the
        // passed array is ignored.
        CallInviteClickListener.onClickBody((CallInviteClickListener)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
