package com.yy.mobile.ui.im.chat;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatSettingActivity$AjcClosure1 extends AroundClosure { 
        public ChatSettingActivity$AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            // state holds the activity, the Bundle and the join point in that order, as packed by
            // ChatSettingActivity.onCreate.
            ChatSettingActivity.onCreate_aroundBody0((ChatSettingActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
            return null;
        }
    }
