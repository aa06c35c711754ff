/*
 * Hosts the call entrance screen, switching among the main, history and match fragments in one
 * container. onCreate, checkLocationPermission and onDestroy each build a join point and pack
 * their arguments into a closure whose run calls the matching _aroundBody method. They hand that
 * closure to ActivityLifeHook or PermissionHook, so the real body runs only when that advice
 * proceeds. The two permission-callback toasts go through inline copies of ToastExceptionHook's
 * steps. mCurrentFragment, set by changeFragment, controls touch and back behaviour.
 */
package com.yy.mobile.ui.call;

import android.Manifest;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.duowan.sydedex.R;
import com.yy.mobile.permission.PermissionHook;
import com.yy.mobile.permission.PermissionNeverShowInfo;
import com.yy.mobile.permission.annotation.NeedPermission;
import com.yy.mobile.permission.annotation.PermissionCancel;
import com.yy.mobile.permission.annotation.PermissionNeverShow;
import com.yy.mobile.permission.bean.PermissionCanceledInfo;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.aop.ToastExceptionHook;
import com.yy.mobile.ui.widget.MeteorView;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.call.callserver.CallServerHotQueryService;
import com.garvato.business.sydedex.ISydeDexClient;
import app.core.CoreManager;
import com.garvato.common.utils.MainThreadPoster;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

@Route(path = "/GVJump/Jump/link/random_match")
public class CallEntranceActivity extends BaseActivity {

    /**
     * Page values for changeFragment; mCurrentFragment starts at -1, which matches none of them,
     * until the first page is shown.
     */
    public static final int FRAGMENT_CALL_MAIN = 0;
    public static final int FRAGMENT_CALL_HISTORY = 1;
    public static final int FRAGMENT_CALL_MATCH = 2;
    /**
     * Cached NeedPermission annotation of checkLocationPermission, looked up by reflection on the
     * first call.
     */
    private static Annotation ajc$anno$0;
    /**
     * Join point static parts filled in by ajc$preClinit: 0 for onCreate, 1 for
     * checkLocationPermission, 2 and 3 for the Toast.show calls in permissionCanceled and
     * permissionNeverShow, and 4 for onDestroy.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    /**
     * Touch points recorded by onTouchEvent at ACTION_DOWN (x1, y1) and ACTION_UP (x2, y2); only
     * the y values decide the swipe.
     */
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;
    private ImageView ivBack;
    private FragmentManager mFragmentManager;
    private MeteorView meteorView;
    private int mCurrentFragment = -1;
    /**
     * Read from the intent extra showMatchCall in the onCreate body; when true, the first page is
     * the match fragment.
     */
    private boolean showMatchCall = false;

    static {
        ajc$preClinit();
    }

