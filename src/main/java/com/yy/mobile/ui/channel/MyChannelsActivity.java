/*
 * Shows the channel list of the user whose id arrives as the routed "uid" parameter, inside a
 * UserChannelTabFragment placed in fragment_container. onCreate and the back button's onClick do
 * not do their work directly. Each builds an AspectJ join point from a static part prepared at
 * class load, packs its arguments into an AjcClosure1, and hands that closure to ActivityLifeHook
 * or ClickEventHook. Running the closure calls the matching static aroundBody method. The title
 * depends on whether the parsed uid equals the logged-in user's id.
 */
package com.yy.mobile.ui.channel;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import app.core.CoreManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.profile.user.UserChannelTabFragment;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.util.log.MLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import android.view.View;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.runtime.internal.AroundClosure;

@Route(path = "/GVJump/Jump/user/member_channels")
/**
 * 我的频道列表
 */
public class MyChannelsActivity extends BaseActivity {
    /**
     * Describes the onCreate execution; the static initializer sets it before any instance exists,
     * and onCreate builds its join point from it.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * ARouter fills this from the "uid" parameter as text. A null or non-numeric value leaves the
     * parsed id at 0.
     */
    @Autowired(name = "uid")
    public String uid;

    public UserChannelTabFragment mFragment;
    public SimpleTitleBar mTitleBar;

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory joinPointFactory = new Factory("MyChannelsActivity.java", MyChannelsActivity.class);
        ajc$tjp_0 = joinPointFactory.makeSJP(
                "method-execution",
                joinPointFactory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.channel.MyChannelsActivity",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 34);
    }

    /**
     * replace drops any fragment the container already holds, so a recreated activity shows a new
     * fragment. commitAllowingStateLoss goes through even after state was saved, where a plain
     * commit would throw.
     */
    private void initFragment(long selfId) {
        mFragment = (UserChannelTabFragment) UserChannelTabFragment.getInstance(selfId, false);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, mFragment, UserChannelTabFragment.class.getName()).commitAllowingStateLoss();
    }

    /**
     * Real onCreate body, reached through AjcClosure1.run. Super onCreate comes first, and the
     * layout must be set before findViewById and the fragment transaction can find their views.
     */
    public static final void onCreate_aroundBody0(MyChannelsActivity activity, Bundle savedInstanceState, JoinPoint point) {
        activity.super$onCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_mychannels);

        // For a uid such as "abc", the parse throws, the error is logged, and the page is built
        // for id 0.
        long userId = 0;
        try {
            userId = Long.parseLong(activity.uid);
        } catch (Exception e) {
            MLog.error("MyChannelsActivity", "userId error", e);
        }

        activity.mTitleBar = activity.findViewById(R.id.title_bar);
        // Any id other than the logged-in one, including the fallback 0, gets the str_mine title.
        boolean self = userId == CoreManager.getAuthCore().getUserId();
        String title = self ? "入会频道" : activity.getString(R.string.str_mine);
        activity.mTitleBar.setTitlte(title, Color.BLACK);
        activity.mTitleBar.setLeftBtn(R.drawable.svg_back_arrow, new BackClickListener(activity));
        activity.initFragment(userId);
    }

    // Runs onCreate_aroundBody0 through the ActivityLifeHook aspect.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] args = {this, savedInstanceState, point};
            hook.onCreateAspect(this, new MyChannelsActivity.AjcClosure1(args).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A static method cannot call super, so this instance method lets onCreate_aroundBody0 reach
     * BaseActivity.onCreate.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Back-button listener that holds the activity and finishes it. Its onClick goes through
     * ClickEventHook the same way onCreate goes through ActivityLifeHook.
     */
    public static class BackClickListener implements View.OnClickListener {
    	public final MyChannelsActivity activity;
    	public static JoinPoint.StaticPart ajc$tjp_0 = null;

    	static {
    		ajc$preClinit();
    	}

    	public BackClickListener(MyChannelsActivity activity) {
    		this.activity = activity;
    	}

    	public static void ajc$preClinit() {
    		Factory joinPointFactory = new Factory("MyChannelsActivity.java",
    				BackClickListener.class);
    		ajc$tjp_0 = joinPointFactory.makeSJP(
    				"method-execution",
    				joinPointFactory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.channel.MyChannelsActivity$BackClickListener",
    						"android.view.View", "v", "", "void"), 51);
    	}

    	public static final void onClick_aroundBody0(BackClickListener _this, View v, JoinPoint joinPoint) {
    		_this.activity.finish();
    	}

    	// Runs onClick_aroundBody0 through the ClickEventHook aspect.
    	@Override
    	public void onClick(View v) {
    		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
    		ClickEventHook hook = ClickEventHook.aspectOf();
    		// The element order must match the casts in BackClickListener.AjcClosure1.run.
    		Object[] objs = {this, v, joinPoint};
    		hook.clickFilterHook(v, new BackClickListener.AjcClosure1(objs).linkClosureAndJoinPoint(69648));
    	}

        public static class AjcClosure1 extends AroundClosure {
        	public AjcClosure1(Object[] args) {
        		super(args);
        	}

        	@Override
        	public Object run(Object[] args) {
        		Object[] state = this.state;
        		BackClickListener.onClick_aroundBody0((BackClickListener) state[0], (View) state[1],
        				(JoinPoint) state[2]);
        		return null;
        	}
        }
    }

    /**
     * Closure for onCreate. run ignores its argument and casts state back in the order onCreate
     * built it: activity, Bundle, join point.
     */
    public static class AjcClosure1 extends AroundClosure {
    	public AjcClosure1(Object[] args) {
    		super(args);
    	}

    	@Override
    	public Object run(Object[] args) {
    		Object[] state = this.state;
    		MyChannelsActivity.onCreate_aroundBody0((MyChannelsActivity) state[0], (Bundle) state[1],
    				(JoinPoint) state[2]);
    		return null;
    	}
    }
}
