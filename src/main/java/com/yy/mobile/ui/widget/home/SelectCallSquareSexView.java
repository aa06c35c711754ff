/*
 * Shows a choice between female and male with a dismiss button, and reports the user's pick. Each
 * child click goes to onClick, which builds an AspectJ join point and passes ClickEventHook a
 * closure. When that closure runs, onClick_aroundBody0 sends the pick to the registered listener
 * and hides the view. The child views are found in onFinishInflate, so the view must be inflated
 * from a layout with those ids before any click can arrive.
 */
package com.yy.mobile.ui.widget.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.garvato.business.statistic.StatisticReporter;
import app.core.CoreManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectCallSquareSexView extends RelativeLayout implements View.OnClickListener {

    /**
     * Sex codes for callers: male is 1, female is 0 and no pick is -1.
     */
    public static final int SEX_MALE = 1;
    public static final int SEX_FEMALE = 0;
    public static final int SEX_UN_SELECTED = -1;

    /**
     * Static join-point data for onClick, set once by ajc$preClinit when the class loads and
     * reused for every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    private ImageView btnDismiss;
    private TextView btnSelectFemale;
    private TextView btnSelectMale;
    private OnSetMatchSexListener mListener;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SelectCallSquareSexView.java", SelectCallSquareSexView.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.home.SelectCallSquareSexView", "android.view.View", "v",
                        "", "void"), 54);
    }

    public SelectCallSquareSexView(Context context) {
        super(context);
    }

    public SelectCallSquareSexView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // findViewById returns null if the layout lacks one of these ids, and the
        // setOnClickListener calls below would then throw.
        btnDismiss = (ImageView) findViewById(R.id.dismiss);
        btnSelectFemale = (TextView) findViewById(R.id.select_female);
        btnSelectMale = (TextView) findViewById(R.id.select_male);

        btnDismiss.setOnClickListener(this);
        btnSelectMale.setOnClickListener(this);
        btnSelectFemale.setOnClickListener(this);
    }

    /**
     * The actual click body, static, so the view is passed in explicitly. Branches match the
     * clicked view by identity with the three children, and every path ends in hide, so a female
     * or male pick also closes the view.
     */
    static final void onClick_aroundBody0(SelectCallSquareSexView view, View v, JoinPoint joinPoint) {
        if (v == view.btnDismiss) {
            view.setVisibility(View.GONE);
            CoreManager.getCore(StatisticReporter.class).reportEvent('0', '2');
        } else if (v == view.btnSelectFemale) {
            // With no listener set, the pick is dropped but the view still hides.
            if (view.mListener != null) {
                view.mListener.onClickFemale();
            }
        } else if (v == view.btnSelectMale) {
            if (view.mListener != null) {
                view.mListener.onClickMale();
            }
        }

        view.hide();
    }

    @Override
    public void onClick(View v) {
        // The click is routed through ClickEventHook, which decides whether onClick_aroundBody0 runs
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The order this, v, joinPoint must match the casts in
        // AjcClosure1.run.
        Object[] state = {this, v, joinPoint};
        // onClick_aroundBody0 runs only if the hook invokes this closure.
        hook.clickFilterHook(v, new AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    /**
     * Replaces any earlier listener; passing null turns off pick callbacks.
     */
    public void setOnSetMatchSexListener(OnSetMatchSexListener listener) {
        mListener = listener;
    }

    public interface OnSetMatchSexListener {

        /**
         * 选择女生
         */
        public void onClickFemale();

        /**
         * 选择男生
         */
        public void onClickMale();
    }

    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            // Reads the array captured in the constructor rather than args, so each closure
            // carries exactly one click's view and join point.
            SelectCallSquareSexView.onClick_aroundBody0((SelectCallSquareSexView) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
}
