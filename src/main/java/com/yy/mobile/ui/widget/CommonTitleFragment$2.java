package com.yy.mobile.ui.widget;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Close-button listener. Clicks go through ClickEventHook and then on to the fragment's
 * mOnCloseListener.
 */
class CommonTitleFragment$2
  implements View.OnClickListener
{

    CommonTitleFragment$2(CommonTitleFragment fragment)
    {
        this.fragment = fragment;
    }
    
    private static JoinPoint.StaticPart listenerCallJoinPoint = null;
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static 
    {
        initJoinPoints();
    }
    
    private static void initJoinPoints()
    {
        Factory aspectFactory = new Factory("CommonTitleFragment.java", CommonTitleFragment$2.class);
        // Two join points: the call to the outside listener and the execution of this onClick. The
        // signature strings must match those methods.
        listenerCallJoinPoint = aspectFactory.makeSJP("method-call", aspectFactory.makeMethodSig("401", "onClick", "android.view.View$OnClickListener", "android.view.View", "arg0", "", "void"), 54);
        onClickJoinPoint = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.CommonTitleFragment$2", "android.view.View", "v", "", "void"), 53);
    }

    final CommonTitleFragment fragment;
    
	@Override
	public void onClick(View v) {

		JoinPoint jp = Factory.makeJP(onClickJoinPoint, this, this, v);

		ClickEventHook aspectOf = ClickEventHook.aspectOf();

		// The order this, v, jp must match the casts in CommonTitleFragment$2$ClickClosure.run.
		Object[] state = new Object[] { this, v, jp };
		View view = v;
		aspectOf.clickFilterHook(view,
				new CommonTitleFragment$2$ClickClosure(state)
						.linkClosureAndJoinPoint(69648));

	}
	
	
	/**
	 * mOnCloseListener is read from the fragment at click time, and the click is ignored when none
	 * is set. The hook is told about the call before the listener runs.
	 */
	final static void doOnClick(CommonTitleFragment$2 instance, View v, JoinPoint jp) {
        if (instance.fragment.mOnCloseListener != null) {
            View.OnClickListener listener = instance.fragment.mOnCloseListener;
            JoinPoint jp2 = Factory.makeJP(listenerCallJoinPoint, instance, listener, v);
            ClickEventHook.aspectOf().clickOutInClickListenerHook(v, jp2);
            listener.onClick(v);
        }
    }
}
