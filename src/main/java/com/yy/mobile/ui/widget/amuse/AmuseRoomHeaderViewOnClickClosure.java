/*
 * An AspectJ around-closure that holds the header view, clicked view and join point, and runs the
 * real click body when ClickEventHook proceeds.
 */
package com.yy.mobile.ui.widget.amuse;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AmuseRoomHeaderViewOnClickClosure extends AroundClosure {

    public AmuseRoomHeaderViewOnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state indices must match the array built in AmuseRoomHeaderView.onClick.
        AmuseRoomHeaderView headerView = (AmuseRoomHeaderView)state[0];
        AmuseRoomHeaderView.onClickAroundBody(headerView, (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
