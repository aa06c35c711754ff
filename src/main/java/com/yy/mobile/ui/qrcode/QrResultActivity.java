/*
 * Shows scanned text in an editable field under a title bar whose back button finishes the
 * activity. Neither onCreate nor the back button's onClick runs its body directly. Each packs its
 * arguments and a JoinPoint into an AroundClosure and hands it to ActivityLifeHook or
 * ClickEventHook. The closure's run method then calls the static *_aroundBody0 method that does
 * the work. The JoinPoint.StaticPart each class needs is built once in its static initializer.
 */
package com.yy.mobile.ui.qrcode;

import android.os.Bundle;
import android.widget.EditText;

import com.renvaza.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.widget.SimpleTitleBar;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;
import android.view.View;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.runtime.internal.AroundClosure;

public class QrResultActivity extends BaseActivity {
    /**
     * Describes the onCreate execution join point. It is null until the static block runs
     * ajc$preClinit, and makeJP reads it on every onCreate.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public EditText mTextView;

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("QrResultActivity.java", QrResultActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.qrcode.QrResultActivity", "android.os.Bundle",
                        "savedInstanceState", "", "void"), 21);
    }

    /**
     * Reached only through AjcClosure1.run. It must call super$onCreate first, because Android
     * requires the superclass onCreate to run. The field is then filled from the "text" intent
     * extra.
     */
    public static final void onCreate_aroundBody0(QrResultActivity activity, Bundle savedInstanceState,
                                                  JoinPoint joinPoint) {
        activity.super$onCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_result);
        SimpleTitleBar titleBar = (SimpleTitleBar) activity.findViewById(R.id.title_bar);
        titleBar.setTitlte("扫描结果");
        titleBar.setLeftBtn(R.drawable.bg_btn_back, new BackClickListener(activity));

        activity.mTextView = (EditText) activity.findViewById(R.id.text_view);
        activity.mTextView.setText(activity.getIntent().getStringExtra("text"));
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
            hook.onCreateAspect(this, new QrResultActivity.AjcClosure1(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            // The advice can throw any Throwable while onCreate declares none, so the throwable is
            // passed on unchanged rather than wrapped.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Type erasure makes the cast to T a no-op at runtime, so the same throwable propagates.
        // The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * Gives the static body access to the superclass onCreate, which super cannot reach from a
     * static method.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * A static nested listener that holds the activity explicitly; its body only finishes that
     * activity.
     */
    public static class BackClickListener implements View.OnClickListener {

        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final QrResultActivity activity;

        static {
            ajc$preClinit();
        }

        public BackClickListener(QrResultActivity activity) {
            this.activity = activity;
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("QrResultActivity.java", BackClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.qrcode.QrResultActivity$BackClickListener", "android.view.View", "v", "",
                            "void"), 29);
        }

        public static final void onClick_aroundBody0(BackClickListener listener, View view, JoinPoint joinPoint) {
            listener.activity.finish();
        }

        @Override
        public void onClick(View view) {
            // The click filter aspect decides whether onClick_aroundBody0 runs.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] state = {this, view, joinPoint};
            // The array order (listener, view, join point) is what
            // BackClickListener.AjcClosure1.run unpacks by index.
            hook.clickFilterHook(view, new BackClickListener.AjcClosure1(state).linkClosureAndJoinPoint(69648));
        }

        public static class AjcClosure1 extends AroundClosure {

            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                BackClickListener.onClick_aroundBody0((BackClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * The closure handed to the lifecycle aspect. Its run ignores the args passed in and uses the
     * state array captured at construction.
     */
    public static class AjcClosure1 extends AroundClosure {

        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            QrResultActivity.onCreate_aroundBody0((QrResultActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
}
