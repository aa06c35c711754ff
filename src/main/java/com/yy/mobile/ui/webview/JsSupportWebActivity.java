/*
 * Routed activity that hosts one WebViewFragment for a URL delivered through ARouter. onCreate and
 * onResume are sent through ActivityLifeHook aspects with closures that run the real bodies. The
 * creation body decodes mUrl, adds it and page options to the Intent extras, and places the
 * fragment in R.id.container. Activity results and the hardware back key are then forwarded to
 * that fragment.
 */
package com.yy.mobile.ui.webview;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.util.AndroidBug5497Workaround;
import com.yy.mobile.util.FP;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@Route(path = "/GVJump/Jump/jsweb")
public class JsSupportWebActivity extends BaseActivity {

    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public static JoinPoint.StaticPart ajc$tjp_1 = null;
    /**
     * Filled by the ARouter injector from the "url" extra, and URL-decoded in onCreate.
     */
    @Autowired(name = "url")
    public String mUrl;
    public WebViewFragment mNewWebViewFragment;

    @Override
    public void checkIfNeedReLogin() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // ActivityLifeHook receives the activity and a closure, and the actual creation
            // happens only when the closure runs onCreate_aroundBody0.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ActivityLifeHook.aspectOf().onCreateAspect(this, new AjcClosure1(new Object[]{this, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect, checked or not, is rethrown as is, not wrapped.
            throw rethrowUnchecked(throwable);
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded by hand because the fragment is held in a field and relies on this
        // call to receive them.
        if (mNewWebViewFragment != null) {
            mNewWebViewFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the fragment's onClickBack, which can handle history inside the page. Any
        // other key, or back with no fragment, returns false without calling the superclass
        // handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // just override hardware key back
            if (mNewWebViewFragment != null) {
                mNewWebViewFragment.onClickBack();
                return true;
            }
        }
        return false;
    }

    static {
        ajc$preClinit();
    }

    /**
     * Builds the join point descriptors for onCreate and onResume once, when the class loads.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("JsSupportWebActivity.java", JsSupportWebActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.webview.JsSupportWebActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 34);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", "com.yy.mobile.ui.webview.JsSupportWebActivity", "", "", "", "void"), 58);
    }

    public static final void onCreate_aroundBody0(JsSupportWebActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.super$onCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_js_support_newweb);
        AndroidBug5497Workaround.assistActivity(activity);
        if (activity.getIntent() != null) {
            Bundle extras = activity.getIntent().getExtras();
            if (!FP.empty(activity.mUrl)) {
                try {
                    activity.mUrl = URLDecoder.decode(activity.mUrl, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                extras.putString("yyweburl", activity.mUrl);
                extras.putInt("webviewFeature", 9);
                extras.putBoolean("webRefresh", false);
            }
            // The fragment is kept in a field so onActivityResult and onKeyDown can reach it.
            activity.mNewWebViewFragment = WebViewFragment.getInstance(extras);
            activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, activity.mNewWebViewFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onResume() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            // Same pattern as onCreate: the aspect gets a closure that calls onResume_aroundBody2.
            ActivityLifeHook.aspectOf().onResumeAspect(this, new AjcClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static final void onResume_aroundBody2(JsSupportWebActivity activity, JoinPoint joinPoint) {
        activity.super$onResume();
    }

    // Lets the checked Throwable from the aspect hooks pass through unchanged
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Private bridges that let the static closure bodies call the superclass onCreate and
     * onResume.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void super$onResume() {
        super.onResume();
    }

    /**
     * Unpacks the activity, Bundle and join point packed by onCreate and runs the real creation
     * body.
     */
    public static class AjcClosure1 extends AroundClosure {
      public AjcClosure1(Object[] args) {
        super(args);
      }

      @Override
      public Object run(Object[] args) {
        Object[] state = this.state;
        JsSupportWebActivity.onCreate_aroundBody0((JsSupportWebActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
        return null;
      }
    }

    /**
     * Unpacks the activity and join point packed by onResume and runs the superclass onResume.
     */
    public static class AjcClosure3 extends AroundClosure {
      public AjcClosure3(Object[] args) {
        super(args);
      }

      @Override
      public Object run(Object[] args) {
        Object[] state = this.state;
        JsSupportWebActivity.onResume_aroundBody2((JsSupportWebActivity)state[0], (JoinPoint)state[1]);
        return null;
      }
    }
}
