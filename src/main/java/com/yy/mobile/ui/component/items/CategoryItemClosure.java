/*
 * Carries a tapped CategoryItem, its view and its join point in the state array and, when run,
 * passes them to CategoryItem.handleClick, ignoring params and returning null.
 */
package com.yy.mobile.ui.component.items;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CategoryItemClosure extends AroundClosure {

    public CategoryItemClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] state = this.state;
        CategoryItem.handleClick((CategoryItem) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
