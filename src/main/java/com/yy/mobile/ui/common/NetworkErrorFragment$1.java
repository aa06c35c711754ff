package com.yy.mobile.ui.common;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.NetworkUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Reload click handler. It checks the network strictly before delegating to the listener given
 * through setListener.
 */
public class NetworkErrorFragment$1 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public static JoinPoint.StaticPart ajc$tjp_1 = null;
    public final NetworkErrorFragment this$0;

    static {
        ajc$preClinit();
    }

    public NetworkErrorFragment$1(NetworkErrorFragment networkErrorFragment) {
        this.this$0 = networkErrorFragment;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("NetworkErrorFragment.java", NetworkErrorFragment$1.class);
        ajc$tjp_0 = factory.makeSJP("method-call", factory.makeMethodSig("401", "onClick", "android.view.View$OnClickListener", "android.view.View", "arg0", "", "void"), 28);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.common.NetworkErrorFragment$1", "android.view.View", "v", "", "void"), 22);
    }

    public static final void onClick_aroundBody0(NetworkErrorFragment$1 ajc$this, View v, JoinPoint point) {
        // With no network, only the toast shows and the reload listener is not called.
        if (!NetworkUtils.isNetworkStrictlyAvailable(ajc$this.this$0.getActivity())) {
            ajc$this.this$0.checkNetToast();
            return;
        }
        View.OnClickListener loadListener = ajc$this.this$0.mLoadListener;
        // Once the network is up, a null listener makes the click do nothing.
        if (loadListener != null) {
            JoinPoint callPoint = Factory.makeJP(ajc$tjp_0, ajc$this, loadListener, v);
            // ClickEventHook is told about the outgoing call before the listener runs.
            ClickEventHook.aspectOf().clickOutInClickListenerHook(v, callPoint);
            loadListener.onClick(v);
        }
    }

    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = {this, v, point};
        // onClick_aroundBody0 runs only if clickFilterHook proceeds through the closure.
        hook.clickFilterHook(v, new NetworkErrorFragment$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
