/*
 * Shows a network error view whose whole surface acts as a retry button. A tap goes to
 * RetryClickListener.onClick, which wraps the click body in a closure and hands it to
 * ClickEventHook.clickFilterHook. When that closure runs, onClick_aroundBody0 checks connectivity
 * with NetworkUtils and either calls the fragment's checkNetToast, or reports the click to
 * clickOutInClickListenerHook and then forwards it to the fragment's mLoadListener. The listener
 * keeps the fragment it was built with, and a static initializer sets its join point statics once,
 * before any click.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.common.AbsStatusFragment;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.NetworkUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class NetworkErrorFragment extends AbsStatusFragment {

    /**
     * Built when the field is initialized, so each fragment instance gets its own listener bound
     * to itself.
     */
    private View.OnClickListener mSelfListener = new RetryClickListener(this);

    public static NetworkErrorFragment newInstance(){
        return new NetworkErrorFragment();
    }

    public NetworkErrorFragment(){

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater lif = LayoutInflater.from(getActivity());
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; container only supplies layout params.
        final View view = lif.inflate(R.layout.sydedex_fragment_network_error, container, false);
        // The listener sits on the root view, so a tap anywhere on the error layout triggers a
        // retry.
        view.setOnClickListener(mSelfListener);

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    static class RetryClickListener
      implements View.OnClickListener
    {
      private static JoinPoint.StaticPart clickCallPoint = null;
      private static JoinPoint.StaticPart clickExecutionPoint = null;
      final NetworkErrorFragment fragment;

      static
      {
        // The static parts must exist before the first onClick, because makeJP reads them.
        initJoinPointStatics();
      }

      RetryClickListener(NetworkErrorFragment fragment)
      {
        this.fragment = fragment;
      }

      // Join points used by the click hooks
      private static void initJoinPointStatics()
      {
        Factory factory = new Factory("NetworkErrorFragment.java", RetryClickListener.class);
        clickCallPoint = factory.makeSJP("method-call", factory.makeMethodSig("401", "onClick", "android.view.View$OnClickListener", "android.view.View", "arg0", "", "void"), 28);
        clickExecutionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.NetworkErrorFragment$RetryClickListener", "android.view.View", "v", "", "void"), 22);
      }

      static final void onClick_aroundBody0(RetryClickListener clickListener, View view, JoinPoint joinPoint)
      {
        // When offline, only checkNetToast runs and the load listener is not called; when online
        // with mLoadListener null, the tap does nothing.
        if (!NetworkUtils.isNetworkStrictlyAvailable(clickListener.fragment.getActivity()))
          clickListener.fragment.checkNetToast();
        else if (clickListener.fragment.mLoadListener != null)
        {
          // The listener is read once into a local, so the same object goes into the join point
          // and is then invoked.
          View.OnClickListener loadListener = clickListener.fragment.mLoadListener;
          JoinPoint callJoinPoint = Factory.makeJP(clickCallPoint, clickListener, loadListener, view);
          // The hook is told about the outgoing click before the load listener's onClick runs.
          ClickEventHook.aspectOf().clickOutInClickListenerHook(view, callJoinPoint);
          loadListener.onClick(view);
        }
      }

      public void onClick(View view)
      {
        // The click body runs only through the closure given to clickFilterHook. The state order must
        // match the casts in RetryClickListener.AjcClosure1.run.
        JoinPoint joinPoint = Factory.makeJP(clickExecutionPoint, this, this, view);
        ClickEventHook clickEventHook = ClickEventHook.aspectOf();
        Object[] state = new Object[3];
        state[0] = this;
        state[1] = view;
        state[2] = joinPoint;
        RetryClickListener.AjcClosure1 closure = new RetryClickListener.AjcClosure1(state);
        clickEventHook.clickFilterHook(view, closure.linkClosureAndJoinPoint(69648));
      }

        public static class AjcClosure1 extends AroundClosure {
          public AjcClosure1(Object[] args) {
            super(args);
          }

          public Object run(Object[] args)
          {
            Object[] state = this.state;
            // Rebuilds the arguments from the state array captured in onClick, where index 0 is
            // the listener, 1 the view and 2 the join point.
            RetryClickListener.onClick_aroundBody0((RetryClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
            return null;
          }
        }
    }
}
