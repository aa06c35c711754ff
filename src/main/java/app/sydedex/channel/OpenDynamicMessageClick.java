/*
 * Click handler that logs the click and navigates from the test activity to a fixed in-app URI
 * through NavigationUtils. onClick wraps the real work in an OpenDynamicMessageClosure and hands
 * it, with a join point built from the shared static part, to ClickEventHook.clickFilterHook;
 * openDynamicMessage runs only when that closure is run.
 */
package app.sydedex.channel;

import android.view.View;

import com.test.TestActivity;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.log.MLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class OpenDynamicMessageClick implements View.OnClickListener {
    public static JoinPoint.StaticPart staticPart = null;
	static {
        OpenDynamicMessageClick.initPointcut();
    }

	public final TestActivity activity;

	public OpenDynamicMessageClick(TestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        aspectOf.clickFilterHook(v, new OpenDynamicMessageClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Records the intercepted method's signature, with its parameter named view, once per class
	 * load.
	 */
	public static void initPointcut() {
        Factory joinPointFactoryVar = new Factory("TestActivity.java", OpenDynamicMessageClick.class);
        staticPart = joinPointFactoryVar.makeSJP("method-execution", joinPointFactoryVar.makeMethodSig("1", "onClick", "com.test.TestActivity$10", "android.view.View", "view", "", "void"), 232);
    }

	public static final void openDynamicMessage(OpenDynamicMessageClick openDynamicMessageClick, View view, JoinPoint joinPoint) {
		MLog.debug(openDynamicMessageClick, "click push dynamic");
		// The target is a constant string, so every click opens the same destination.
		NavigationUtils.navTo(openDynamicMessageClick.activity, "yygamevoice://DynamicMessage/1");
	}
}
