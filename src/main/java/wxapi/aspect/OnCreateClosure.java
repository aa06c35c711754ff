package wxapi.aspect;

import android.os.Bundle;

import com.duowan.sydedex.wxapi.WXPayEntryActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The lifecycle aspect's closure for the WeChat pay result screen's onCreate: when the aspect
 * proceeds, the screen's own onCreate body runs.
 */
public class OnCreateClosure extends AroundClosure {

    public OnCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] arguments) {
        Object[] state = this.state;
        // The state order is the array built in WXPayEntryActivity.onCreate; arguments are ignored.
        WXPayEntryActivity.onCreateBody((WXPayEntryActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
