/*
 * Error-state fragment that shows a reload view. newInstance stores a half-window flag in the
 * arguments, and onCreateView reads it back to choose a white background and wires mSelfListener
 * to the reload container. A click goes to ClickEventHook.clickFilterHook wrapped in a closure.
 * When that closure runs, the body checks strict network availability and either shows the toast
 * from AbsStatusFragment or forwards the click to the listener given through setListener.
 */
package com.yy.mobile.ui.common;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.NetworkUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Description: 获取失败
 */

public class NetworkErrorFragment extends AbsStatusFragment {
	public static NetworkErrorFragment newInstance(boolean isChannelFragment) {
		NetworkErrorFragment f = new NetworkErrorFragment();
		Bundle bundle = new Bundle();
		// The flag is stored under the same key that onCreateView checks.
		bundle.putBoolean("is_channel_half_window", isChannelFragment);
		f.setArguments(bundle);
		return f;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Passing false with the container gives layout params without attaching the view, since
		// the fragment manager adds the returned view itself.
		View v = LayoutInflater.from(getActivity()).inflate(2131493184, container, false);
		Bundle bundle = getArguments();
		boolean isHalf = false;
		// Missing arguments or a missing key leave isHalf false, so the layout keeps its own
		// background.
		if (bundle != null && bundle.containsKey("is_channel_half_window")) {
			isHalf = bundle.getBoolean("is_channel_half_window", false);
		}
		if(isHalf) {
			 v.setBackgroundColor(Color.parseColor("#ffffff"));
		 }
		// swallow clicks so they don't reach the views underneath
		v.setOnClickListener(view -> {});
		// The inflated layout must contain reload_container; otherwise the next line fails with a
		// NullPointerException.
		View reloadContainer = v.findViewById(R.id.reload_container);
		reloadContainer.setOnClickListener(mSelfListener);
		return v;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	/**
	 * Created with the fragment itself, so it already exists when onCreateView attaches it. It
	 * keeps this fragment for as long as the listener lives.
	 */
	public View.OnClickListener mSelfListener = new ReloadClickListener(this);

    public static class ReloadClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public static JoinPoint.StaticPart ajc$tjp_1 = null;
        public final NetworkErrorFragment fragment;

        static {
            ajc$preClinit();
        }

        public ReloadClickListener(NetworkErrorFragment networkErrorFragment) {
            this.fragment = networkErrorFragment;
        }

        /**
         * Two parts are built here: a method-call part for the outgoing
         * View.OnClickListener.onClick on the load listener, and a method-execution part for this
         * listener's own onClick.
         */
        public static void ajc$preClinit() {
            Factory factory = new Factory("NetworkErrorFragment.java", ReloadClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-call", factory.makeMethodSig("401", "onClick", "android.view.View$OnClickListener", "android.view.View", "arg0", "", "void"), 28);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.common.NetworkErrorFragment$ReloadClickListener", "android.view.View", "v", "", "void"), 22);
        }

        /**
         * Click body, run only via AjcClosure1. When offline, it shows the toast and returns, so
         * mLoadListener is never invoked without a network. When online, mLoadListener is read at
         * click time, so a listener set after the view was built still takes effect, and a null
         * listener makes the click a no-op.
         */
        public static final void onClick_aroundBody0(ReloadClickListener ajc$this, View v, JoinPoint point) {
            if (!NetworkUtils.isNetworkStrictlyAvailable(ajc$this.fragment.getActivity())) {
                ajc$this.fragment.checkNetToast();
                return;
            }
            View.OnClickListener loadListener = ajc$this.fragment.mLoadListener;
            if (loadListener != null) {
                // A call join point with this listener as source and loadListener as target is
                // passed to ClickEventHook. The forward on the next line happens after that call
                // returns.
                JoinPoint callPoint = Factory.makeJP(ajc$tjp_0, ajc$this, loadListener, v);
                ClickEventHook.aspectOf().clickOutInClickListenerHook(v, callPoint);
                loadListener.onClick(v);
            }
        }

        @Override
        public void onClick(View v) {
            // Only this execution is wrapped in a closure, so whether the body runs at all depends
            // on clickFilterHook running it.
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, v);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] args = {this, v, point};
            hook.clickFilterHook(v, new ReloadClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                // The state order is listener, clicked view, join point, matching the array built in
                // ReloadClickListener.onClick.
                ReloadClickListener.onClick_aroundBody0((ReloadClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }
}
