package com.yy.mobile.ui.im.item;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImFloatWindowTipViewItem$ClickClosure extends AroundClosure {
    public ImFloatWindowTipViewItem$ClickClosure(Object[] objArr) {
        super(objArr);
    }

    /**
     * Unpacks the state that onClick stored, in the order item, view, join point. Returns null
     * because onClick is void.
     */
    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        ImFloatWindowTipViewItem.onClickBody((ImFloatWindowTipViewItem) objArr2[0], (View) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}
