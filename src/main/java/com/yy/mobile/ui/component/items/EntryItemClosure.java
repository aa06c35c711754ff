/*
 * Carries a tapped EntryItem, its view and its join point in the state array and, when run, passes
 * them to EntryItem.handleClick, ignoring params and returning null.
 */
package com.yy.mobile.ui.component.items;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EntryItemClosure extends AroundClosure {

    public EntryItemClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] state = this.state;
        EntryItem.handleClick((EntryItem) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
