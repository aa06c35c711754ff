/*
 * Passes the activity at state index 0 and the join point at index 1 to
 * FaceVerifyActivity.onStartAroundBody when the around advice proceeds. It always returns null
 * because the body is void.
 */
package app.evretro.ui.handlers;

import com.webank.facelight.ui.FaceVerifyActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: proceeds into the woven lifecycle body.
public class FaceVerifyStartAspect extends AroundClosure {
    public FaceVerifyStartAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FaceVerifyActivity.onStartAroundBody((FaceVerifyActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
