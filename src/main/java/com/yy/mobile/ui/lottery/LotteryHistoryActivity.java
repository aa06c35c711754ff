/*
 * Shows the lottery history screen: a title bar whose left button closes the screen, and a fresh
 * HistoryLotteryFragment placed in a container view. onCreate does not build the screen itself. It
 * packs the activity, the bundle and a join point into an AjcClosure1 and hands that closure to
 * ActivityLifeHook.onCreateAspect, and the real work is in onCreateBody, reached through the
 * closure's run method. The back button follows the same pattern through
 * ClickEventHook.clickFilterHook and BackClickListener.onClickBody. Static initializers build each
 * join-point descriptor when its class loads, so the descriptors exist before the first onCreate
 * or click.
 */
package com.yy.mobile.ui.lottery;

import android.content.Intent;
import android.os.Bundle;

import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.SimpleTitleBar;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;
import android.view.View;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 抽奖历史
 */
public class LotteryHistoryActivity extends BaseActivity {

    /**
     * Static descriptor of the onCreate execution join point; onCreate passes it to
     * Factory.makeJP, so the static block must have filled it first.
     */
    public static JoinPoint.StaticPart onCreateStaticPart = null;

    /**
     * Set in onCreateBody; null until that body has run.
     */
    public SimpleTitleBar mTitleBar;

    static {
        // Runs once at class load, before any instance exists, so onCreateStaticPart is never null
        // when onCreate runs.
        initJoinPoints();
    }

    /**
     * Builds the onCreate descriptor from the signature strings given below (declaring type,
     * Bundle parameter, void return) and stores it in onCreateStaticPart.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("LotteryHistoryActivity.java", LotteryHistoryActivity.class);
        onCreateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.lottery.LotteryHistoryActivity", "android.os.Bundle",
                        "savedInstanceState", "", "void"),
                31);
    }

    /**
     * Opens this screen from another BaseActivity through NavigationUtils.slideStartActivity; the
     * intent carries no extras because this screen reads none.
     */
    public static void launch(BaseActivity activity) {
        Intent intent = new Intent(activity, LotteryHistoryActivity.class);
        NavigationUtils.slideStartActivity(activity, intent);
    }

    /**
     * Real onCreate body, called from AjcClosure1.run with the values onCreate packed. It calls
     * the base onCreate through superOnCreate, because a static method cannot use super, and that
     * call must come before setContentView. The title bar lookup and the fragment transaction both
     * need the content view set just before them.
     */
    public static final void onCreateBody(LotteryHistoryActivity activity, Bundle savedInstanceState,
                                          JoinPoint joinPoint) {
        activity.superOnCreate(savedInstanceState);
        activity.setContentView(2131492955);
        activity.mTitleBar = (SimpleTitleBar) activity.findViewById(2131297829);
        activity.mTitleBar.setTitlte("历史抽奖");
        // The left button only finishes this screen; see BackClickListener.
        activity.mTitleBar.setLeftBtn(2131231814, new BackClickListener(activity));
        // replace removes whatever fragment the container already holds, including one restored
        // after recreation, so only one HistoryLotteryFragment is left there; commit schedules the
        // change rather than running it at once.
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(2131297109, HistoryLotteryFragment.newInstance())
                .commit();
    }

    // Routes onCreate through ActivityLifeHook; the body itself is in onCreateBody.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any Throwable from the hook or the body, checked ones included, leaves through rethrow
        // unchanged, since onCreate cannot declare checked exceptions.
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            // The order here (activity, bundle, join point) is the order AjcClosure1.run reads
            // back from state[0], state[1] and state[2].
            Object[] args = {this, savedInstanceState, joinPoint};
            hook.onCreateAspect(this, new LotteryHistoryActivity.AjcClosure1(args).linkClosureAndJoinPoint(69904));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the same throwable object is thrown; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Gives the static onCreateBody a way to reach BaseActivity.onCreate, which only instance code
     * can call through super.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Click handler for the title bar's left button; it holds the activity so that the static
     * onClickBody can finish it.
     */
    public static class BackClickListener implements View.OnClickListener {

        public static JoinPoint.StaticPart onClickStaticPart = null;

        public final LotteryHistoryActivity activity;

        public BackClickListener(LotteryHistoryActivity activity) {
            this.activity = activity;
        }

        // Routes the click through ClickEventHook; the body itself is in onClickBody.
        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            ClickEventHook hook = ClickEventHook.aspectOf();
            // Packed as listener, view and join point, the order the nested AjcClosure1.run
            // unpacks them.
            Object[] args = {this, v, joinPoint};
            hook.clickFilterHook(v, new BackClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        /**
         * Builds the onClick descriptor; the static block below calls it when the class loads,
         * before any click can happen.
         */
        public static void initJoinPoints() {
            Factory factory = new Factory("LotteryHistoryActivity.java", BackClickListener.class);
            onClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.lottery.LotteryHistoryActivity$BackClickListener", "android.view.View", "view", "",
                            "void"),
                    38);
        }

        /**
         * Only finishes the activity; the view and join point are not read.
         */
        public static final void onClickBody(BackClickListener listener, View view, JoinPoint joinPoint) {
            listener.activity.finish();
        }

        static {
            initJoinPoints();
        }

        /**
         * Carries the click state packed in onClick; run casts state[0..2] back and calls
         * onClickBody.
         */
        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                BackClickListener.onClickBody((BackClickListener) state[0], (View) state[1],
                        (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Carries the onCreate state packed in onCreate; run casts state[0..2] back to activity,
     * bundle and join point and calls onCreateBody.
     */
    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            LotteryHistoryActivity.onCreateBody((LotteryHistoryActivity) state[0], (Bundle) state[1],
                    (JoinPoint) state[2]);
            return null;
        }
    }
}
