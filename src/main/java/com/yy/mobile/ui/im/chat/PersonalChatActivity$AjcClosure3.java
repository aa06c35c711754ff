/*
 * Holds the activity and join point in its state array and, when run, calls
 * PersonalChatActivity.onResume_aroundBody2 with them, always returning null.
 */
package com.yy.mobile.ui.im.chat;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalChatActivity$AjcClosure3 extends AroundClosure {
    public PersonalChatActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PersonalChatActivity.onResume_aroundBody2((PersonalChatActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
