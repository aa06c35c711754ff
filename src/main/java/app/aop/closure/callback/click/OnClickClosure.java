package app.aop.closure.callback.click;

import android.view.View;

import com.duowan.sydedex.generated.callback.OnClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click filter's closure for the data-binding click listener: once the filter lets a click
 * through, it dispatches it to the listener with its id.
 */
public class OnClickClosure extends AroundClosure {

    public OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] arguments) {
        Object[] state = this.state;
        // The state order is the array built in OnClickListener.onClick; arguments are ignored.
        OnClickListener.dispatchClick((OnClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
