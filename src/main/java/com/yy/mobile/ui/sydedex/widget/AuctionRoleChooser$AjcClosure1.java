package com.yy.mobile.ui.sydedex.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the wrapped role-chooser click handler. State order must match onClick: chooser, view, join
 * point.
 */
public class AuctionRoleChooser$AjcClosure1 extends AroundClosure {
    public AuctionRoleChooser$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is ignored; only the captured state is used.
        AuctionRoleChooser.onClick_aroundBody0((AuctionRoleChooser) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
