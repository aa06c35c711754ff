/*
 * Click handler on the test activity whose action is a single call to the activity's method1.
 * onClick builds a join point from the shared static part and hands a PauseBrieflyClosure to
 * ClickEventHook.clickFilterHook; pauseBriefly runs when that closure's run is invoked.
 */
package app.sydedex.channel;

import android.view.View;

import com.test.TestActivity;
import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener that calls method1 (a 400 ms pause) on the held activity. The call is reached only through
 * the hook's closure.
 */
public class PauseBrieflyClick implements View.OnClickListener {
    public static JoinPoint.StaticPart staticPart = null;
	static {
        PauseBrieflyClick.initPointcut();
    }

	public final TestActivity activity;

	public PauseBrieflyClick(TestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        aspectOf.clickFilterHook(v, new PauseBrieflyClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Runs from the static initializer; the recorded signature names onClick with one View
	 * parameter named v.
	 */
	public static void initPointcut() {
        Factory joinPointFactoryVar = new Factory("TestActivity.java", PauseBrieflyClick.class);
        staticPart = joinPointFactoryVar.makeSJP("method-execution", joinPointFactoryVar.makeMethodSig("1", "onClick", "com.test.TestActivity$11", "android.view.View", "v", "", "void"), 246);
    }

	public static final void pauseBriefly(PauseBrieflyClick pauseBrieflyClick, View view, JoinPoint joinPoint) {
		// Runs on whichever thread runs the closure.
		pauseBrieflyClick.activity.method1();
	}
}
