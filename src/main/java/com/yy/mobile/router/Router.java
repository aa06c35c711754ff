/*
 * Resolves app-internal route strings through ARouter. It lazily builds a singleton and
 * initializes ARouter once behind a lock. go() then checks the url prefix, splits the url into a
 * path and query parameters, and either starts an activity route or shows a DialogFragment route
 * on the current activity. Results reach the caller through RouterNavCallBack, with onLost for
 * empty, unknown-prefix or unresolved urls. ARouter's own log output is redirected into MLog
 * through RouterLog.
 */
package com.yy.mobile.router;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.mobile.GarvaToApp;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.router.url.UrlMapping;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.YTraceCompat;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 框架跳转，使用ARouter实现
 */
public class Router {
    public static final String TAG = "router";
    public static final String K_SHOW_ACCOUNT = "k_show_user_account";

    /**
     * Flipped to true by the first ensureInit before initialization runs, so a failed init is not
     * retried by later calls.
     */
    public static AtomicBoolean init = new AtomicBoolean();

    /**
     * Main-looper handler used to show dialog fragments on the UI thread, whatever thread called
     * go.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Created lazily by getInstance. showDialogFragment reads this field directly and relies on
     * its own earlier getInstance calls having set it.
     */
    public static Router router;

    public static Application sApplication;
    /**
     * Set by init and read only to fetch the activity that hosts dialog fragments.
     */
    public static RouterCallBack sCallBack;

    public static final Object lock = new Object();

    public void destroy() {
        ARouter.getInstance().destroy();
    }

    /**
     * Does not touch the init flag, so a direct call is not recorded; ensureInit is the guarded
     * entry point.
     */
    public static void init(Application application, RouterCallBack callBack) {
        sApplication = application;
        sCallBack = callBack;

        boolean isDebug = BasicConfig.getInstance().isDebuggable();
        if (isDebug) {
            ARouter.openDebug();
        }
        MLog.info(TAG, "init is debug:%s", isDebug);

        YTraceCompat.beginSection("Router_init");
        // 通过自定义Logger重定向日志
        ARouter.setLogger(new RouterLog());
        ARouter.init(application);
        YTraceCompat.endSection();
    }

    public static void ensureInit() {
        synchronized (lock) {
            // The lock together with getAndSet lets exactly one caller run init, even when several
            // threads arrive first at once.
            if (!init.getAndSet(true)) {
                init((Application) BasicConfig.getInstance().getAppContext(), GarvaToApp::getCurrentVisibleActivity);
                MLog.info(TAG, "init suc ");
            }
        }
    }

    public static Router getInstance() {
        if (router == null) {
            synchronized (Router.class) {
                if (router == null) {
                    router = new Router();
                }
            }
        }
        // Runs on every call, not just on creation, so any path through getInstance makes sure
        // ARouter is initialized.
        ensureInit();
        return router;
    }

    public void inject(Object thiz) {
        try {
            ensureInit();
            ARouter.getInstance().inject(thiz);
        } catch (InitException e) {
            MLog.error(TAG,"arouter init error", e);
        }
    }


    /**
     * 跳转
     *
     * @param callBack 跳转成功回调onArrival，失败回调onLost
     */
    public static void go(String url, final RouterNavCallBack callBack) {
        //空url直接返回
        if (FP.empty(url)) {
            if (callBack != null) {
                callBack.onLost();
            }
            return;
        }

        if (url.startsWith(UrlMapping.PREFIX)) {
            showActivity(url, callBack);
        } else if(url.startsWith(UrlMapping.PREFIX_FRAGMENT_DIALOG)){
            showDialogFragment(url, callBack);
        } else {
            if(null != callBack){
                callBack.onLost();
            }
        }
    }

    public static void go(String url) {
        go(url, null);
    }

