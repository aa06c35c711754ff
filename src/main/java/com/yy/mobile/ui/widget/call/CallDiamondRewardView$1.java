package com.yy.mobile.ui.widget.call;

import android.app.Activity;
import android.view.View;

import app.config.ApiUrls;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Opens the reward web page; the click goes through the click aspect first.
public class CallDiamondRewardView$1 implements View.OnClickListener {
	public static JoinPoint.StaticPart ajc$tjp_0 = null;
	public final CallDiamondRewardView this$0;

	static {
		// Runs before any onClick, so the static join-point part is set when the first click
		// builds its join point.
		ajc$preClinit();
	}

	public CallDiamondRewardView$1(CallDiamondRewardView callDiamondRewardView) {
		this$0 = callDiamondRewardView;
	}

	public static void ajc$preClinit() {
		Factory factory = new Factory("CallDiamondRewardView.java", CallDiamondRewardView$1.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.call.CallDiamondRewardView$1",
						"android.view.View", "v", "", "void"), 63);
	}

	public static final void onClick_aroundBody0(CallDiamondRewardView$1 self, View v, JoinPoint joinPoint) {
		String url = ApiUrls.esmatchUrl;
		// Casts the context to Activity, so the view must come from an Activity context, or the
		// click throws ClassCastException.
		NavigationUtils.toJSSupportedWebView((Activity) self.this$0.getContext(), url);
	}

	@Override
	public void onClick(View v) {
		// The body runs only through the closure handed to clickFilterHook, so that hook decides
		// whether the page opens.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this,
				v);
		ClickEventHook clickEventHook = ClickEventHook.aspectOf();
		Object[] closureState = { this, v, joinPoint };
		clickEventHook.clickFilterHook(v,
				new CallDiamondRewardView$1$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
	}
}
