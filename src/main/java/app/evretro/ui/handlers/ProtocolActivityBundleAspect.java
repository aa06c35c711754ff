/*
 * Passes the activity, bundle and join point from state indexes 0, 1 and 2 to
 * FaceProtocalActivity.onCreateAroundBody when the around advice proceeds. It always returns null
 * for the void body.
 */
package app.evretro.ui.handlers;

import android.os.Bundle;

import com.webank.facelight.ui.FaceProtocalActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: proceeds into the woven lifecycle body.
public class ProtocolActivityBundleAspect extends AroundClosure {
    public ProtocolActivityBundleAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FaceProtocalActivity.onCreateAroundBody((FaceProtocalActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
