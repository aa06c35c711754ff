package com.yy.mobile.ui.im.chat;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoViewPagerDisplayActivity$AjcClosure3 extends AroundClosure {
    public PhotoViewPagerDisplayActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State slots are activity then join point, matching the array built in onDestroy.
        PhotoViewPagerDisplayActivity.onDestroy_aroundBody2((PhotoViewPagerDisplayActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
