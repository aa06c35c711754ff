package aop.click.binding.closure;

import android.view.View;

import com.duowan.sydedex.databinding.FragmentCalviTiaBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click filter's closure for the game-card dialog's close button: once the filter lets the click through, it runs the
 * listener's handler.
 */
public class CloseDialogClickClosure extends AroundClosure {

    public CloseDialogClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] arguments) {
        Object[] state = this.state;
        // The state order is the array built in the listener's onClick; arguments are ignored.
        FragmentCalviTiaBindingImpl.CloseDialogClickListener.closeDialogOnClick((FragmentCalviTiaBindingImpl.CloseDialogClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
