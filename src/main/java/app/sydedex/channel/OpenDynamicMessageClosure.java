package app.sydedex.channel;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OpenDynamicMessageClosure extends AroundClosure {
    public OpenDynamicMessageClosure(Object[] objArray) {
        super(objArray);
    }

    @Override
    public Object run(Object[] objArray) {
        // Reads state in the order OpenDynamicMessageClick.onClick builds it: listener, view, join
        // point.
        Object[] objArray2 = this.state;
        OpenDynamicMessageClick.openDynamicMessage((OpenDynamicMessageClick)objArray2[0], (View)objArray2[1], (JoinPoint)objArray2[2]);
        return null;
    }
}
