package core.hooks.binding.aspects;

import android.view.View;

import com.duowan.sydedex.databinding.ActivitySupplyMoreUserinfoBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click filter's closure for the profile form's birthday click: once the filter lets the
 * click through, it runs the listener's handler.
 */
public class BirthdayClickClosure extends AroundClosure {

    public BirthdayClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] arguments) {
        Object[] state = this.state;
        // The state order is the array built in the listener's onClick; arguments are ignored.
        ActivitySupplyMoreUserinfoBindingImpl.BirthdayClickListener.handleBirthdayClick(
                (ActivitySupplyMoreUserinfoBindingImpl.BirthdayClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
