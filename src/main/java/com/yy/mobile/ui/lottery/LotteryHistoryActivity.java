package com.yy.mobile.ui.lottery;

import android.content.Intent;
import android.os.Bundle;

import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.SimpleTitleBar;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

/**
 * 抽奖历史
 */
public class LotteryHistoryActivity extends BaseActivity {

    /**
     * Set once by the static initializer below. onCreate reads it for every join point, so it must
     * be filled before the first onCreate.
     */
    public static JoinPoint.StaticPart onCreateStaticPart = null;

    public SimpleTitleBar mTitleBar;

    static {
        initJoinPoints();
    }

    /**
     * Describes onCreate(Bundle) to the AspectJ runtime. The name, parameter and return strings
     * must match the real method.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("LotteryHistoryActivity.java", LotteryHistoryActivity.class);
        onCreateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.lottery.LotteryHistoryActivity", "android.os.Bundle",
                        "savedInstanceState", "", "void"),
                31);
    }

    /**
     * Opens the history screen through NavigationUtils' slide transition rather than a plain
     * startActivity.
     */
    public static void launch(BaseActivity activity) {
        Intent intent = new Intent(activity, LotteryHistoryActivity.class);
        NavigationUtils.slideStartActivity(activity, intent);
    }

    /**
     * Does the real onCreate work and is reached only through the closure. superOnCreate must run
     * first. The title bar lookup must follow setContentView, or findViewById returns null.
     */
    public static final void onCreateBody(LotteryHistoryActivity activity, Bundle savedInstanceState,
                                          JoinPoint joinPoint) {
        activity.superOnCreate(savedInstanceState);
        activity.setContentView(2131492955);
        activity.mTitleBar = (SimpleTitleBar) activity.findViewById(2131297829);
        activity.mTitleBar.setTitlte("历史抽奖");
        // The left button only finishes this screen; see LotteryHistoryActivity$1.
        activity.mTitleBar.setLeftBtn(2131231814, new LotteryHistoryActivity$1(activity));
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(2131297109, HistoryLotteryFragment.newInstance())
                .commit();
    }

    // Routes onCreate through ActivityLifeHook; the body itself is in onCreateBody.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] args = {this, savedInstanceState, joinPoint};
            hook.onCreateAspect(this, new LotteryHistoryActivity$AjcClosure1(args).linkClosureAndJoinPoint(69904));
        } catch (Throwable thrown) {
            // onCreateAspect may throw any Throwable. It leaves here unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static onCreateBody reach BaseActivity.onCreate, which it cannot call through
     * super.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
