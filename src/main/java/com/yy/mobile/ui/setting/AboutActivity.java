package com.yy.mobile.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.util.CommonUtils;
import com.yy.mobile.util.VersionUtil;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

/**
 * Settings "About" screen. onCreate and onResume run through ActivityLifeHook, and every click
 * listener here runs through ClickEventHook.
 */
public class AboutActivity extends BaseActivity {
    public static JoinPoint.StaticPart ajc$tjp_0;
    public static JoinPoint.StaticPart ajc$tjp_1;

    public View btnCheck;

    public SimpleTitleBar mTitleBar;

    public View mPolicyView;

    static {
        // The join-point static parts must be assigned before any instance's onCreate or onResume
        // builds a JoinPoint from them.
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("AboutActivity.java", AboutActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreate", "com.yy.mobile.ui.setting.AboutActivity", "android.os.Bundle",
                        "savedInstanceState", "", "void"), 32);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "com.yy.mobile.ui.setting.AboutActivity", "", "", "", "void"), 77);
    }

    @Override
    public void checkIfNeedReLogin() {
        // 这里为空 不校验
    }

    // The real onCreate body, invoked through the lifecycle aspect.
    public static final void onCreate_aroundBody0(AboutActivity activity, Bundle savedInstanceState, JoinPoint point) {
        // Superclass setup runs first, before the layout is set and views are looked up.
        activity.superOnCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_about);
        activity.initTitleBar();
        activity.mPolicyView = activity.findViewById(R.id.policy_container);
        activity.mPolicyView.setOnClickListener(new AboutActivity$1(activity));
        activity.findViewById(R.id.policy_container2).setOnClickListener(new AboutActivity$2(activity));

        TextView version = activity.findViewById(R.id.version);
        VersionUtil.Ver ver = VersionUtil.getLocalVer(activity.getContext());
        // The version name and ABI go on separate lines, the ABI in parentheses.
        version.setText(activity.getString(R.string.current_version) + ver.aboutDisplayName() + "\n(" + CommonUtils.getApkAbi() + ")");

        activity.btnCheck = activity.findViewById(R.id.check_version);
        activity.btnCheck.setOnClickListener(new AboutActivity$3(activity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // The body runs inside the closure handed to the aspect. The state order {activity,
            // bundle, point} must match the casts in AboutActivity$AjcClosure1.run.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, savedInstanceState, point};
            hook.onCreateAspect(this, new AboutActivity$AjcClosure1(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            // Checked throwables from the aspect pass through unchanged instead of being wrapped.
            throw rethrow(throwable);
        }
    }

    private void initTitleBar() {
        mTitleBar = (SimpleTitleBar) findViewById(R.id.title_bar);
        mTitleBar.setTitlte(getString(R.string.about));
        mTitleBar.setLeftBtn(R.drawable.icon_nav_back, new AboutActivity$4(this));
    }

    public static final void onResume_aroundBody2(AboutActivity activity, JoinPoint point) {
        activity.superOnResume();
    }

    @Override
    public void onResume() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            // The order {activity, point} must match the casts in AboutActivity$AjcClosure3.run.
            Object[] state = {this, point};
            hook.onResumeAspect(this, new AboutActivity$AjcClosure3(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the original throwable escapes as-is. The RuntimeException return type
        // lets callers write "throw rethrow(t)".
        throw (T) thrown;
    }

    /**
     * Lets the static body method reach super.onCreate, which it cannot call directly.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void superOnResume() {
        super.onResume();
    }
}
