package app.sydedex.channel;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OpenJoinViewClickClosure extends AroundClosure {
    public OpenJoinViewClickClosure(Object[] objArray) {
        super(objArray);
    }

    @Override
    public Object run(Object[] objArray) {
        // Reads state in the order OpenJoinViewClick.onClick builds it: listener, view, join
        // point.
        Object[] objArray2 = this.state;
        OpenJoinViewClick.openJoinView((OpenJoinViewClick) objArray2[0], (View) objArray2[1], (JoinPoint) objArray2[2]);
        return null;
    }
}
