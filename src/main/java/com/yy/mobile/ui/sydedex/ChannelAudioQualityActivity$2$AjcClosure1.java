package com.yy.mobile.ui.sydedex;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChannelAudioQualityActivity$2$AjcClosure1
extends AroundClosure {
    public ChannelAudioQualityActivity$2$AjcClosure1(Object[] objectArray) {
        super(objectArray);
    }

    @Override
    public Object run(Object[] objectArray) {
        // Ignores the argument and unpacks the captured state, whose order must match the array
        // built in onClick.
        Object[] objectArray2 = this.state;
        ChannelAudioQualityActivity$2.onClick_aroundBody0((ChannelAudioQualityActivity$2)objectArray2[0], (View)objectArray2[1], (JoinPoint)objectArray2[2]);
        return null;
    }
}
