/*
 * Shows a capture screen by passing onCreate to the ActivityLifeHook aspect as a join point plus a
 * closure over the activity, bundle and join point. onCreateBody runs the superclass onCreate,
 * sets the camera layout and places a CaptureFragment wired to analyzeCallback into the container.
 * The class initializer must build the join-point descriptor before any onCreate call.
 */
package com.prinoto.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import c.t.a.InterconnectBizImpl;
import c.t.a.AdapterFactoryProvider;

import com.prinoto.R$id;
import com.prinoto.R$layout;
import com.yy.mobile.ui.aop.ActivityLifeHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

public class CaptureActivity extends FragmentActivity {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Created once per activity with a reference to it, and given to the CaptureFragment that
     * onCreateBody creates.
     */
    public CodeUtils.AnalyzeCallback analyzeCallback = new InterconnectBizImpl(this);

    static {
        ajc$preClinit();
    }

    // Original body of onCreate, invoked through the ActivityLifeHook aspect closure.
    public static final void onCreateBody(CaptureActivity activity, Bundle bundle, JoinPoint point) {
        // A static method cannot use super, so the superclass onCreate is reached through
        // super$onCreate.
        activity.super$onCreate(bundle);
        activity.setContentView(R$layout.camera);
        CaptureFragment captureFragment = new CaptureFragment();
        captureFragment.setAnalyzeCallback(activity.analyzeCallback);
        activity.getSupportFragmentManager().beginTransaction().replace(R$id.fl_zxing_container, captureFragment).commit();
    }

    public static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("CaptureActivity.java", CaptureActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.prinoto.activity.CaptureActivity", "android.os.Bundle",
                "savedInstanceState", "", "void"), 21);
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, bundle);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] args = {this, bundle, point};
            hook.onCreateAspect(this, new AdapterFactoryProvider(args).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            // rethrow$ casts to an inferred unchecked type, so a checked Throwable propagates
            // unwrapped and undeclared.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
