/*
 * Click handler that fills a static list on TestActivity with byte arrays until memory runs out or
 * the loop ends, to exercise out-of-memory handling. onClick routes through
 * ClickEventHook.clickFilterHook with a TriggerOomClosure, whose run calls triggerOom.
 */
package app.sydedex.channel;

import android.view.View;

import com.test.TestActivity;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.SingleToastUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TriggerOomClick implements View.OnClickListener {
    public static JoinPoint.StaticPart staticPart = null;
    static {
        TriggerOomClick.initPointcut();
    }

	public final TestActivity activity;

	public TriggerOomClick(TestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        aspectOf.clickFilterHook(v, new TriggerOomClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
	}

	public static void initPointcut() {
        Factory joinPointFactoryVar = new Factory("TestActivity.java", TriggerOomClick.class);
        staticPart = joinPointFactoryVar.makeSJP("method-execution", joinPointFactoryVar.makeMethodSig("1", "onClick", "com.test.TestActivity$18", "android.view.View", "v", "", "void"), 323);
    }

	public static final void triggerOom(TriggerOomClick triggerOomClick, View view, JoinPoint joinPoint) {
		SingleToastUtil.showToast("\u5f00\u59cb");
		// Up to 100000 arrays of 4096 bytes, 409,600,000 bytes in total, are allocated.
		for (int i = 0; i < 100000; i++) {
			byte[] b = new byte[4096];
			// Each array is added twice, so the list grows by 200000 entries but holds 100000
			// distinct arrays; being static, it keeps them reachable after this method returns.
			TestActivity.byteBuffers.add(b);
			TestActivity.byteBuffers.add(b);
		}

	}
}
