/*
 * Keeps the item listener, the clicked view and the join point in its state array and, when run,
 * passes them to the listener's reporting body, ignoring its own arguments.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class ListViewPermissionsItemClickClosure extends AroundClosure {
    public ListViewPermissionsItemClickClosure(Object[] args){
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ListViewPermissionsItemClickListener.onClickAroundBody((ListViewPermissionsItemClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
