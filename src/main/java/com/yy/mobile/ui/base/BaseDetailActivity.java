/*
 * A base screen that stacks a title bar over a content container, inflates the subclass layout
 * into that container, attaches a presenter to the activity lifecycle, and then hands the views to
 * the subclass. onCreate and onDestroy do not run their bodies directly: each builds a join point,
 * packs the activity and its arguments into a state array, and passes ActivityLifeHook a closure
 * whose run method calls the static body. During creation the work is ordered: superclass, content
 * view, view lookup, presenter, title bar, optional layout and binding, dialog, and finally
 * initViews. Subclasses supply the title setup, layout resource, view setup and presenter.
 */
package com.yy.mobile.ui.base;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvaza.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.base.mvp.IBasePresenter;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.ui.widget.dialog.TimeOutProgressDialog;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Activity详细的基类
 */
public abstract class BaseDetailActivity<T extends IBasePresenter> extends BaseActivity {

    /**
     * Join point descriptions for onCreate and onDestroy, filled once by ajc$preClinit in the
     * static initializer so they exist before makeJP reads them.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public static JoinPoint.StaticPart ajc$tjp_1 = null;

    public SimpleTitleBar mTitleBar;
    public FrameLayout mDetailContainer;
    public ViewDataBinding mViewDataBinding;
    public T mPresenter;
    /**
     * Created near the end of the onCreate body, so calls to show or hide the dialog before then
     * do nothing.
     */
    public TimeOutProgressDialog timeOutProgressDialog;

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("BaseDetailActivity.java", BaseDetailActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.base.BaseDetailActivity", "android.os.Bundle",
                        "savedInstanceState", "", "void"), 31);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.yy.mobile.ui.base.BaseDetailActivity", "", "", "", "void"), 97);
    }

    public FrameLayout getDetailContainer() {
        return mDetailContainer;
    }

    public void showProcessDialog() {
        if (timeOutProgressDialog != null) {
            timeOutProgressDialog.showProcessProgress();
        }
    }

    public void hideProcessDialog() {
        if (timeOutProgressDialog != null) {
            timeOutProgressDialog.hideProcessProgress();
        }
    }

    // Runs the body through ActivityLifeHook's around advice
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, savedInstanceState, point};
            // The state array order (activity, bundle, join point) must match the casts in
            // AjcClosure1.run; the body runs only when the hook proceeds with the closure.
            hook.onCreateAspect(this, new AjcClosure1(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            // rethrow$ rethrows the caught Throwable unchanged, including checked ones; the outer
            // throw is never reached.
            throw rethrow$(undeclared$);
        }
    }

    public static final void onCreate_aroundBody0(BaseDetailActivity activity, Bundle savedInstanceState, JoinPoint point) {
        activity.super$onCreate(savedInstanceState);
        activity.setContentView(2131492900);
        activity.mTitleBar = activity.findViewById(R.id.title_bar);
        activity.mDetailContainer = activity.findViewById(R.id.detail_content_container);
        // Clearing the container first leaves the subclass layout as its only child.
        activity.mDetailContainer.removeAllViews();
        activity.mPresenter = activity.createPresenter();
        // createPresenter may return null; then no observer is registered and the removal in
        // onDestroy is skipped too.
        if (activity.mPresenter != null){
            activity.getLifecycle().addObserver(activity.mPresenter);
        }
        // The default back button, which finishes the activity, is set before initTitleBar so the
        // subclass gets a title bar already holding it.
        activity.initDefaultTitle();
        activity.initTitleBar(activity.mTitleBar);
        View parentView = null;
        // With a layout resource of zero or less nothing is inflated, and initViews receives a
        // null view and a null binding.
        if (activity.getLayoutRes() > 0) {
            parentView = activity.getLayoutInflater().inflate(activity.getLayoutRes(), null);
            if (activity.isUseDataBinding()) {
                // Binding happens only when isUseDataBinding is overridden to return true.
                activity.mViewDataBinding = DataBindingUtil.bind(parentView);
            }

            activity.mDetailContainer.addView(parentView);
        }
        activity.timeOutProgressDialog = new TimeOutProgressDialog(activity, "", 10000L);
        // Runs last, so the presenter, title bar and dialog already exist when the subclass sets
        // up its views.
        activity.initViews(parentView, activity.mViewDataBinding);
    }

    private void initDefaultTitle() {
        mTitleBar.setLeftBtn(2131231814, v -> finish());
    }

    // Runs the body through ActivityLifeHook's around advice
    @Override
    public void onDestroy() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, point};
            // The state order (activity, join point) must match the casts in AjcClosure3.run.
            hook.onDestroyAspect(this, new AjcClosure3(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static final void onDestroy_aroundBody2(BaseDetailActivity activity, JoinPoint point) {
        // The superclass onDestroy runs before the presenter is detached from the lifecycle.
        activity.super$onDestroy();
        if (activity.mPresenter != null){
            activity.getLifecycle().removeObserver(activity.mPresenter);
        }
    }

    public abstract void initTitleBar(SimpleTitleBar titleBar);

    public abstract int getLayoutRes();

    public boolean isUseDataBinding() {
        return false;
    }

    public abstract void initViews(View parentView, ViewDataBinding binding);

    public abstract T createPresenter();

    private static <E extends Throwable> RuntimeException rethrow$(Throwable thrown) throws E {
        throw (E) thrown;
    }

    /**
     * These helpers let the static body methods reach the superclass implementations, which a
     * static method cannot call through super.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void super$onDestroy() {
        super.onDestroy();
    }

    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            BaseDetailActivity.onCreate_aroundBody0((BaseDetailActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    public static class AjcClosure3 extends AroundClosure {
        public AjcClosure3(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            BaseDetailActivity.onDestroy_aroundBody2((BaseDetailActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }
}
