/*
 * Shows one pop-up, either an alert or a web page, in an activity registered at the route
 * /GVJump/Jump/pop_window, and unlocks its task when it closes. The onCreate, onDestroy and
 * onResume overrides each build an AspectJ join point and hand ActivityLifeHook a closure whose
 * run calls the matching static aroundBody method, where the real lifecycle work lives. onCreate
 * injects the "type" and "key" extras and posts a MyRunnable, whose show takes the cached alert or
 * web from IAppScopeShowTaskCore; a root tap, the dialog callback or onDismiss finishes the
 * activity. onDestroy then unlocks the task stored under mKey in AppScopeShowTaskManager and
 * cancels pending callbacks.
 */
package com.yy.mobile.ui.sydedex.channelmsg.showtask.tasks;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.web.error.WebError;
import app.showtask.AppScopeShowTaskManager;
import app.core.CoreManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.yy.mobile.SydeDexActivityLifecycleCallbacks;
import com.yy.mobile.GarvaToApp;
import com.yy.mobile.framework.R;
import com.yy.mobile.router.Router;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.common.LoadingFragment;
import com.yy.mobile.ui.sydedex.channelmsg.ChannelWebManager;
import com.yy.mobile.ui.home.MainActivity;
import com.yy.mobile.ui.utils.ActivitySecurityLifeUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.os.RomUtils;
import com.yy.lorranex.common.proto.YypView;
import com.garvato.business.sydedex.IHeartBeatCore;
import com.garvato.business.sydedex.showtask.IAppScopeShowTaskCore;
import com.garvato.business.sydedex.showtask.IAppShowTask;
import com.garvato.business.showtasks.interf.WebListener;

import java.lang.ref.WeakReference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

@Route(path = "/GVJump/Jump/pop_window")
public class AppScopeWindowContainer extends FragmentActivity implements WebListener {
    public static final String TAG = "AppScopeWindowContainer";

    // AspectJ join points for the lifecycle hooks of ActivityLifeHook
    public static JoinPoint.StaticPart ajc$tjp_0;
    public static JoinPoint.StaticPart ajc$tjp_1;
    public static JoinPoint.StaticPart ajc$tjp_2;

    /**
     * TextUtils.isEmpty treats null and "" alike, so show does nothing when injection left this
     * null or empty.
     */
    @Autowired(name = "type")
    public String mShowType = "";
    @Autowired(name = "key")
    public String mKey = "";
    public FrameLayout mContainerView;
    public MyRunnable mShowRunnable;
    public YypView.Web mH5;
    public CardView reloadView;    //刷新页面

    /**
     * Created with the no-argument constructor, so it uses the Looper of the thread that
     * constructs the activity; it carries the loading timeout and the onLoadFinish work, and
     * onDestroy clears both.
     */
    public final Handler handler = new Handler();

    static {
        ajc$preClinit();
    }

    /**
     * Builds the three static join-point descriptors for onCreate, onDestroy and onResume once,
     * from the static initializer, before any instance passes them to Factory.makeJP.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("AppScopeWindowContainer.java", AppScopeWindowContainer.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.sydedex.channelmsg.showtask.tasks.AppScopeWindowContainer",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 61);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.yy.mobile.ui.sydedex.channelmsg.showtask.tasks.AppScopeWindowContainer",
                        "", "", "", "void"), 99);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "com.yy.mobile.ui.sydedex.channelmsg.showtask.tasks.AppScopeWindowContainer",
                        "", "", "", "void"), 117);
    }

    /**
     * super must run first, and Router.inject must run before the log line and before show,
     * because both read mShowType and mKey.
     */
    public static final void onCreate_aroundBody0(AppScopeWindowContainer container, Bundle savedInstanceState, JoinPoint joinPoint) {
        container.super$onCreate(savedInstanceState);
        Router.getInstance().inject(container);
        MLog.info(TAG, "show type: %s , task key: %S ", container.mShowType, container.mKey);
        container.setContentView(R.layout.garvato_window_container_layout);

        container.mContainerView = container.findViewById(R.id.root);
        container.mShowRunnable = new MyRunnable(container);
        // Posting defers show to a later message, after onCreate has returned, instead of building
        // the alert or web inside onCreate.
        container.mContainerView.post(container.mShowRunnable);

        container.mContainerView.setOnClickListener(view -> container.finish());

        container.reloadView = container.findViewById(R.id.card_reload);
    }

    public static final void onDestroy_aroundBody2(AppScopeWindowContainer container, JoinPoint joinPoint) {
        container.super$onDestroy();
        MLog.info(TAG, "onDestroy, unlock the task so that the queue can take the next task again, key: %s", container.mKey);
        RomUtils.fixLeak(container);
        // Removing mShowRunnable stops a still-queued show from running on a destroyed activity.
        container.mContainerView.removeCallbacks(container.mShowRunnable);
        // When the map has no entry for mKey, for example because the key is null, nothing is
        // unlocked.
        IAppShowTask task = AppScopeShowTaskManager.getInstance().getTaskMap().get(container.mKey);
        if (task != null) {
            task.unlock();
        }
        // Passing null removes every pending runnable and message, including the three-second
        // loading timeout and any queued onLoadFinish work.
        container.handler.removeCallbacksAndMessages(null);
    }

    /**
     * An Exception from super.onResume is printed and handed to fixResumeSuperNotCalledException
     * instead of propagating; Errors are not caught here.
     */
    public static final void onResume_aroundBody4(AppScopeWindowContainer container, JoinPoint joinPoint) {
        try{
            container.super$onResume();
        }catch (Exception e){
            e.printStackTrace();
            ActivitySecurityLifeUtils.INSTANCE.fixResumeSuperNotCalledException(container);
        }
    }

