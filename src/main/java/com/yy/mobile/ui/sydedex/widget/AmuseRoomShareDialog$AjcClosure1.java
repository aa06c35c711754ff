package com.yy.mobile.ui.sydedex.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the wrapped share-dialog click handler. State order must match what onClick builds: dialog,
 * view, join point.
 */
public class AmuseRoomShareDialog$AjcClosure1 extends AroundClosure {
    public AmuseRoomShareDialog$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is ignored; only the captured state is used.
        AmuseRoomShareDialog.onClick_aroundBody0((AmuseRoomShareDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