    public static void showActivity(String url, final RouterNavCallBack callBack) {
        MLog.info(TAG, "url->" + url);
        String path = getInstance().getPath(url);
        Map<String, String> params = getInstance().getParam(url);

        // An empty path returns without any callback, so the caller sees neither onArrival nor
        // onLost.
        if (StringUtils.isEmpty(path)) {
            return;
        }
        Postcard postcard = ARouter.getInstance().build(path);
        // Each query pair becomes a string extra, with its value passed exactly as found in the
        // url, without decoding.
        if (!FP.empty(params))
            for (Map.Entry<String, String> entry : params.entrySet())
                postcard.withString(entry.getKey(), entry.getValue());

        postcard.navigation(null, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                MLog.info(TAG, "arrival->" + postcard);
                if(null != callBack){
                    callBack.onArrival();
                }
            }

            @Override
            public void onInterrupt(Postcard postcard) {
                // An interrupt is only logged, and the caller's callback gets neither result.
                MLog.info(TAG, "onInterrupt->");
            }

            @Override
            public void onLost(Postcard postcard) {
                super.onLost(postcard);
                MLog.info(TAG, "lost->" + postcard);
                if(null != callBack){
                    callBack.onLost();
                }
            }
        });
    }

    public static void showDialogFragment(String url, final RouterNavCallBack callBack){


        String path = getInstance().getPath(url);
        Map<String, String> params = getInstance().getParam(url);
        if (StringUtils.isEmpty(path)) {
            return;
        }

        Postcard postcard = ARouter.getInstance().build(path);
        if (!FP.empty(params)) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                postcard.withString(entry.getKey(), entry.getValue());
            }
        }

        // navigation() without a context returns the route's target object. Anything other than a
        // DialogFragment ends in onLost.
        Object object = postcard.navigation();
        if(object instanceof DialogFragment){
            DialogFragment dialogFragment = (DialogFragment) object;
            Activity activity = null;
            if(null != sCallBack){
                activity = sCallBack.onGetCurrentActivity();
            }
            if(activity instanceof FragmentActivity){
                final FragmentActivity fragmentActivity = (FragmentActivity)activity;
                // show is posted to the main thread, so the onArrival below fires before the
                // dialog is actually shown. The fragment's simple class name serves as its tag.
                router.mHandler.post(() ->
                    dialogFragment.show(fragmentActivity.getSupportFragmentManager(), dialogFragment.getClass().getSimpleName()));
                if(null != callBack){
                    callBack.onArrival();
                }
            }else{
                if(null != callBack){
                    callBack.onLost();
                }
            }
        }else{
            if(null != callBack){
                callBack.onLost();
            }
        }

    }

    /**
     * Parses only the text between the first and second '?'. For example, "/a?uid=5&passed=1"
     * gives {uid=5, passed=1}. Pairs like "a=" or "a=b=c" are dropped because splitting them does
     * not give exactly two non-empty parts, and a repeated key keeps its last value.
     */
    private Map<String, String> getParam(String url) {
        Map<String, String> params = new HashMap<>();
        String[] split = null;
        split = url.split("\\?");
        if (split.length > 1) {
            String[] kvs = split[1].split("&");
            for (String s : kvs) {
                String[] kv = s.split("=");
                if (kv.length == 2 && !StringUtils.isEmpty(kv[0]) && !StringUtils.isEmpty(kv[1]))
                    params.put(kv[0], kv[1]);
            }
        }
        return params;
    }

    /**
     * Returns the text before the first '?'. A url made only of '?' characters splits into an
     * empty array and yields null.
     */
    private String getPath(String url) {
        String path = null;
        String[] split = null;
        split = url.split("\\?");
        if (split.length >= 1) {
            path = split[0];
        }
        return path;
    }

    public interface RouterCallBack{
        Activity onGetCurrentActivity();
    }

    /**
     * Both hooks default to no-ops, so a caller overrides only the outcome it cares about.
     */
    public static abstract class RouterNavCallBack{
        public void onArrival(){}
        public void onLost(){}
    }

    /**
     * Forwards ARouter's log calls to MLog under one tag. Debug output is dropped and monitor
     * messages are logged as errors.
     */
    private static class RouterLog implements ILogger {
        public static final String TAG = "RouterLog";
        @Override
        public void error(String className, String message) {
            MLog.error(TAG, className + ":"+message);
        }

        @Override
        public void error(String className, String message, Throwable throwable) {
            MLog.error(TAG, className + ":" + message, throwable);
        }

        @Override
        public String getDefaultTag() {
            return TAG;
        }

        @Override
        public void info(String className, String message) {
            MLog.info(TAG, className + ":"+message);
        }

        @Override
        public boolean isMonitorMode() {
            return false;
        }

        @Override
        public void monitor(String message) {
            MLog.error(TAG, "monitor:"+message);
        }

        @Override
        public void showLog(boolean showLog) {
            MLog.info(TAG, "showLog:"+showLog);
        }

        @Override
        public void showStackTrace(boolean showStackTrace) {
            MLog.info(TAG, "showStackTrace:"+showStackTrace);
        }

        @Override
        public void warning(String className, String message) {
            MLog.warn(TAG, className + ":"+message);
        }

        @Override
        public void debug(String className, String message) {
        }
    }
}
