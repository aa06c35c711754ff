/*
 * Base fragment that ties screens to the app's core services and gives them shared status pages.
 * onCreate stores the host activity as the context and registers the fragment with CoreManager as
 * a client. onDestroy undoes that, clears the handler and removes the low-memory observer set in
 * onViewCreated. The loading, empty, reload, no-login and network-error pages are each shown by
 * replacing a child fragment tagged STATUS_TAG inside the view with id status_container_id, and
 * hideStatus removes it again. Login and connectivity hooks are empty and the low-memory hook only
 * logs, so subclasses override what they need. The login listener is routed through ClickEventHook
 * before it navigates to login.
 */
package com.yy.mobile.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.core.CoreManager;

import com.trello.rxlifecycle3.components.support.RxFragment;
import com.yy.mobile.andpermission.Action;
import com.yy.mobile.andpermission.AndPermission;
import com.yy.mobile.andpermission.runtime.PermissionRequest;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.framework.R;
import com.yy.mobile.lm.LowMemoryMode;
import com.yy.mobile.ui.common.AbsStatusFragment;
import com.yy.mobile.ui.common.IStatusFragment;
import com.yy.mobile.ui.common.LoadingFragment;
import com.yy.mobile.ui.common.NetworkErrorFragment;
import com.yy.mobile.ui.common.NoDataFragment;
import com.yy.mobile.ui.common.ReloadFragment;
import com.yy.mobile.ui.login.OneTouchLoginHelper;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.widget.StatusLayout;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.AppHelperUtils;
import com.yy.mobile.util.CommonUtils;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.SafeDispatchHandler;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.auth.IAuthClient;
import com.garvato.business.auth.IAuthCore;
import com.garvato.business.auth.ThirdType;
import com.garvato.business.statistic.WellatoStaticEnum;
import com.garvato.common.core.CoreError;
import com.garvato.common.core.ICoreClient;
import com.garvato.common.utils.IConnectivityClient;
import com.garvato.common.utils.IConnectivityCore;

