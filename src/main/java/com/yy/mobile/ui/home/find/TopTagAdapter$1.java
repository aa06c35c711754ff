package com.yy.mobile.ui.home.find;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.garvato.business.amuse.bean.TopTagInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for one tag row. The work is in handleClick, and ClickEventHook decides whether
 * it runs.
 */
public class TopTagAdapter$1 implements View.OnClickListener {
    public final TopTagAdapter adapter;
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final TopTagInfo info;

    @Override
    public void onClick(View view) {
        // The join point and closure wrap the call, so clickFilterHook decides whether handleClick
        // runs for this click.
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        // The order must match the indices that TopTagAdapter$1$AjcClosure1.run reads.
        Object[] state = {this, view, makeJP};
        aspectOf.clickFilterHook(view, new TopTagAdapter$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("TopTagAdapter.java", TopTagAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.home.find.TopTagAdapter$1", "android.view.View", "view", "", "void"), 57);
    }

    static {
        // ajc$tjp_0 must be set before any onClick, so it is built in the static initializer.
        ajc$preClinit();
    }

    public TopTagAdapter$1(TopTagAdapter topTagAdapter, TopTagInfo topTagInfo) {
        this.adapter = topTagAdapter;
        this.info = topTagInfo;
    }

    public static final void handleClick(TopTagAdapter$1 ajc$this, View view, JoinPoint joinPoint) {
        // Until setmListener is called the listener is null, and clicks are dropped.
        if (ajc$this.adapter.mListener != null) {
            ajc$this.adapter.mListener.onTagClick(ajc$this.info);
        }
    }
}
