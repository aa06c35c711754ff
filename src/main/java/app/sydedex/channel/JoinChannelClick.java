/*
 * Click handler that checks whether the core reports a current channel and, if so, asks the test
 * activity to finish after a delay. onClick only hands a JoinChannelClosure and a join point built
 * from the shared static part to ClickEventHook.clickFilterHook; joinChannel runs when that
 * closure is run.
 */
package app.sydedex.channel;

import android.view.View;

import app.core.CoreManager;

import com.test.TestActivity;
import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class JoinChannelClick implements View.OnClickListener {
    /**
     * Set once by the static initializer, so it is ready before any instance handles a click.
     */
    public static JoinPoint.StaticPart staticPart = null;
	static {
        JoinChannelClick.initPointcut();
    }

	public final TestActivity activity;

	public JoinChannelClick(TestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        aspectOf.clickFilterHook(v, new JoinChannelClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
	}

	public static void initPointcut() {
        Factory joinPointFactoryVar = new Factory("TestActivity.java", JoinChannelClick.class);
        staticPart = joinPointFactoryVar.makeSJP("method-execution", joinPointFactoryVar.makeMethodSig("1", "onClick", "com.test.TestActivity$12", "android.view.View", "v", "", "void"), 252);
    }

	public static final void joinChannel(JoinChannelClick joinChannelClick, View view, JoinPoint joinPoint) {
		// A topSid of 0 counts as not being in a channel and only shows a fixed toast.
		if(CoreManager.getSydeDexCore().getCurrentChannelInfo().topSid == 0) {
			joinChannelClick.activity.toast("\u672a\u52a0\u5165\u9891\u9053");
		} else {
			joinChannelClick.activity.finishAfterDelay();
		}
	}
}
