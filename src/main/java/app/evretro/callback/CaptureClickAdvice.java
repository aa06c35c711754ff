/*
 * Wraps an intercepted click on the result fragment as an AspectJ around-closure; run ignores its
 * argument and calls the fragment's click body with the fragment, view and join point captured at
 * construction.
 */
package app.evretro.callback;

import android.view.View;

import com.webank.facelight.ui.fragment.FaceResultFragment;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

// AspectJ around-closure that forwards to the fragment's click advice
public class CaptureClickAdvice extends AroundClosure {
    public CaptureClickAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        // The state slots must hold the fragment, the view and the join point in that order, or
        // the casts throw ClassCastException.
        FaceResultFragment.onClick_aroundBody0((FaceResultFragment) state2[0], (View) state2[1], (JoinPoint) state2[2]);
        return null;
    }
}
