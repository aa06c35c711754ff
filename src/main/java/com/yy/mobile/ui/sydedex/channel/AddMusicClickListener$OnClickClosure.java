package com.yy.mobile.ui.sydedex.channel;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Replays a stored click. state holds the listener, view and join point, in the order onClick
 * builds it.
 */
public class AddMusicClickListener$OnClickClosure extends AroundClosure {
    public AddMusicClickListener$OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state){
        AddMusicClickListener.onClickBody((AddMusicClickListener)this.state[0],(View)this.state[1],(JoinPoint)this.state[2]);
        return null;
    }
}
