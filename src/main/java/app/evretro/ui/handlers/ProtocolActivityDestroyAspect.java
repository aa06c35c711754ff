/*
 * Passes the activity at state index 0 and the join point at index 1 to
 * FaceProtocalActivity.onDestroyAroundBody when the around advice proceeds. It always returns null
 * for the void body.
 */
package app.evretro.ui.handlers;

import com.webank.facelight.ui.FaceProtocalActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: proceeds into the woven lifecycle body.
public class ProtocolActivityDestroyAspect extends AroundClosure {
    public ProtocolActivityDestroyAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FaceProtocalActivity.onDestroyAroundBody((FaceProtocalActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
