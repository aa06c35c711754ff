package com.yy.mobile.ui.call;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.garvato.business.call.bean.CallBgInfo;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

/**
 * Click listener for one row, holding the adapter, the row's item and its position from getView.
 */
public class CallBgAdapter$1 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final CallBgAdapter this$0;
    public final CallBgInfo val$info;
    public final int val$index;

    static {
        ajc$preClinit();
    }

    public CallBgAdapter$1(CallBgAdapter adapter, CallBgInfo callBgInfo, int i) {
        this.this$0 = adapter;
        this.val$info = callBgInfo;
        this.val$index = i;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("CallBgAdapter.java", CallBgAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.call.CallBgAdapter$1", "android.view.View", "view", "", "void"),
                95);
    }

    public static final void onClick_aroundBody0(CallBgAdapter$1 listener, View view, JoinPoint point) {
        // Updated before the callback, so a redraw started by the listener shows the new
        // selection. The adapter does not redraw itself here.
        listener.this$0.mCurrentBg = listener.val$info.bgImg;
        if (listener.this$0.mListener != null) {
            // lastSelectedPosition still holds the previously drawn selection, since the click
            // does not change it.
            listener.this$0.mListener.onSelectBg(listener.val$index, listener.this$0.lastSelectedPosition, listener.val$info.bgImg);
        }
    }

    // Runs the body through ClickEventHook's click filter
    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] state = {this, view, point};
        // The body runs only when the hook invokes this closure.
        hook.clickFilterHook(view, new CallBgAdapter$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }
}
