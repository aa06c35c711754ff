package com.yy.mobile.ui.im.chat;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoViewPagerDisplayActivity$AjcClosure1 extends AroundClosure {
    public PhotoViewPagerDisplayActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State slots are activity, bundle and join point, matching the array built in onCreate.
        PhotoViewPagerDisplayActivity.onCreate_aroundBody0((PhotoViewPagerDisplayActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
