/*
 * Shows the user's channel summaries in a MyChannelSummaryFragment placed in fragment_container.
 * onCreate hands its body to ActivityLifeHook as an AjcClosure1 that carries the activity, the
 * Bundle and the join point. When the hook runs that closure, onCreate_aroundBody0 calls the base
 * onCreate, sets the layout and adds the fragment.
 */
package com.yy.mobile.ui.channel;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.home.square.channelsummary.MyChannelSummaryFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

@Route(path = "/GVJump/Jump/user/my_channels")
//我的频道频道摘要列表
public class MyChannelsSummaryActivity extends BaseActivity {
    /**
     * Built by the static initializer before any onCreate call, which reads it to make its join
     * point.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory joinPointFactory = new Factory("MyChannelsSummaryActivity.java", MyChannelsSummaryActivity.class);
        ajc$tjp_0 = joinPointFactory.makeSJP(
                "method-execution",
                joinPointFactory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.channel.MyChannelsSummaryActivity",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 24);
    }

    /**
     * replace swaps out any fragment already in the container, so recreation gets a fresh
     * instance. commitAllowingStateLoss avoids the exception a plain commit throws after state is
     * saved.
     */
    private void initFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, MyChannelSummaryFragment.getInstance(), "MyChannelSummaryFg").commitAllowingStateLoss();
    }

    /**
     * Order matters: super onCreate first, then the layout that supplies fragment_container, then
     * the transaction that needs it.
     */
    public static final void onCreate_aroundBody0(MyChannelsSummaryActivity activity, Bundle savedInstanceState, JoinPoint point) {
        activity.super$onCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_mychannels_summary);
        activity.initFragment();
    }

    // Runs onCreate_aroundBody0 through the ActivityLifeHook aspect.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] args = {this, savedInstanceState, point};
            hook.onCreateAspect(this, new AjcClosure1(args).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static onCreate_aroundBody0 reach BaseActivity.onCreate, which it cannot call
     * through super.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * run ignores its argument and unpacks state in the order onCreate built it.
     */
    public static class AjcClosure1 extends AroundClosure {
    	public AjcClosure1(Object[] args) {
    		super(args);
    	}

    	@Override
    	public Object run(Object[] args) {
    		Object[] state = this.state;
    		MyChannelsSummaryActivity.onCreate_aroundBody0((MyChannelsSummaryActivity) state[0], (Bundle) state[1],
    				(JoinPoint) state[2]);
    		return null;
    	}
    }
}
