package aop.binding.click.closure;

import android.view.View;

import com.duowan.sydedex.databinding.ItemIndexTopBarBindingImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click filter's closure for the index top bar's banner: once the filter lets the click through, it runs the
 * listener's handler.
 */
public class BannerClickClosure extends AroundClosure {

    public BannerClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] arguments) {
        Object[] state = this.state;
        // The state order is the array built in the listener's onClick; arguments are ignored.
        ItemIndexTopBarBindingImpl.OnClickListenerImpl1.bindingOnClick((ItemIndexTopBarBindingImpl.OnClickListenerImpl1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
