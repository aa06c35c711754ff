package com.yy.mobile.ui.widget.emoji;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

/**
 * Around-advice closure that runs the original click body of {@link EmojiView$1}.
 */
public class EmojiView$1$AjcClosure1 extends AroundClosure {
    public EmojiView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the array in the order packed by onClick: listener, view, join point.
        Object[] state = this.state;
        EmojiView$1.onClick_aroundBody0((EmojiView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
