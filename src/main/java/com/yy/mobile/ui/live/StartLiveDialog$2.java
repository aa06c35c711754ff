package com.yy.mobile.ui.live;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for the title field. Its body only makes the cursor visible, and like the
 * dialog's own onClick it is routed through ClickEventHook.
 */
public class StartLiveDialog$2 implements View.OnClickListener {
	public static JoinPoint.StaticPart onClickStaticPart;

	static {
    	initJoinPoints();
    }

	public static void initJoinPoints() {
		Factory factory = new Factory("StartLiveDialog.java",StartLiveDialog$2.class);
		onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.live.StartLiveDialog$2", "android.view.View", "v", "", "void"), 198);
	}

	public final StartLiveDialog dialog;

	public StartLiveDialog$2(StartLiveDialog dialog2) {
		super();
		this.dialog = dialog2;
	}

	@Override // android.view.View.OnClickListener
	public void onClick(View v) {
		JoinPoint makeJP = Factory.makeJP(onClickStaticPart, this, this, v);
		ClickEventHook aspectOf = ClickEventHook.aspectOf();
		Object[] state = new Object[] { this, v, makeJP  };
        // The state order this, view, join point must match the casts in
        // StartLiveDialog$2$AjcClosure1.run.
        aspectOf.clickFilterHook(v, new StartLiveDialog$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
     }

	public static final void onClick_aroundBody0(StartLiveDialog$2 listener, View v, JoinPoint thisJoinPoint) {
		listener.dialog.mEditInputLiveTitle.setCursorVisible(true);
	}
}