    /**
     * State order must match AjcClosure1.run, which reads index 0 as the activity, 1 as the Bundle
     * and 2 as the join point; any Throwable from the hook is rethrown unchanged through
     * sneakyThrow.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            hook.onCreateAspect(this, new AjcClosure1(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, joinPoint};
            hook.onDestroyAspect(this, new AjcClosure3(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onResume() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, joinPoint};
            hook.onResumeAspect(this, new AjcClosure5(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The heartbeat count starts only when a lifecycle callback exists and reports the jump came
     * from MainActivity; a null callback skips it.
     */
    @Override
    public void onPostResume() {
        super.onPostResume();
        SydeDexActivityLifecycleCallbacks lifecycleCallback = GarvaToApp.getLifecycleCallback();
        if (lifecycleCallback != null) {
            if (lifecycleCallback.isJumpFrom(MainActivity.class)) {
                MLog.info(TAG, "onPostResume startCountTime");
                CoreManager.getCore(IHeartBeatCore.class).startCountTime();
            }
        }
    }

    /**
     * Any mShowType other than "alert" or "web" shows nothing, leaving an empty container that a
     * tap on the root closes.
     */
    private void show() {
        if (!TextUtils.isEmpty(mShowType)) {
            switch (mShowType) {
                case "alert":
                    showDialog();
                    break;
                case "web":
                    showWeb();
                    break;
            }
        }
    }

    /**
     * Holds the activity weakly so a queued runnable does not keep a destroyed activity alive;
     * once the reference is cleared, run does nothing.
     */
    static class MyRunnable implements Runnable {

        public WeakReference<AppScopeWindowContainer> mActivity;

        public MyRunnable(AppScopeWindowContainer context) {
            mActivity = new WeakReference<>(context);
        }

        @Override
        public void run() {
            if (mActivity.get() != null) {
                mActivity.get().show();
            }
        }
    }

    /**
     * A null cached alert shows nothing; otherwise the callback given to ShowAlertTask.show
     * finishes the activity.
     */
    public void showDialog() {
        YypView.Alert alert = CoreManager.getCore(IAppScopeShowTaskCore.class).getCachedAlert();
        if (alert != null) {
            new ShowAlertTask(this, alert).show(dialog -> finish());
        }
    }

    /**
     * 展示web界面
     */
    public void showWeb() {
        // Fetches the cached web anew on every call, so the reload button shows whatever the core
        // holds now; with a null web nothing loads, but the reload view is still hidden and wired.
        mH5 = CoreManager.getCore(IAppScopeShowTaskCore.class).getCachedGlobalWeb();
        if (mH5 != null) {
            MLog.info(TAG, "showWeb h5 = " + mH5);
            ChannelWebManager channelWebManager = new ChannelWebManager();
            channelWebManager.showWeb(mContainerView, mH5, null, this);
        }
        reloadView.setVisibility(View.GONE);
        reloadView.setOnClickListener(view -> showWeb());
    }

    @Override
    public void onDismiss(String url) {
        finish();
    }

    @Override
    public void onLoadFinish(boolean status, WebError error) {
        MLog.info(TAG, "onLoadFinish:" + error);
        // Posted to handler so the fragment removal runs on its looper and is dropped if onDestroy
        // clears the handler first; commitAllowingStateLoss avoids an exception when state is
        // already saved, and status is never read.
        handler.post(() -> {
            final Fragment loadingFragment = getSupportFragmentManager().findFragmentByTag("STATUS_TAG");
            if (loadingFragment != null) {
                getSupportFragmentManager().beginTransaction().remove(loadingFragment).commitAllowingStateLoss();
            }

            if (error!=null&&reloadView!=null){
                reloadView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onLoadStart() {
        // The loading fragment is found later only by its STATUS_TAG tag, which both onLoadFinish
        // and the timeout look up.
        final LoadingFragment loadingFragment = LoadingFragment.newInstance();
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, loadingFragment,
                "STATUS_TAG").commitAllowingStateLoss();

        // Timeout example: a load started at 0 ms with no finish by 3000 ms calls
        // onLoadFinish(false, null), which removes the spinner but, with a null error, leaves the
        // reload view hidden.
        handler.postDelayed(() -> {
            //超过三秒若此刻还有Loading控件，则直接移除
            final Fragment df = getSupportFragmentManager().findFragmentByTag("STATUS_TAG");
            if (df != null) {
                onLoadFinish(false, null);
            }
        }, 3 * 1000L);
    }

    // Rethrows any throwable from the aspect without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked exception passes through methods
        // that do not declare it; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * The static body methods cannot use super, so they reach the FragmentActivity implementations
     * through these helpers.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void super$onDestroy() {
        super.onDestroy();
    }

    private void super$onResume() {
        super.onResume();
    }

    public static class AjcClosure1 extends AroundClosure {
      public AjcClosure1(Object[] args) {
        super(args);
      }

      @Override
      public Object run(Object[] args) {
        Object[] state = this.state;
        AppScopeWindowContainer.onCreate_aroundBody0((AppScopeWindowContainer) state[0], (Bundle) state[1], (JoinPoint) state[2]);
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
        AppScopeWindowContainer.onDestroy_aroundBody2((AppScopeWindowContainer) state[0], (JoinPoint) state[1]);
        return null;
      }
    }

    public static class AjcClosure5 extends AroundClosure {
      public AjcClosure5(Object[] args) {
        super(args);
      }

      @Override
      public Object run(Object[] args) {
        Object[] state = this.state;
        AppScopeWindowContainer.onResume_aroundBody4((AppScopeWindowContainer) state[0], (JoinPoint) state[1]);
        return null;
      }
    }
}
