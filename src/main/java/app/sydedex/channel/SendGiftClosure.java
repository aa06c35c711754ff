package app.sydedex.channel;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendGiftClosure extends AroundClosure {
    public SendGiftClosure(Object[] objArray) {
        super(objArray);
    }

    @Override
    public Object run(Object[] objArray) {
        // Reads state in the order SendGiftClick.onClick builds it: listener, view, join point.
        Object[] objArray2 = this.state;
        SendGiftClick.sendGifts((SendGiftClick)objArray2[0], (View)objArray2[1], (JoinPoint)objArray2[2]);
        return null;
    }
}
