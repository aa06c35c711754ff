package com.yy.mobile.ui.revenue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renvaza.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.SimpleTitleBar;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

public class ChargeAmountActivity extends BaseActivity {

    public static final String TAG = "ChargeAmountActivity";
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    public SimpleTitleBar mTitleBar;

    static {
        ajc$preClinit();
    }

    /**
     * Sets ajc$tjp_0 once at class load. onCreate reads it, so it must exist before any instance
     * is created.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("ChargeAmountActivity.java", ChargeAmountActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreate", "com.yy.mobile.ui.revenue.ChargeAmountActivity", "android.os.Bundle",
                        "savedInstanceState", "", "void"), 33);
    }

    /**
     * Body of onCreate, reached only through the lifecycle aspect. The content view must be set
     * before initTitleBar and the container replace, since both need views from the layout.
     */
    public static final void onCreate_aroundBody0(ChargeAmountActivity activity, Bundle savedInstanceState,
                                                  JoinPoint joinPoint) {
        activity.super$onCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_charge_amount);
        activity.initTitleBar();

        // Committing with state loss allowed means the commit does not throw after state is saved.
        // On every onCreate a new fragment replaces whatever the container holds, tagged TAG.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, ChargeAmountFragment.getInstance(), TAG)
                .commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // The lifecycle aspect runs the original body through onCreate_aroundBody0.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            hook.onCreateAspect(this, new ChargeAmountActivity$AjcClosure1(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            // Lets checked throwables from the aspect leave onCreate, which declares none, without
            // being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Must run after setContentView, because the title bar is looked up in the layout.
     */
    private void initTitleBar() {
        mTitleBar = (SimpleTitleBar) findViewById(R.id.title_bar);
        mTitleBar.setTitlte(getString(R.string.charge_amount));
        mTitleBar.setLeftBtn(R.drawable.bg_btn_back, new ChargeAmountActivity$1(this));
    }

    public static final void launch(Context context) {
        Intent intent = new Intent(context, ChargeAmountActivity.class);

        NavigationUtils.slideStartActivity(context, intent);
    }
}
