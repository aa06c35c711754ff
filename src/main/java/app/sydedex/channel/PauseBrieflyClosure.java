package app.sydedex.channel;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PauseBrieflyClosure extends AroundClosure {
    public PauseBrieflyClosure(Object[] objArray) {
        super(objArray);
    }

    @Override
    public Object run(Object[] objArray) {
        // Reads state in the order PauseBrieflyClick.onClick builds it: listener, view, join
        // point.
        Object[] objArray2 = this.state;
        PauseBrieflyClick.pauseBriefly((PauseBrieflyClick)objArray2[0], (View)objArray2[1], (JoinPoint)objArray2[2]);
        return null;
    }
}
