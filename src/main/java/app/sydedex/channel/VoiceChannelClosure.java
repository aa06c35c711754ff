/*
 * Carries the listener, view and join point captured in VoiceChannelClick.onClick and, when
 * ClickEventHook proceeds, passes them to VoiceChannelClick.setVoiceChannelFrom; run ignores its
 * args and returns null.
 */
package app.sydedex.channel;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VoiceChannelClosure extends AroundClosure {
    public VoiceChannelClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the listener, the clicked view and the join point
        Object[] state = this.state;
        VoiceChannelClick.setVoiceChannelFrom(
                (VoiceChannelClick) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
