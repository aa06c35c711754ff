/*
 * Click listener that hands each click to ClickEventHook.clickFilterHook together with a
 * ClearPropClosure. If the hook proceeds, clearPropState empties the stored prop list string and
 * sets the new-prop flag to false in CommonPref. The static initializer builds the join point
 * static part when the class loads, before any onClick call can reach Factory.makeJP.
 */
package app.sydedex.channel;

import android.view.View;

import com.test.TestActivity;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.pref.CommonPref;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ClearPropClick implements View.OnClickListener {

    public final TestActivity activity;

    public ClearPropClick(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The click is filtered by ClickEventHook, which runs the body through the closure
        JoinPoint joinPoint = Factory.makeJP(ClearPropClick.joinPoint, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The state array order (listener, view, join point) must match the casts in
        // ClearPropClosure.run, or a ClassCastException follows.
        hook.clickFilterHook(v, new ClearPropClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    public static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("TestActivity.java", ClearPropClick.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.test.TestActivity$6", "android.view.View", "v", "", "void"), 203);
    }

    /**
     * All three arguments are ignored, and the two preference writes do not depend on each other.
     */
    public static final void clearPropState(ClearPropClick thiz, View v, JoinPoint joinPoint) {
        CommonPref.instance().putString("K_PROP_LIST_INFO", "");
        CommonPref.instance().putBoolean("K_NEW_PROP_STATUS", false);
    }

}