    //初始化各切点的 AspectJ 连接点静态信息
    private static void ajc$preClinit() {
        // The first makeMethodSig argument is a java.lang.reflect.Modifier value: "1" for public,
        // "4" for protected.
        Factory factory = new Factory("CallEntranceActivity.java", CallEntranceActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.call.CallEntranceActivity", "android.os.Bundle",
                "savedInstanceState", "", "void"), 51);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "checkLocationPermission", "com.yy.mobile.ui.call.CallEntranceActivity", "", "", "", "void"),
                84);
        ajc$tjp_2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "show", "android.widget.Toast", "", "", "", "void"), 89);
        ajc$tjp_3 = factory.makeSJP("method-call", factory.makeMethodSig("1", "show", "android.widget.Toast", "", "", "", "void"), 94);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.yy.mobile.ui.call.CallEntranceActivity", "", "", "", "void"), 185);
    }

    /**
     * Draws edge to edge under a transparent status bar. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be
     * set for setStatusBarColor to take effect.
     */
    @Override
    public void initTheme() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * The real onCreate body, run only when ActivityLifeHook proceeds AjcClosure1. It reaches the
     * base onCreate through super$onCreate because a static method cannot use super. ivBack must
     * be found before changeFragment, which sets its visibility. checkLocationPermission runs
     * last, after the first fragment is queued.
     */
    static final void onCreate_aroundBody0(CallEntranceActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.super$onCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_call_entrance);
        if (activity.getIntent() != null) {
            //是否直接显示匹配页面
            activity.showMatchCall = activity.getIntent().getBooleanExtra("showMatchCall", false);
        }
        activity.mFragmentManager = activity.getSupportFragmentManager();
        activity.ivBack = (ImageView) activity.findViewById(R.id.iv_back);
        // Each back click goes through ClickEventHook before the activity finishes.
        activity.ivBack.setOnClickListener(new CallEntranceActivity$$Lambda$0(activity));
        activity.meteorView = (MeteorView) activity.findViewById(R.id.meteor_view);
        // Started here and stopped in onDestroy_aroundBody8.
        activity.meteorView.startAnim(activity.getContext(), 3000);
        if (activity.showMatchCall) {
            // needAnim is false, so the main page appears without a slide. The match branch
            // ignores needAnim and still uses its entry animation.
            activity.changeFragment(FRAGMENT_CALL_MATCH, false);
        } else {
            activity.changeFragment(FRAGMENT_CALL_MAIN, false);
        }
        activity.checkLocationPermission();
    }

    //onCreate 的实际内容经 ActivityLifeHook 切面执行
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any Throwable from the advice, checked or not, is rethrown unchanged through rethrow, so
        // onCreate need not declare it.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            // Order must match the casts in AjcClosure1: activity, bundle,
            // join point.
            Object[] args = {this, savedInstanceState, joinPoint};
            hook.onCreateAspect(this, new AjcClosure1(args).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final void _lambda$onCreate$0$CallEntranceActivity(View view) {
        finish();
    }

    @Override
    public boolean shouldConfigStatusBar() {
        return false;
    }

    /**
     * Runs only when PermissionHook's advice proceeds AjcClosure3.
     */
    static final void checkLocationPermission_aroundBody2(CallEntranceActivity activity, JoinPoint joinPoint) {
        //获取定位权限，用于查询2公里内有连麦状态的用户
        CoreManager.getCore(CallServerHotQueryService.class).requestLocation(activity);
    }

    //权限申请由 PermissionHook 根据 NeedPermission 注解处理
    @NeedPermission(content = {"是否允许app使用地理位置", "为您寻找2公里内的连麦声音", "取消", "马上开启"},
            permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, showDescriptionDialog = true)
    public void checkLocationPermission() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            PermissionHook hook = PermissionHook.aspectOf();
            Object[] args = {this, joinPoint};
            ProceedingJoinPoint point = new AjcClosure3(args).linkClosureAndJoinPoint(69648);
            // The annotation is read once and cached in ajc$anno$0; two threads racing here only
            // repeat the same lookup.
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = CallEntranceActivity.class.getDeclaredMethod("checkLocationPermission")
                        .getAnnotation(NeedPermission.class);
                ajc$anno$0 = annotation;
            }
            // PermissionHook gets both the closure and the NeedPermission values: the two location
            // permissions and the dialog text.
            hook.requestPermission(point, (NeedPermission) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static final void show_aroundBody6(CallEntranceActivity activity, Toast toast, JoinPoint joinPoint) {
        toast.show();
    }

    //Toast.show() 的调用经 ToastExceptionHook 的处理
    private static final void show_aroundBody7$advice(CallEntranceActivity activity, Toast toast, JoinPoint joinPoint,
            ToastExceptionHook hook, ProceedingJoinPoint point) {
        // Repeats ToastExceptionHook.onToastShow's steps inline: on API 25 it wraps the toast's
        // handler, then shows the toast and prints any Throwable. getTarget returns the toast
        // because the caller built the join point with it as target.
        Toast target = (Toast) point.getTarget();
        if (Build.VERSION.SDK_INT == 25) {
            MLog.info("ToastExceptionHook",
                    "showToast() on android 7.1, hooktoast.TN.mHandler， add try catch to prevent badTokenException");
            hook.hookToast(target);
        }
        MLog.info("ToastExceptionHook", "onToastShow");
        try {
            // Calls show_aroundBody6 directly rather than point.proceed, so no closure is
            // involved.
            show_aroundBody6(activity, toast, point);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a short settings hint toast through show_aroundBody7$advice, using join point part
     * ajc$tjp_3.
     */
    @PermissionNeverShow
    public void permissionNeverShow(PermissionNeverShowInfo permissionNeverShowInfo) {
        Toast toast = Toast.makeText(CallEntranceActivity.this.getContext(), "请打开设置 开启定位权限", Toast.LENGTH_SHORT);
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, toast);
        show_aroundBody7$advice(this, toast, joinPoint, ToastExceptionHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void show_aroundBody4(CallEntranceActivity activity, Toast toast, JoinPoint joinPoint) {
        toast.show();
    }

    /**
     * Same steps as show_aroundBody7$advice, for the toast from permissionCanceled.
     */
    private static final void show_aroundBody5$advice(CallEntranceActivity activity, Toast toast, JoinPoint joinPoint,
            ToastExceptionHook hook, ProceedingJoinPoint point) {
        Toast target = (Toast) point.getTarget();
        if (Build.VERSION.SDK_INT == 25) {
            MLog.info("ToastExceptionHook",
                    "showToast() on android 7.1, hooktoast.TN.mHandler， add try catch to prevent badTokenException");
            hook.hookToast(target);
        }
        MLog.info("ToastExceptionHook", "onToastShow");
        try {
            show_aroundBody4(activity, toast, point);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a short cancellation toast through show_aroundBody5$advice, using join point part
     * ajc$tjp_2.
     */
    @PermissionCancel
    public void permissionCanceled(PermissionCanceledInfo permissionCanceledInfo) {
        Toast toast = Toast.makeText(CallEntranceActivity.this.getContext(), "取消授权", Toast.LENGTH_SHORT);
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, toast);
        show_aroundBody5$advice(this, toast, joinPoint, ToastExceptionHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Replaces the container's fragment with a new instance of the requested page and records it
     * in mCurrentFragment. Main is always replaced, even if already showing; it uses the match
     * animations when leaving the match page and slides only when needAnim is set. History and
     * match are skipped if already current, leaving an empty transaction. Only main shows the back
     * button. An unknown value commits nothing but still overwrites mCurrentFragment.
     */
    public void changeFragment(int fragment, boolean needAnim) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        switch (fragment) {
            case FRAGMENT_CALL_MAIN:
                if (mCurrentFragment == FRAGMENT_CALL_MATCH) {
                    ivBack.setVisibility(View.VISIBLE);
                    transaction.setCustomAnimations(R.anim.call_match_entry_anim, R.anim.call_match_exit_anim)
                            .replace(R.id.fragment_container, CallMainFragment.newInstance(null));
                } else {
                    ivBack.setVisibility(View.VISIBLE);
                    if (needAnim) {
                        transaction.setCustomAnimations(com.yy.magerpage.R.anim.slide_in_from_top,
                                com.yy.magerpage.R.anim.slide_out_to_bottom)
                                .replace(R.id.fragment_container, CallMainFragment.newInstance(null));
                    } else {
                        transaction.replace(R.id.fragment_container, CallMainFragment.newInstance(null));
                    }
                }
                break;
            case FRAGMENT_CALL_HISTORY:
                if (mCurrentFragment != FRAGMENT_CALL_HISTORY) {
                    ivBack.setVisibility(View.GONE);
                    if (needAnim) {
                        transaction.setCustomAnimations(com.yy.magerpage.R.anim.slide_in_from_bottom,
                                com.yy.magerpage.R.anim.slide_out_to_top)
                                .replace(R.id.fragment_container, CallHistoryFragment.newInstance(null));
                    } else {
                        transaction.replace(R.id.fragment_container, CallHistoryFragment.newInstance(null));
                    }
                }
                break;
            case FRAGMENT_CALL_MATCH:
                if (mCurrentFragment != FRAGMENT_CALL_MATCH) {
                    ivBack.setVisibility(View.GONE);
                    transaction.setCustomAnimations(R.anim.call_match_entry_anim, R.anim.call_match_exit_anim)
                            .replace(R.id.fragment_container, CallMatchFragment.newInstance());
                }
                break;
        }
        // commitAllowingStateLoss lets a switch run even after state has been saved, at the cost
        // of the change possibly being lost on restore.
        transaction.commitAllowingStateLoss();
        mCurrentFragment = fragment;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //匹配页面不处理滑动
        if (mCurrentFragment == FRAGMENT_CALL_MATCH) {
            return super.onTouchEvent(event);
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            x1 = event.getX();
            y1 = event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            x2 = event.getX();
            y2 = event.getY();
            // A swipe counts when the finger lifts more than 50 px above where it went down. For
            // example, down at y=800 and up at y=700 gives 100 and opens history, while 800 to 760
            // gives 40 and does nothing. Horizontal movement is ignored.
            if (y1 - y2 > 50) {
                changeFragment(FRAGMENT_CALL_HISTORY, true);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        // On the match page, back notifies ISydeDexClient clients with "onBackClick" instead of
        // closing the activity.
        if (mCurrentFragment == FRAGMENT_CALL_MATCH) {
            CoreManager.getCore(MainThreadPoster.class).notifyClients(ISydeDexClient.class, "onBackClick");
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The real onDestroy body, run when ActivityLifeHook proceeds AjcClosure9. It needs meteorView
     * to have been set by onCreate_aroundBody0.
     */
    static final void onDestroy_aroundBody8(CallEntranceActivity activity, JoinPoint joinPoint) {
        activity.super$onDestroy();
        activity.meteorView.stopAnim();
    }

    //onDestroy 的实际内容经 ActivityLifeHook 切面执行
    @Override
    protected void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            // The order must match the casts in AjcClosure9: the activity, then the join point.
            Object[] args = {this, joinPoint};
            hook.onDestroyAspect(this, new AjcClosure9(args).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    //不经包装地重新抛出任意异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static _aroundBody methods cannot call super, so these instance helpers expose the base
     * onCreate and onDestroy to them.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void super$onDestroy() {
        super.onDestroy();
    }

    /**
     * Run when ActivityLifeHook proceeds: unpacks the activity, bundle and join point from the
     * state captured at construction and runs the real onCreate body. The args passed to run are
     * ignored.
     */
    public static class AjcClosure1 extends AroundClosure {

    	public AjcClosure1(Object[] args) {
    		super(args);
    	}

    	@Override
    	public Object run(Object[] args) {
    		Object[] state = this.state;
    		CallEntranceActivity.onCreate_aroundBody0(((CallEntranceActivity)state[0]), ((Bundle)state[1]), ((JoinPoint)state[2]));
    		return null;
    	}
    }

    /**
     * Same pattern for checkLocationPermission, with state holding the activity and the join
     * point.
     */
    public static class AjcClosure3 extends AroundClosure {

    	public AjcClosure3(Object[] args) {
    		super(args);
    	}

    	@Override
    	public Object run(Object[] args) {
    		Object[] state = this.state;
    		CallEntranceActivity.checkLocationPermission_aroundBody2(((CallEntranceActivity)state[0]), ((JoinPoint)state[1]));
    		return null;
    	}
    }

    /**
     * Same pattern for onDestroy.
     */
    public static class AjcClosure9 extends AroundClosure {

    	public AjcClosure9(Object[] args) {
    		super(args);
    	}

    	@Override
    	public Object run(Object[] args) {
    		Object[] state = this.state;
    		CallEntranceActivity.onDestroy_aroundBody8(((CallEntranceActivity)state[0]), ((JoinPoint)state[1]));
    		return null;
    	}
    }
}
