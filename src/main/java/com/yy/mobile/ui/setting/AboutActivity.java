/*
 * Shows the app's About screen: a title bar with a back button, the installed version and ABI, two
 * links that open policy pages in an in-app web page, and a button that starts an update check.
 * Each lifecycle method and click handler builds an AspectJ join point and passes a closure to an
 * aspect (ActivityLifeHook or ClickEventHook), and the real body runs when the aspect calls the
 * closure's run. Each closure carries an Object array whose order must match the casts in its run
 * method. The static join-point descriptors are built in static initializers before any instance
 * can use them.
 */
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.webview.WebViewKeyBuilder;
import com.yy.mobile.util.AppMetaDataUtil;
import app.config.ApiUrls;
import org.aspectj.runtime.internal.AroundClosure;
import com.yy.mobile.ui.update.AppUpdateProxy;

/**
 * The views are looked up in onCreate's body, so they stay null until the lifecycle aspect has run
 * that body.
 */
public class AboutActivity extends BaseActivity {
    /**
     * Built once in the static initializer and reused on every call; each describes one
     * intercepted method for the join points made in onCreate and onResume.
     */
    public static JoinPoint.StaticPart ajc$tjp_0;
    public static JoinPoint.StaticPart ajc$tjp_1;

    public View btnCheck;

    public SimpleTitleBar mTitleBar;

    public View mPolicyView;

    static {
        // Must run before any onCreate or onResume call, or Factory.makeJP would get a null static
        // part.
        ajc$preClinit();
    }

