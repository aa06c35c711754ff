/*
 * Holds the activity and join point in its state array and, when run, calls
 * PersonalChatActivity.onPause_aroundBody4 with them, always returning null.
 */
package com.yy.mobile.ui.im.chat;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalChatActivity$AjcClosure5 extends AroundClosure {
    public PersonalChatActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PersonalChatActivity.onPause_aroundBody4((PersonalChatActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