import java.util.List;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class BaseFragment extends RxFragment implements IAuthClient, IConnectivityClient, IDataStatus, ICoreClient {

    /**
     * Tag of the single status child fragment. The show methods that use status_container_id
     * replace under it, and hideStatus and onViewStateRestored look it up by it.
     */
    public static final String STATUS_TAG = "STATUS_TAG";
    public static final String TAG = "BaseFragment";
    /**
     * Set from getActivity in onCreate and returned by the getContext override. So getContext is
     * null before onCreate, and it keeps returning the activity after detach.
     */
    public Context mContext;
    /**
     * Work posted here is dropped in onDestroy.
     */
    public Handler mHandler = new SafeDispatchHandler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MLog.info(TAG, "onCreate:" + this + "," + savedInstanceState);
        mContext = getActivity();
        // Registration is paired with removeClient in onDestroy. A subclass that overrides
        // addClientIn is still removed there.
        addClientIn();
    }

    public void addClientIn() {
        CoreManager.addClient(this);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        MLog.info(TAG, "onViewStateRestored:" + this + "," + savedInstanceState);
        // Runs only after a recreation. The fragment manager rebuilds a restored status child
        // without its click listener, so it is given getLoadListener again.
        if (savedInstanceState != null) {
            Fragment reload = getChildFragmentManager().findFragmentByTag(STATUS_TAG);
            if (reload != null && reload instanceof IStatusFragment) {
                MLog.verbose(TAG, " onViewStateRestored re-set listener");
                ((IStatusFragment) reload).setListener(getLoadListener());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MLog.info(TAG, "onDestroy:" + this);
        if (mHandler != null) {
            // Passing null clears every pending callback and message, so nothing posted runs
            // against a destroyed fragment.
            mHandler.removeCallbacksAndMessages(null);
        }
        CoreManager.removeClient(this);
        // The observer was added with observeForever, which is not tied to the lifecycle, so it
        // has to be removed here. When it was never added, this does nothing.
        LowMemoryMode.INSTANCE.getSingleShotLiveData().removeObserver(lowMemMode);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MLog.info(TAG, "onDestroyView:" + this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        MLog.verbose(TAG, " fragment onHiddenChanged hidden = " + hidden);

    }

    @Override
    public void onResume() {
        super.onResume();
        MLog.info(TAG, "onResume:" + this);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onStop() {
        super.onStop();
        MLog.info(TAG, "onStop:" + this);
    }

    //是否是可见的Fragment
    public boolean isTopAndResume() {
        // hidden here reflects hide/show transactions only; the user-visible hint is not
        // consulted.
        return isResumed() && !isHidden();
    }

    /**
     * The cast is unchecked and clazz only fixes T, so a tag holding another type fails with
     * ClassCastException where the result is assigned. This needs an attached activity, and it
     * searches the activity's manager, not the child manager.
     */
    public <T> T findFragmentByTag(String tag, Class<T> clazz) {
        return (T) getActivity().getSupportFragmentManager().findFragmentByTag(tag);

    }

    /**
     * Searches this fragment's child manager, unlike the two activity-level lookups beside it.
     */
    public <T> T findChildFragmentById(int id, Class<T> clazz) {
        return (T) getChildFragmentManager().findFragmentById(id);

    }

    public <T> T findFragmentById(int id, Class<T> clazz) {
        return (T) getActivity().getSupportFragmentManager().findFragmentById(id);
    }

    public <T> T getActivity(Class<T> clazz) {
        return (T) getActivity();
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    public Handler getHandler() {
        return mHandler;
    }

    /**
     * When detached, this returns a fresh manager over mContext that is not shared with the
     * activity. When attached, it returns the host's manager, which requires the host to be a
     * BaseActivity.
     */
    public DialogManager getDialogManager() {
        if (getActivity() == null) {
            return new DialogManager(getContext());
        }
        return ((BaseActivity) getActivity()).getDialogManager();
    }

    /**
     * Shows the toast whether or not the activity is on top, unlike toast(String, int).
     */
    public void toast(String text) {
        SingleToastUtil.showToast(text);
    }     

    public void toast(int resId) {
        toast(resId, Toast.LENGTH_SHORT);
    }    

    /**
     * Shown only when the activity found from mContext is the top activity, so a background screen
     * stays silent.
     */
    public void toast(String text, int duration) {
        Activity activity = AppHelperUtils.findActivity(mContext);
        if (isActivityOnTop(activity)) {
            SingleToastUtil.showToast(text);
        }
    }

    /**
     * The string is resolved from the application context, so this works even while the fragment
     * is detached.
     */
    public void toast(int resId, int duration) {
        SingleToastUtil.showToast(BasicConfig.getInstance().getAppContext().getString(resId));
    }

    public boolean isActivityOnTop(Activity activity) {
        return CommonUtils.isTopActivity(activity);
    }

    private long lastClickTime;

    /**
     * True for a tap that comes within 500 ms of the last one let through, which the caller then
     * ignores; a tap let through starts a new window.
     */
    public boolean isFastClick() {
        long now = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first tap always passes. abs applies the 500 ms window
        // in both directions. For example, a tap at 1000 passes, one at 1300 is blocked without
        // moving the window, and one at 1600 passes and resets it.
        if (Math.abs(now - lastClickTime) < 500) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * Returns true when online, using the strict availability check; otherwise it toasts
     * no_network.
     */
    public boolean checkNetToast() {
        boolean avaliable = isNetworkAvailable();
        if (!avaliable) {
            toast(R.string.no_network);
        }
        return avaliable;
    }

    /**
     * Returns true when logged in; otherwise it opens the host's login dialog and returns false.
     */
    public boolean checkLogin() {
        if (isLogined()) {
            return true;
        }
        showLoginDialog();
        return false;
    }

    /**
     * Opposite polarity to checkLogin: true means not logged in, and the no-login status page has
     * been shown.
     */
    public boolean checkNoLogin() {
        if (!isLogined()) {
            showNoLogin();
            return true;
        }
        return false;
    }

    /**
     * Returns true when offline. It uses the plain NetworkUtils check, not the strict one in
     * isNetworkAvailable, and then shows the network-error page.
     */
    public boolean checkNoNetwork() {
        boolean avaliable = NetworkUtils.isNetworkAvailable(getContext());
        if (!avaliable) {
            showNetworkErr();
            return true;
        }
        return false;
    }

    public boolean isNetworkAvailable() {
        boolean avaliable = NetworkUtils.isNetworkStrictlyAvailable(getContext());
        return avaliable;
    }

    /**
     * isDestroyed exists only from API 17, hence the version guard; on older devices only null and
     * finishing are checked. Each status-page show method returns early when this is false.
     */
    @TargetApi(17)
    public boolean checkActivityValid() {
        if (getActivity() == null) {
            return false;
        }

        if (getActivity().isFinishing()) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= 17 && getActivity().isDestroyed()) {
            return false;
        }
        return true;
    }

    /**
     * Every login check in this class goes through this single auth-core query.
     */
    public boolean isLogined() {
        return CoreManager.getAuthCore().isDisconnectButHaveLogined();
    }

    public IAuthCore.LoginState getLoginState() {
        return CoreManager.getAuthCore().getLoginState();
    }

    public View.OnClickListener getLoginListener() {
        return loginListener;
    }

    /**
     * A BaseActivity host handles the request itself. Otherwise a request is built on this
     * fragment, and its denial handler opens the app settings page when any denied permission is
     * always denied.
     */
    public PermissionRequest requestPermission(String... permissions) {
        if (getActivity() == null || !(getActivity() instanceof BaseActivity)) {
            return AndPermission.with(this)
                .runtime()
                .permission(permissions)
                .onDenied(new Action<List<String>>() {
                         @Override
                         public void onAction(List<String> permissions) {
                             if (AndPermission.hasAlwaysDeniedPermission(getActivity(), permissions)) {

                                 NavigationUtils.startAppSettings(getContext());

                             }
                         }
                     }
                );
        } else {
            return ((BaseActivity) getActivity()).requestPermission(permissions);
        }
    }

    /**
     * Null intents are ignored. An intent that no installed activity resolves is logged as JSON
     * instead of reaching super, which would throw ActivityNotFoundException. This requires an
     * attached activity.
     */
    @Override
    public void startActivity(Intent intent) {
        if (intent != null) {
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                super.startActivity(intent);
            } else {
                MLog.error(TAG, "activity not found, intent :%s", JsonParser.toJson(intent));
            }
        }
    }

    /**
     * 登录回调
     */
    @Override
    public void onLoginSucceed(long uid) {

    }

    /**
     * Like onLoginSucceed above, this and the callbacks below are empty defaults, so a subclass
     * overrides only the auth and connectivity events it needs.
     */
    @Override
    public void onLogout() {

    }

    @Override
    public void onLoginFail(CoreError error, ThirdType thirdType) {

    }

    @Override
    public void onUDBLoginFail(CoreError error, ThirdType thirdType) {

    }

    @Override
    public void onKickOff(byte[] mac, int resCode) {

    }

    @Override
    public void onLoginStateChange(IAuthCore.LoginState ls) {

    }

    @Override
    public void onConnectivityChange(IConnectivityCore.ConnectivityState oldState, IConnectivityCore.ConnectivityState newState) {

    }

    //状态页
    public void showLoginDialog() {
        // The host is cast to BaseActivity even in the condition, so a host of another type throws
        // ClassCastException. A detached fragment does nothing.
        if (getActivity() != null && (BaseActivity) getActivity() != null) {
            ((BaseActivity) getActivity()).showLoginDialog();
        }
    }

    public void showNetworkErr(View v) {
        // Passes false as NetworkErrorFragment's pass flag.
        showNetworkErr(v, false);
    }

    @Override
    public void showNetworkErr() {
        // A null view makes showNetworkErr(View, boolean) fall back to getView().
        showNetworkErr(null);
    }

    /**
     * Reuses ReloadFragment but wires it to loginListener, so tapping it opens login instead of
     * reloading. The view must contain status_container_id with a non-zero id.
     */
    public void showNoLogin(View v, int drawableId, int descriptionId) {
        if (!checkActivityValid()) {
            return;
        }
        if (v == null) {
            MLog.error(TAG, " showNoLogin view is NULL");
            return;
        }
        View content = v.findViewById(R.id.status_container_id);
        if (content == null || content.getId() == 0) {
            MLog.error(TAG, " had not set layout id ");
            return;
        }
        AbsStatusFragment fragment = ReloadFragment.newInstance(drawableId, descriptionId);
        fragment.setListener(getLoginListener());
        // Replacing under STATUS_TAG keeps at most one status page in the container.
        // commitAllowingStateLoss avoids the exception after onSaveInstanceState, at the cost of
        // losing this change if state is restored.
        getChildFragmentManager().beginTransaction().replace(content.getId(), fragment, STATUS_TAG).commitAllowingStateLoss();

    }

    /**
     * Unlike the other pages, this targets the view with id more and hands the error to its
     * parent, which must be a StatusLayout, together with the load-more listener.
     */
    @Override
    public void showPageError(View v, int errCode) {
        if (!checkActivityValid()) {
            return;
        }
        if (v == null) {
            MLog.error(TAG, " showReload view is NULL");
            return;
        }
        View content = v.findViewById(R.id.more);
        if (content == null) {
            MLog.error(TAG, " showReload more is NULL");
            return;
        }
        StatusLayout statusLayout = (StatusLayout) content.getParent();
        statusLayout.showErrorPage(errCode, getLoadMoreListener());
    }

    @Override
    public void showNoLogin() {
        MLog.info(this, "current Login State = " + isLogined());
        showNoLogin(getView(), R.drawable.icon_neirongkong, R.string.str_request_login_prompt);
    }

    //刷新监听
    @Override
    public View.OnClickListener getLoadListener() {
        return null;
    }

    @Override
    public void showLoading() {
        showLoading(0, 0);
    }

    @Override
    public void showLoading(View v) {
        showLoading(v, 0, 0);
    }

    @Override
    public void showLoading(int drawableId, int stringId) {
        showLoading(getView(), drawableId, stringId);
    }

    /**
     * Same guards as the other pages, but it fails silently without logging, and no listener is
     * set on the loading page.
     */
    @Override
    public void showLoading(View v, int drawableId, int stringId) {
        if (!checkActivityValid()) {
            return;
        }
        if (v == null) {
            return;
        }
        View content = v.findViewById(R.id.status_container_id);
        if (content == null || content.getId() == 0) {
            return;
        }
        LoadingFragment fragment = LoadingFragment.newInstance(drawableId, stringId);
        getChildFragmentManager().beginTransaction().replace(content.getId(), fragment, STATUS_TAG).commitAllowingStateLoss();

    }

    @Override
    public void showNoData() {
        showNoData(0, 0);
    }

    @Override
    public void showNoData(int drawableId, int stringId) {
        showNoData(getView(), drawableId, stringId);
    }

    @Override
    public void showNoData(View v, int drawableId, int stringId) {
        // An id of 0 or below means no text. showNoData() passes 0 and so ends with an empty
        // string, while a positive id is resolved through getString.
        if (stringId <= 0) {
            showNoData(v, drawableId, "");
        } else {
            showNoData(v, drawableId, getString(stringId));
        }
    }

    @Override
    public void showNoData(int drawableId, CharSequence text) {
        showNoData(getView(), drawableId, text);
    }

    /**
     * The CharSequence overloads meet here, and text goes to NoDataFragment as given.
     */
    @Override
    public void showNoData(View v, int drawableId, CharSequence text) {
        if (!checkActivityValid()) {
            return;
        }
        if (v == null) {
            MLog.error(TAG, " showNoData view is NULL");
            return;
        }
        View content = v.findViewById(R.id.status_container_id);
        if (content == null || content.getId() == 0) {
            MLog.error(TAG, " had not set layout id ");
            return;
        }
        AbsStatusFragment fragment = NoDataFragment.newInstance(drawableId, text);
        fragment.setListener(getLoadListener());
        getChildFragmentManager().beginTransaction().replace(content.getId(), fragment, STATUS_TAG).commitAllowingStateLoss();

    }

    @Override
    public void showReload() {
        showReload(0, 0);
    }

    @Override
    public void showReload(int drawableId, int stringId) {
        showReload(getView(), drawableId, stringId);
    }

    /**
     * Same as showNoData, but it builds a ReloadFragment whose listener comes from
     * getLoadListener.
     */
    @Override
    public void showReload(View v, int drawableId, int stringId) {
        if (!checkActivityValid()) {
            return;
        }
        if (v == null) {
            MLog.error(TAG, " showReload view is NULL");
            return;
        }
        View content = v.findViewById(R.id.status_container_id);
        if (content == null || content.getId() == 0) {
            MLog.error(TAG, " had not set layout id ");
            return;
        }
        AbsStatusFragment fragment = ReloadFragment.newInstance(drawableId, stringId);
        fragment.setListener(getLoadListener());
        getChildFragmentManager().beginTransaction().replace(content.getId(), fragment, STATUS_TAG).commitAllowingStateLoss();
    }

    public void showNetworkErr(View v, boolean pass) {
        if (!checkActivityValid()) {
            return;
        }
        // Only this page falls back to getView() for a null view; the others return.
        if (v == null) {
            v = getView();
        }

        if (v == null) {
            MLog.error(TAG, " showNetworkErr view is NULL");
            return;
        }

        View content = v.findViewById(R.id.status_container_id);

        if (content == null || content.getId() == 0) {
            MLog.error(TAG, " had not set layout id ");
            return;
        }

        AbsStatusFragment fragment = NetworkErrorFragment.newInstance(pass);
        fragment.setListener(getLoadListener());
        getChildFragmentManager().beginTransaction().replace(content.getId(), fragment, STATUS_TAG).commitAllowingStateLoss();

    }

    @Override
    public void hideStatus() {
        // getChildFragmentManager throws when the fragment is not attached, so this guard must
        // come first.
        if (!isAdded()) {
            return;
        }
        Fragment status = getChildFragmentManager().findFragmentByTag(STATUS_TAG);
        if (status != null) {
            getChildFragmentManager().beginTransaction().remove(status).commitAllowingStateLoss();
        } else {
            MLog.verbose(TAG, " status fragment is NULL or not attach");
        }
    }
 
    @CallSuper
    public void onLowMemoryMode(String tip) {
        // The low-memory observer calls this with an empty tip, so only callers that pass a tip
        // get this log line. Overriding subclasses must call super.
        if (!TextUtils.isEmpty(tip)) {
            MLog.info(TAG, "onLowMemoryMode: " + tip + " " + getUserVisibleHint() + " " + isVisible() + " " + isHidden());
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered once the view exists and removed only in onDestroy.
        registerLowMemoryMode();
    }

    private void registerLowMemoryMode() {
        // When the mode is already on, no observer is added, so onLowMemoryMode is not triggered
        // through the observer.
        if (!LowMemoryMode.INSTANCE.getState()) {
            LowMemoryMode.INSTANCE.getSingleShotLiveData().observeForever(lowMemMode);
        }
    }

    @Override
    public View.OnClickListener getLoadMoreListener() {
        return null;
    }
    /**
     * Reacts only to true. Inside onChanged, this is the observer, so the log prints the observer
     * rather than the fragment.
     */
    public final Observer<Boolean> lowMemMode = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean aBoolean) {
            if (aBoolean) {
                MLog.info("registerLowMemoryMode", "registerLowMemoryMode " + this);
                 BaseFragment.this.onLowMemoryMode("");
            }
        }
    };
    /**
     * Built at field initialisation with a reference to this fragment; showNoLogin and
     * getLoginListener hand it out.
     */
    public View.OnClickListener loginListener = new LoginClickListener(this);

    public boolean checkNeedBindPhone(String action, WellatoStaticEnum.CheckBindPhoneFromType from) {
        return checkNeedBindPhone(action, true, from);
    }


    public boolean checkNeedBindPhone(String action, boolean checkSupport, WellatoStaticEnum.CheckBindPhoneFromType from) {
        return OneTouchLoginHelper.INSTANCE.checkIfNeedBindPhone(getActivity(), action, checkSupport, from);
    }

    /**
     * 登录点击监听，onClick 经 ClickEventHook 过滤后再执行 onClick_aroundBody0。
     */
    public static class LoginClickListener  implements View.OnClickListener
    {
        /**
         * Static join-point description of onClick, filled by ajc$preClinit in the static
         * initializer before any instance exists.
         */
        public static JoinPoint.StaticPart ajc$tjp_0 = null;

        /**
         * The fragment whose context is used when navigating to login.
         */
        public final BaseFragment fragment;


        public LoginClickListener(BaseFragment fragment) {
            this.fragment = fragment;
        }


        static {
            ajc$preClinit();
        }

        /**
         * Builds the onClick signature once per class. onClick reads ajc$tjp_0, so this must run
         * before the first click.
         */
        public static void ajc$preClinit() {
            Factory joinPointFactory = new Factory("BaseFragment.java", LoginClickListener.class);
            //onClick 的 method-execution 切点
            ajc$tjp_0 = joinPointFactory.makeSJP(
                    "method-execution",
                    joinPointFactory.makeMethodSig("1","onClick", "com.yy.mobile.ui.BaseFragment$LoginClickListener", "android.view.View", "v", "", "void"), 69
            );
        }

        @Override
        public void onClick(View view) {
            // Each click gets a fresh join point recording this listener and the clicked view.
            final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            //ClickEventHook是个aspect对象，拿到后，调用clickFilterHook，注入joinPoint
            ClickEventHook aspectOf = ClickEventHook.aspectOf();

            // 闭包执行时调用 onClick_aroundBody0
            Object[] objects = {this, view, joinPoint};
            AroundClosure anInt = new LoginClickListener.AjcClosure1(objects);
            // clickFilterHook decides whether the closure runs. When it does not,
            // onClick_aroundBody0 is never reached and login is not opened.
            aspectOf.clickFilterHook(view, anInt.linkClosureAndJoinPoint(69648));
        }


        /**
         * The actual click behaviour: it opens login with the fragment's context. It is reached
         * only through the closure, never called directly by onClick.
         */
        public static final void onClick_aroundBody0(LoginClickListener baseFragment, View v, JoinPoint joinPoint) {
            NavigationUtils.toLogin(baseFragment.fragment.getContext(),false, false, "BaseFragment_loginListener_onClick");
        }

        /**
         * Turns the saved argument array back into a call of onClick_aroundBody0.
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
                // The state order must match the array built in LoginClickListener.onClick.
                LoginClickListener.onClick_aroundBody0((LoginClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                // onClick is void, so the closure has nothing to return.
                return null;
            }
        }
    }
}
