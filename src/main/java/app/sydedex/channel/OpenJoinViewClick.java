/*
 * Click handler that starts JoinViewActivity from the gift-sending test fragment. onClick gives
 * ClickEventHook.clickFilterHook an OpenJoinViewClickClosure built with itself, the view and a
 * join point from the shared static part, and openJoinView runs when that closure runs.
 */
package app.sydedex.channel;

import android.content.Intent;
import android.view.View;

import com.test.JoinViewActivity;
import com.test.TestSendGifFragment;
import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class OpenJoinViewClick implements View.OnClickListener {
	public static JoinPoint.StaticPart staticPart = null;

	static {
		OpenJoinViewClick.initPointcut();
	}

	public final TestSendGifFragment fragment;

	public OpenJoinViewClick(TestSendGifFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
		ClickEventHook aspectOf = ClickEventHook.aspectOf();
		aspectOf.clickFilterHook(v, new OpenJoinViewClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
	}

	public static void initPointcut() {
		Factory factory = new Factory("TestSendGifFragment.java", OpenJoinViewClick.class);
		staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.test.TestSendGifFragment$4", "android.view.View", "v", "", "void"), 137);
	}

	public static final void openJoinView(OpenJoinViewClick openJoinViewClick2, View view, JoinPoint joinPoint) {
		// Fragment.getContext is null once the fragment is detached, so this relies on the click
		// arriving while it is attached.
		openJoinViewClick2.fragment.startActivity(new Intent(openJoinViewClick2.fragment.getContext(), JoinViewActivity.class));
	}
}
