package com.yy.mobile.ui.im.chat;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatSettingActivity$AjcClosure3 extends AroundClosure { 
        public ChatSettingActivity$AjcClosure3(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            // state holds the activity and then the join point, as packed by
            // ChatSettingActivity.onDestroy.
            ChatSettingActivity.onDestroy_aroundBody2((ChatSettingActivity)state[0], (JoinPoint)state[1]);
            return null;
        }
    }
