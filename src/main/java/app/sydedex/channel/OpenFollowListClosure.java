package app.sydedex.channel;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OpenFollowListClosure extends AroundClosure {
    public OpenFollowListClosure(Object[] objArray) {
        super(objArray);
    }

    @Override
    public Object run(Object[] objArray) {
        Object[] objArray2 = this.state;
        OpenFollowListClick.openFollowList((OpenFollowListClick)objArray2[0], (View)objArray2[1], (JoinPoint)objArray2[2]);
        return null;
    }
}