    /**
     * Each makeMethodSig call takes, in order, the modifiers, method name, declaring type,
     * parameter types, parameter names, exceptions and return type of the intercepted method.
     */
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
        // super.onCreate must come first, since Android rejects an Activity whose onCreate skips
        // the superclass call; setContentView must then come before any findViewById, or the
        // lookups return null.
        activity.superOnCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_about);
        // Has to follow setContentView because it looks up the title bar inside the inflated
        // layout.
        activity.initTitleBar();
        activity.mPolicyView = activity.findViewById(R.id.policy_container);
        activity.mPolicyView.setOnClickListener(new PolicyClickListener(activity));
        activity.findViewById(R.id.policy_container2).setOnClickListener(new PrivacyPolicyClickListener(activity));

        TextView version = activity.findViewById(R.id.version);
        VersionUtil.Ver ver = VersionUtil.getLocalVer(activity.getContext());
        // Yields two lines, the current-version label joined to the display name, then the ABI in
        // parentheses, e.g. label + name + "\n(" + abi + ")".
        version.setText(activity.getString(R.string.current_version) + ver.aboutDisplayName() + "\n(" + CommonUtils.getApkAbi() + ")");

        activity.btnCheck = activity.findViewById(R.id.check_version);
        activity.btnCheck.setOnClickListener(new CheckVersionClickListener(activity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // The body runs inside the closure handed to the aspect. The state order {activity,
            // bundle, point} must match the casts in AboutActivity.AjcClosure1.run.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, savedInstanceState, point};
            // Nothing in the screen is set up until the aspect invokes the closure; if it never
            // does, the views and listeners are never created.
            hook.onCreateAspect(this, new AboutActivity.AjcClosure1(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            // Passes any Throwable, checked or not, up unchanged, so onCreate needs no throws
            // clause.
            throw rethrow(throwable);
        }
    }

    /**
     * Needs the layout from onCreate's body already set, since it finds the title bar by id.
     */
    private void initTitleBar() {
        mTitleBar = (SimpleTitleBar) findViewById(R.id.title_bar);
        mTitleBar.setTitlte(getString(R.string.about));
        mTitleBar.setLeftBtn(R.drawable.icon_nav_back, new BackClickListener(this));
    }

    /**
     * Only forwards to the superclass; this is the body ActivityLifeHook wraps for onResume.
     */
    public static final void onResume_aroundBody2(AboutActivity activity, JoinPoint point) {
        activity.superOnResume();
    }

    @Override
    public void onResume() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            // The order {activity, point} must match the casts in AjcClosure3.run.
            Object[] state = {this, point};
            hook.onResumeAspect(this, new AjcClosure3(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the original Throwable is
        // thrown as is; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }

    /**
     * A static body method cannot use super, so this instance helper gives onCreate_aroundBody0 a
     * way to reach the superclass onCreate.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void superOnResume() {
        super.onResume();
    }

    /**
     * Keeps the activity so the click body can read its Context when building the URL.
     */
    public static class PolicyClickListener
      implements View.OnClickListener
    {
      public static JoinPoint.StaticPart ajc$tjp_0;
      public final AboutActivity activity;

      public PolicyClickListener(AboutActivity activity)
      {
        this.activity = activity;
      }

      public static final void onClick_aroundBody0(PolicyClickListener listener, View view, JoinPoint joinPoint)
      {
        // The web URL is the base URL, a "#", then the channel ID, e.g. base "B" with channel "c1"
        // gives "B#c1"; the route string must match a page registered with ARouter for the
        // navigation to land.
        ARouter.getInstance().build("/GVJump/Jump/jsweb")
            .with(WebViewKeyBuilder
                .with()
                .setWebUrl(ApiUrls.bricksUrl + "#" + AppMetaDataUtil.getChannelID(listener.activity.getContext()))
                .build())
            .navigation();
      }

      @Override
      public void onClick(View view)
      {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        Object[] state = new Object[3];
        state[0] = this;
        state[1] = view;
        state[2] = joinPoint;
        // The click is handed to ClickEventHook; the listener's body runs only if the hook calls
        // the closure's run.
        ClickEventHook.aspectOf().clickFilterHook(view, new PolicyClickListener.AjcClosure1(state).linkClosureAndJoinPoint(69648));
      }

      static
      {
        ajc$preClinit();
      }

      public static void ajc$preClinit()
      {
        Factory factory = new Factory("AboutActivity.java", PolicyClickListener.class);
        // Its descriptor names the parameter "v", as recorded for this handler's join point.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.setting.AboutActivity$PolicyClickListener", "android.view.View", "v", "", "void"), 41);
      }

        public static class AjcClosure1 extends AroundClosure
        {
          public AjcClosure1(Object[] args)
          {
            super(args);
          }

          @Override
          public Object run(Object[] args)
          {
            // The indices match the array built in PolicyClickListener.onClick: listener, view, join point.
            Object[] state = this.state;
            // Returns null because the wrapped onClick body is void.
            PolicyClickListener.onClick_aroundBody0((PolicyClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
            return null;
          }
        }
    }

    public static class PrivacyPolicyClickListener
      implements View.OnClickListener
    {
      public static JoinPoint.StaticPart ajc$tjp_0;
      public final AboutActivity activity;

      public PrivacyPolicyClickListener(AboutActivity activity)
      {
        this.activity = activity;
      }

      public static final void onClick_aroundBody0(PrivacyPolicyClickListener listener, View view, JoinPoint joinPoint)
      {
        // Same route and URL form as the policy link, but built on the privacy-policy base URL.
        ARouter.getInstance().build("/GVJump/Jump/jsweb")
            .with(WebViewKeyBuilder
                .with()
                .setWebUrl(ApiUrls.privacyPolicyUrl + "#" + AppMetaDataUtil.getChannelID(listener.activity.getContext()))
                .build())
            .navigation();
      }

      @Override
      public void onClick(View view)
      {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        Object[] state = new Object[3];
        state[0] = this;
        state[1] = view;
        state[2] = joinPoint;
        // The privacy link's click passes through the same click hook as the others, so its
        // filtering applies here too.
        ClickEventHook.aspectOf().clickFilterHook(view, new PrivacyPolicyClickListener.AjcClosure1(state).linkClosureAndJoinPoint(69648));
      }

      static
      {
        ajc$preClinit();
      }

      public static void ajc$preClinit()
      {
        Factory factory = new Factory("AboutActivity.java", PrivacyPolicyClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.setting.AboutActivity$PrivacyPolicyClickListener", "android.view.View", "v", "", "void"), 52);
      }

        public static class AjcClosure1 extends AroundClosure
        {
          public AjcClosure1(Object[] args)
          {
            super(args);
          }

          @Override
          public Object run(Object[] args)
          {
            // The indices match the array built in PrivacyPolicyClickListener.onClick: listener, view, join point.
            Object[] state = this.state;
            // The casts rely on the order listener, view, join point set in onClick.
            PrivacyPolicyClickListener.onClick_aroundBody0((PrivacyPolicyClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
            return null;
          }
        }
    }

    public static class CheckVersionClickListener
      implements View.OnClickListener
    {
      /**
       * The static field initializer runs before the static block below it in source order, so
       * this null is set first and then replaced by ajc$preClinit.
       */
      public static JoinPoint.StaticPart ajc$tjp_0 = null;
      public final AboutActivity activity;

      public CheckVersionClickListener(AboutActivity activity)
      {
        this.activity = activity;
      }

      public static final void onClick_aroundBody0(CheckVersionClickListener listener, View view, JoinPoint joinPoint)
      {
        // Passes the activity rather than the view, so the update check runs against the screen's
        // own context.
        AppUpdateProxy.INSTANCE.checkForUpdate(listener.activity, true);
      }

      @Override
      public void onClick(View view)
      {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        Object[] state = new Object[3];
        state[0] = this;
        state[1] = view;
        state[2] = joinPoint;
        // The update check starts only if ClickEventHook lets the closure run.
        ClickEventHook.aspectOf().clickFilterHook(view, new CheckVersionClickListener.AjcClosure1(state).linkClosureAndJoinPoint(69648));
      }

      static
      {
        ajc$preClinit();
      }

      public static void ajc$preClinit()
      {
        Factory factory = new Factory("AboutActivity.java", CheckVersionClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.setting.AboutActivity$CheckVersionClickListener", "android.view.View", "view", "", "void"), 71);
      }

        public static class AjcClosure1 extends AroundClosure
        {
          public AjcClosure1(Object[] args)
          {
            super(args);
          }

          @Override
          public Object run(Object[] args)
          {
            // The indices match the array built in CheckVersionClickListener.onClick: listener, view, join point.
            Object[] state = this.state;
            CheckVersionClickListener.onClick_aroundBody0((CheckVersionClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
            return null;
          }
        }
    }

    public static class BackClickListener
      implements View.OnClickListener
    {
      /**
       * As with the version listener, the null here is overwritten by the static block that
       * follows.
       */
      public static JoinPoint.StaticPart ajc$tjp_0 = null;
      public final AboutActivity activity;

      public BackClickListener(AboutActivity activity)
      {
        this.activity = activity;
      }

      public static final void onClick_aroundBody0(BackClickListener listener, View view, JoinPoint joinPoint)
      {
        // Closing the activity ends the About screen; the back button on the title bar is the only
        // view wired to this listener.
        listener.activity.finish();
      }

      @Override
      public void onClick(View view)
      {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        Object[] state = new Object[3];
        state[0] = this;
        state[1] = view;
        state[2] = joinPoint;
        // Back presses on the title bar go through the same click hook as the other buttons.
        ClickEventHook.aspectOf().clickFilterHook(view, new BackClickListener.AjcClosure1(state).linkClosureAndJoinPoint(69648));
      }

      static
      {
        ajc$preClinit();
      }

      public static void ajc$preClinit()
      {
        Factory factory = new Factory("AboutActivity.java", BackClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.setting.AboutActivity$BackClickListener", "android.view.View", "v", "", "void"), 86);
      }

        public static class AjcClosure1 extends AroundClosure
        {
          public AjcClosure1(Object[] args)
          {
            super(args);
          }

          @Override
          public Object run(Object[] args)
          {
            // The indices match the array built in BackClickListener.onClick: listener, view, join point.
            Object[] state = this.state;
            // Casts follow the order this listener, view, join point from
            // BackClickListener.onClick.
            BackClickListener.onClick_aroundBody0((BackClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
            return null;
          }
        }
    }

    /**
     * Wraps the activity's onCreate body; onCreate builds it with the array activity, bundle, join
     * point.
     */
    public static class AjcClosure1 extends AroundClosure
    {
      public AjcClosure1(Object[] args)
      {
        super(args);
      }

      @Override
      public Object run(Object[] args)
      {
        Object[] state = this.state;
        // Returns null afterwards because onCreate is void.
        AboutActivity.onCreate_aroundBody0((AboutActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
        return null;
      }
    }

    /**
     * Wraps the onResume body; its array holds only the activity and the join point, with no
     * bundle.
     */
    public static class AjcClosure3 extends AroundClosure
    {
      public AjcClosure3(Object[] args)
      {
        super(args);
      }

      @Override
      public Object run(Object[] args)
      {
        Object[] state = this.state;
        // Index 1 is the join point here, not a bundle, because onResume builds a two-element
        // array.
        AboutActivity.onResume_aroundBody2((AboutActivity)state[0], (JoinPoint)state[1]);
        return null;
      }
    }
}
