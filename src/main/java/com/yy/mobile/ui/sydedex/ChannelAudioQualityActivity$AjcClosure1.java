package com.yy.mobile.ui.sydedex;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChannelAudioQualityActivity$AjcClosure1
extends AroundClosure {
    public ChannelAudioQualityActivity$AjcClosure1(Object[] objectArray) {
        super(objectArray);
    }

    @Override
    public Object run(Object[] objectArray) {
        // Ignores the argument and unpacks the captured state, whose order must match the array
        // built in onCreate.
        Object[] objectArray2 = this.state;
        ChannelAudioQualityActivity.onCreate_aroundBody0((ChannelAudioQualityActivity)objectArray2[0], (Bundle)objectArray2[1], (JoinPoint)objectArray2[2]);
        return null;
    }
}
