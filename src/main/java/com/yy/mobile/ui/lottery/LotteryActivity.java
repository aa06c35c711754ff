/*
 * Hosts one CommonLotteryFragment under a title bar. The title bar's right text opens the history
 * screen and its left button closes the activity. onCreate and every click go to AspectJ hooks,
 * ActivityLifeHook and ClickEventHook, as join points wrapped in around-closures. Each closure's
 * run calls a static *Body method that holds the actual behaviour, so that body runs when the hook
 * proceeds with the closure. The ILotteryClient callback onScheduleResultFinish also finishes the
 * activity.
 */
package com.yy.mobile.ui.lottery;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.core.CoreClient;

import com.yy.mobile.framework.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.lottery.ILotteryClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import android.view.View;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.runtime.internal.AroundClosure;

public class LotteryActivity extends BaseActivity {
    public FragmentManager mFragmentManager;
    public CommonLotteryFragment mCommonLotteryFragment;
    /**
     * Tag under which the fragment is added. It is also used to find the fragment again after the
     * activity is recreated.
     */
    public static final String CommonTag = "CommonLotteryFragment";
    /**
     * Intent extra key. Its boolean, false when absent, is stored in showMembersSwitch and passed
     * to CommonLotteryFragment.newInstance.
     */
    public static final String SHOW_MEMBER_SWITCH = "show_member_switch";
    public static final String SHOW_TYPE_KEY = "show_type_tip";
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public SimpleRightTextTitleBar mTitleBar;
    public boolean showMembersSwitch = false;

    static {
        // Fills ajc$tjp_0 when the class loads, so onCreate can build its join point.
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("LotteryActivity.java", LotteryActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.lottery.LotteryActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 33);
    }

    @CoreClient(coreClientClass = ILotteryClient.class)
    public void onScheduleResultFinish() {
        MLog.info(this, "onScheduleResultFinish");
        finish();
    }

    // Routes onCreate through ActivityLifeHook
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // The hook receives a closure rather than the body, and onCreateBody runs when the
            // hook proceeds with it. Any throwable, checked or not, is rethrown unchanged through
            // sneakyThrow.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            hook.onCreateAspect(this, new LotteryActivity.AjcClosure1(new Object[]{this, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Holds the real onCreate work. Because it is static and gets the activity as a parameter,
     * super.onCreate has to go through superOnCreate.
     */
    public static final void onCreateBody(LotteryActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.superOnCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_lottery);
        if (activity.getIntent() != null) {
            activity.showMembersSwitch = activity.getIntent().getBooleanExtra(SHOW_MEMBER_SWITCH, false);
        }
        activity.mFragmentManager = activity.getSupportFragmentManager();
        // After recreation the manager may already hold the fragment under CommonTag. Reusing it
        // avoids adding a second copy to the container.
        Fragment restored = activity.mFragmentManager.findFragmentByTag(CommonTag);
        if (activity.mCommonLotteryFragment == null && restored instanceof CommonLotteryFragment) {
            activity.mCommonLotteryFragment = (CommonLotteryFragment) restored;
        }
        // A new fragment, carrying showMembersSwitch, is made only when none was restored.
        if (activity.mCommonLotteryFragment == null) {
            activity.mCommonLotteryFragment = CommonLotteryFragment.newInstance(activity.showMembersSwitch);
        }

        FragmentTransaction fragTransaction = activity.mFragmentManager.beginTransaction();
        activity.show(fragTransaction, activity.mCommonLotteryFragment, CommonTag);
        // Without addToBackStack the commit returns a negative number. Pending transactions
        // therefore run at once, and the fragment is in place before initView.
        if (fragTransaction.commitAllowingStateLoss() < 0) {
            activity.getSupportFragmentManager().executePendingTransactions();
        }

        activity.initView();
    }

    private void initView() {
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setRightText("历史抽奖", new HistoryClickListener(this));
        mTitleBar.setTitlte("发起抽奖");
        mTitleBar.setLeftBtn(R.drawable.arrow_left_bg, new BackClickListener(this));
    }

    /**
     * Applies the smallest change that makes the fragment visible: attach if detached, add into
     * lottery_container if never added, or show if hidden. A fragment that is already visible, or
     * a null fragment, is left alone.
     */
    private void show(FragmentTransaction fragmentTransaction, Fragment fragment, String tag) {
        if (fragment == null) {
            return;
        }
        if (fragment.isDetached()) {
            fragmentTransaction.attach(fragment);
        } else if (!fragment.isAdded()) {
            fragmentTransaction.add(R.id.lottery_container, fragment, tag);
        } else if (fragment.isHidden()) {
            fragmentTransaction.show(fragment);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under type erasure, so the original throwable is thrown as
        // is. The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    private void superOnCreate(Bundle savedInstanceState) {
        // Gives the static onCreateBody a way to call BaseActivity.onCreate.
        super.onCreate(savedInstanceState);
    }

    /**
     * Listener for the title bar's right text. Its click passes through ClickEventHook before
     * onClickBody opens LotteryHistoryActivity.
     */
    public static class HistoryClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final LotteryActivity activity;

        static {
            ajc$preClinit();
        }

        public HistoryClickListener(LotteryActivity activity) {
            this.activity = activity;
        }

        /**
         * Builds the static join-point description of this listener's onClick once, when the class
         * loads.
         */
        public static void ajc$preClinit() {
            Factory factory = new Factory("LotteryActivity.java", HistoryClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.lottery.LotteryActivity$HistoryClickListener", "android.view.View", "view", "", "void"), 55);
        }

        // Opens the lottery history screen
        public static final void onClickBody(HistoryClickListener listener, View view, JoinPoint joinPoint) {
            LotteryHistoryActivity.launch(listener.activity);
        }

        // Routes the click through ClickEventHook
        @Override
        public void onClick(View view) {
            // A new join point and closure are made for each click, with state ordered listener,
            // view, join point as AjcClosure1.run expects.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            hook.clickFilterHook(view, new HistoryClickListener.AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        /**
         * AspectJ around-closure that passes the stored listener, view and join point to
         * HistoryClickListener.onClickBody.
         */
        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                HistoryClickListener.onClickBody((HistoryClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Listener for the title bar's left button. After ClickEventHook, onClickBody finishes the
     * activity.
     */
    public static class BackClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final LotteryActivity activity;

        static {
            ajc$preClinit();
        }

        public BackClickListener(LotteryActivity activity) {
            this.activity = activity;
        }

        /**
         * Builds the static join-point description of this listener's onClick once, when the class
         * loads.
         */
        public static void ajc$preClinit() {
            Factory factory = new Factory("LotteryActivity.java", BackClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.lottery.LotteryActivity$BackClickListener", "android.view.View", "view", "", "void"), 63);
        }

        // Closes the activity
        public static final void onClickBody(BackClickListener listener, View view, JoinPoint joinPoint) {
            listener.activity.finish();
        }

        // Routes the click through ClickEventHook
        @Override
        public void onClick(View view) {
            // The closure's state holds this listener, the view and the join point in the order
            // BackClickListener.AjcClosure1.run casts them.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            hook.clickFilterHook(view, new BackClickListener.AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        /**
         * AspectJ around-closure that passes the stored listener, view and join point to
         * BackClickListener.onClickBody.
         */
        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                BackClickListener.onClickBody((BackClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Closure for onCreate. Its stored state holds the activity, the saved-state Bundle and the
     * join point, and run hands them to onCreateBody.
     */
    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            LotteryActivity.onCreateBody((LotteryActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
}
