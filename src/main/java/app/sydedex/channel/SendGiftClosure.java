/*
 * Around-closure whose run casts its three state slots, handler, view and join point, and passes
 * them to SendGiftClick.sendGifts, returning null.
 */
package app.sydedex.channel;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendGiftClosure extends AroundClosure {
    public SendGiftClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SendGiftClick.sendGifts((SendGiftClick)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
