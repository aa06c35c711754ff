/*
 * Click handler that shows a toast and then blocks the thread running its action for six seconds,
 * provoking an application-not-responding report when that thread is the main thread. onClick
 * routes through ClickEventHook.clickFilterHook with a TriggerAnrClosure, whose run calls
 * triggerAnr.
 */
package app.sydedex.channel;

import android.view.View;

import app.util2.ToastUtil;

import com.test.TestActivity;
import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TriggerAnrClick implements View.OnClickListener {
    public static JoinPoint.StaticPart staticPart = null;
   static {
        TriggerAnrClick.initPointcut();
    }

	public final TestActivity activity;

	public TriggerAnrClick(TestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        aspectOf.clickFilterHook(v, new TriggerAnrClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
	}

	public static void initPointcut() {
        Factory joinPointFactoryVar = new Factory("TestActivity.java", TriggerAnrClick.class);
        staticPart = joinPointFactoryVar.makeSJP("method-execution", joinPointFactoryVar.makeMethodSig("1", "onClick", "com.test.TestActivity$15", "android.view.View", "v", "", "void"), 284);
    }

	public static final void triggerAnr(TriggerAnrClick triggerAnrClick, View view, JoinPoint joinPoint) {
		try {
			ToastUtil.show("\u968f\u4fbf\u4e71\u70b9\u5c31\u770b\u5230anr\u4e86");
			// 6000 ms exceeds Android's five-second input-dispatch timeout, so touches during the
			// sleep go unanswered.
			Thread.sleep(6000L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
