/*
 * Hosts ChargeAmountFragment under a title bar whose back button finishes the activity; launch
 * starts the activity through NavigationUtils.slideStartActivity. Neither onCreate nor the back
 * button's onClick runs its body directly. Each builds a JoinPoint, wraps its arguments in an
 * AroundClosure and passes it to ActivityLifeHook or ClickEventHook. The closure's run calls the
 * static *_aroundBody0 method with the real work. Static initializers build the join point
 * descriptions before any instance exists.
 */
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
import android.view.View;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.runtime.internal.AroundClosure;

public class ChargeAmountActivity extends BaseActivity {

    public static final String TAG = "ChargeAmountActivity";
    /**
     * Built once by ajc$preClinit in the static block; makeJP needs it non-null on each onCreate.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    public SimpleTitleBar mTitleBar;

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("ChargeAmountActivity.java", ChargeAmountActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreate", "com.yy.mobile.ui.revenue.ChargeAmountActivity", "android.os.Bundle",
                        "savedInstanceState", "", "void"), 33);
    }

    /**
     * Order matters: super$onCreate runs first, then the layout, then initTitleBar, which looks up
     * R.id.title_bar and needs the content view in place. The fragment is replaced into
     * R.id.container under TAG on every create, including recreation, so a restored fragment there
     * is swapped for the getInstance() result. commitAllowingStateLoss avoids an exception when
     * state is already saved, but the transaction may then be lost on restore.
     */
    public static final void onCreate_aroundBody0(ChargeAmountActivity activity, Bundle savedInstanceState,
                                                  JoinPoint joinPoint) {
        activity.super$onCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_charge_amount);
        activity.initTitleBar();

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
            // The state order (activity, bundle, join point) must match the index casts in
            // AjcClosure1.run.
            hook.onCreateAspect(this, new ChargeAmountActivity.AjcClosure1(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            // Lets any Throwable from the advice escape unchanged, since onCreate declares none.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is erased, so nothing is checked at runtime and the same throwable propagates.
        throw (T) thrown;
    }

    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Must run after setContentView; otherwise findViewById returns null and the title bar calls
     * throw.
     */
    private void initTitleBar() {
        mTitleBar = (SimpleTitleBar) findViewById(R.id.title_bar);
        mTitleBar.setTitlte(getString(R.string.charge_amount));
        mTitleBar.setLeftBtn(R.drawable.bg_btn_back, new BackClickListener(this));
    }

    /**
     * Builds an explicit intent with no extras and leaves the start to
     * NavigationUtils.slideStartActivity.
     */
    public static final void launch(Context context) {
        Intent intent = new Intent(context, ChargeAmountActivity.class);

        NavigationUtils.slideStartActivity(context, intent);
    }

    public static class BackClickListener implements View.OnClickListener {

        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final ChargeAmountActivity activity;

        static {
            ajc$preClinit();
        }

        public BackClickListener(ChargeAmountActivity activity) {
            this.activity = activity;
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("ChargeAmountActivity.java", BackClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.revenue.ChargeAmountActivity$BackClickListener", "android.view.View", "v",
                            "", "void"), 49);
        }

        /**
         * Finishing the held activity is the whole action; it runs only when the closure is
         * allowed to proceed.
         */
        public static final void onClick_aroundBody0(BackClickListener listener, View view, JoinPoint joinPoint) {
            listener.activity.finish();
        }

        @Override
        public void onClick(View view) {
            // The click filter aspect decides whether onClick_aroundBody0 runs.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] state = {this, view, joinPoint};
            // The listener, view and join point go in the order that
            // BackClickListener.AjcClosure1.run casts by index.
            hook.clickFilterHook(view, new BackClickListener.AjcClosure1(state).linkClosureAndJoinPoint(69648));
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
     * The closure for the lifecycle aspect. run ignores its args parameter and unpacks the state
     * captured at construction by index.
     */
    public static class AjcClosure1 extends AroundClosure {

        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            ChargeAmountActivity.onCreate_aroundBody0((ChargeAmountActivity) state[0], (Bundle) state[1],
                    (JoinPoint) state[2]);
            return null;
        }
    }
}
