/*
 * AspectJ around-closure whose state holds a FaceGuideActivity and a join point; run passes both
 * to FaceGuideActivity.e and returns null.
 */
package app.evretro.ui.handlers;

import com.webank.facelight.ui.FaceGuideActivity;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class GuideEClosure extends AroundClosure {
    public GuideEClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        FaceGuideActivity.e((FaceGuideActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
