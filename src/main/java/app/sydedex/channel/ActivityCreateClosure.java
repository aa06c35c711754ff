/*
 * Holds the activity, saved bundle and join point so an AspectJ around advice can run
 * TestActivity.setupViews later; run casts the three state slots in order, ignores its args and
 * returns null.
 */
package app.sydedex.channel;

import android.os.Bundle;

import com.test.TestActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityCreateClosure extends AroundClosure {
    public ActivityCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the activity, the saved bundle and the join point
        Object[] state = this.state;
        TestActivity.setupViews(
                (TestActivity) state[0],
                (Bundle) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
