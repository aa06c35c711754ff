/*
 * Passes the activity at state index 0 and the join point at index 1 to
 * FaceGuideActivity.onDestroyAroundBody when the around advice proceeds. It always returns null.
 */
package app.evretro.ui.handlers;

import com.webank.facelight.ui.FaceGuideActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: proceeds into the woven lifecycle body.
public class GuideDestroyAspect extends AroundClosure {
    public GuideDestroyAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FaceGuideActivity.onDestroyAroundBody((FaceGuideActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
