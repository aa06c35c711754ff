/*
 * Carries a menu-row click's state into ClickEventHook. When run, it unpacks listener, view and
 * join point in the order onClick stored them, ignores args, calls onClick_aroundBody0 and returns
 * null.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ListViewMenuItemListenerClosure extends AroundClosure {
    public ListViewMenuItemListenerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        ListViewMenuItemListener listener = (ListViewMenuItemListener) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        ListViewMenuItemListener.onClick_aroundBody0(listener, view, joinPoint);
        return null;
    }
}
