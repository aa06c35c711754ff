/*
 * Shows an H5 page in a transparent WebView and lets that page drive a full-screen animation
 * through a JavaScript bridge. Page callbacks from IPageStatusCallback and data pushed through
 * send or sendBannerData become Handler messages on the main thread. Those messages run JavaScript
 * through javascript: URLs, queue an animator task with FullGiftAnimatorManager, follow jump links
 * or remove the view. Data sent before the page calls resourceReady waits in two queues and is
 * flushed when it does. Two RxJava timers bound the animation and, when configured, the view's
 * lifetime; release and bizDestroy undo the setup.
 */
package com.yy.mobile.ui.webview;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cynerix.CyneRix;
import app.cynerix.H5Bc;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.dns.WebViewDomainReplace;
import com.yy.mobile.ui.gift.full.FullGiftAnimatorManager;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.utils.js.delegate.UIDelegate;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.AccountModule;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.DataModule;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.DeviceModule;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.LorraNexModule;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.UiModule;
import com.yy.mobile.ui.webview.presenter.WebViewPresenter;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.SafeDispatchHandler;
import com.yy.mobile.util.javascript.JavaScriptInterface;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypView;
import com.garvato.business.prop.FullAnimatorTask;
import com.garvato.business.showtasks.interf.IPageStatusCallback;
import com.garvato.business.showtasks.interf.WebListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import androidx.annotation.RequiresApi;
import app.web.error.WebError;
import app.core.CoreManager;
import com.yy.mobile.ui.aop.AppUseTrackHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ShowH5TaskWebView extends WebView implements IPageStatusCallback {
    public static final String TAG = "ShowH5TaskWebView";
    /**
     * Message codes handled by mHandler. Each h5* callback, clientJump, send, sendBannerData and
     * resourceReady posts one of them instead of touching the view directly.
     */
    public static final int LOAD_ANIM = 1;
    public static final int READY_ANIM = 2;
    public static final int PLAY_ANIM = 3;
    public static final int START_ANIM = 4;
    public static final int FINISH_ANIM = 5;
    public static final int CLIENT_JUMP = 6;
    public static final int H5_DISMISS = 7;
    public static final int UPLOAD_BANNER = 8;
    /**
     * Null when built through the shorter constructors, so READY_ANIM checks it before adding a
     * task.
     */
    public FullGiftAnimatorManager mAnimatorManager;
    /**
     * Set by READY_ANIM and cleared by FINISH_ANIM after finish() has been called on it.
     */
    public H5AnimatorTask mTask;
    /**
     * Only resourceReady sets this true, and no shown code sets it back to false. Until then, send
     * and sendBannerData queue their data instead of posting it.
     */
    public boolean isWebBeReady;
    /**
     * A PriorityBlockingQueue orders Strings by natural ordering, so poll hands back the
     * lexicographically smallest entry first, not the entry added first.
     */
    public PriorityBlockingQueue<String> mJsonQueue = new PriorityBlockingQueue<>();
    //是否响应点击
    public Boolean mClickable = true;
    public String mType;
    public Disposable mTimeOutDisposable;
    public Disposable mServerTimeOutDisposable;
    //总时长
    public int mMaxTimeOutTime = 3;
    public boolean mAutoDismiss = false;
    public WebListener mWebDismissListener;
    public H5Bc mH5Bc;
    public boolean mScrollable = true;

    /**
     * Bound to the main looper so page callbacks, which can arrive off the UI thread, reach the
     * WebView and its parent only on the UI thread.
     */
    public Handler mHandler = new SafeDispatchHandler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case LOAD_ANIM:
                    String obj = (String) msg.obj;
                    loadAnimation(obj);
                    break;
                case PLAY_ANIM:
                    playAnimation();
                    break;
                // Each READY_ANIM builds a fresh task and replaces any earlier reference. The
                // manager later calls start() on the task, which posts PLAY_ANIM.
                case READY_ANIM:
                    mTask = new H5AnimatorTask();
                    if (mAnimatorManager != null) {
                        mAnimatorManager.addFullAnimator(mTask);
                    }
                    break;
                // The page reports that playback began, so the 3-second fallback from startTimer
                // is no longer needed.
                case START_ANIM:
                    cancelTimer();
                    break;
                // Reached when the page finishes or when either timer expires. The task is
                // finished before the view removes itself.
                case FINISH_ANIM:
                    if (mTask != null) {
                        mTask.finish();
                        mTask = null;
                    }
                    dismiss();
                    break;
                case CLIENT_JUMP:
                    String jumpsId = (String) msg.obj;
                    jumpUrl(jumpsId);
                    break;
                case H5_DISMISS:
                    dismiss();
                    break;
                case UPLOAD_BANNER:
                    String bannerData = (String) msg.obj;
                    uploadBannerData(bannerData);
                    break;
            }
        }
    };

    /**
     * These constructors chain down to the five-argument one with null web and manager, so the
     * field defaults apply and no auto-dismiss timer starts.
     */
    public ShowH5TaskWebView(@NonNull Context context) throws Throwable {
        this(context, (AttributeSet) null);
    }

    public ShowH5TaskWebView(@NonNull Context context, @Nullable AttributeSet attrs) throws Throwable {
        this(context, attrs, 0);
    }

    public ShowH5TaskWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) throws Throwable {
        this(context, attrs, defStyleAttr, null, null);
    }

    public ShowH5TaskWebView(@NonNull Context context,
                             YypView.Web web,
                             FullGiftAnimatorManager animatorManager) throws Throwable {
        this(context, null, 0, web, animatorManager);
    }

    public ShowH5TaskWebView(@NonNull Context context,
                             @Nullable AttributeSet attrs,
                             int defStyleAttr,
                             YypView.Web web,
                             FullGiftAnimatorManager animatorManager) {
        // By the time super returns, the field initializers have run, so mHandler and mUIDelegate
        // already exist when init passes mUIDelegate to UiModule.
        super(context, attrs, defStyleAttr);
        // Must run before init, because init reads mAutoDismiss and startAutoDismissTimer reads
        // mMaxTimeOutTime.
        if (web != null) {
            mType = web.getType();
            mClickable = web.getClickable();
            //自动消失
            mAutoDismiss = web.getTimeOutClose();
            mMaxTimeOutTime = web.getTimeOut();
            //滑动
            mScrollable = web.getScrollEnabled();
        }
        mAnimatorManager = animatorManager;
        init();
    }


    /**
     * Configures the page as a transparent, non-zooming, uncached, JavaScript-enabled surface. The
     * bridge is registered before any URL can be loaded.
     */
    private void init() {
        setBackgroundColor(Color.TRANSPARENT);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        getSettings().setUseWideViewPort(true);
        getSettings().setLoadWithOverviewMode(true);
        // Passing false selects LOAD_NO_CACHE, so every load goes to the network.
        setCacheMode(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0后允许第三方cookie
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
        }
        getSettings().setJavaScriptEnabled(true);
        getSettings().setBuiltInZoomControls(false);

        addJsInterface();
        if (mAutoDismiss) {
            //超时关闭
            MLog.info(TAG, "start server timer...");
            startAutoDismissTimer();
        }
        // The client keeps a reference to this view so it can forward load start, finish and error
        // events to mWebDismissListener.
        setWebViewClient(new LoadStatusWebViewClient(this));
    }

    /**
     * The unit of work handed to FullGiftAnimatorManager. It reports priority 100 and a maximum
     * overtime of 120000 ms, which is two minutes. start() only posts PLAY_ANIM, so playback still
     * runs on the main looper.
     */
    private class H5AnimatorTask extends FullAnimatorTask {
        @Override
        public int getPriority() {
            return 100;
        }

        @Override
        public void start() {
            mHandler.sendEmptyMessage(PLAY_ANIM);
        }

        @Override
        public long maxOvertime() {
            return 120000L;
        }
    }

    /**
     * 开启定时器，3秒后结束动画
     */
    private void startTimer() {
        // Emits a single 0, delays it by 3 seconds and then calls h5FinishAnim. This ends the
        // animation if the page never sends START_ANIM. The subscriber disposes its own
        // subscription after firing.
        mTimeOutDisposable = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                e.onNext(0);
            }
        }).observeOn(AndroidSchedulers.mainThread()).delay(3, TimeUnit.SECONDS).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                h5FinishAnim();
                if (!mTimeOutDisposable.isDisposed()) {
                    mTimeOutDisposable.dispose();
                }
            }
        });
    }

    private void startAutoDismissTimer() {
        // Same single-shot pattern as startTimer, but the delay is mMaxTimeOutTime in
        // milliseconds. For example, a configured timeout of 5000 closes the view after 5 seconds
        // through FINISH_ANIM.
        mServerTimeOutDisposable = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                e.onNext(0);
            }
        }).observeOn(AndroidSchedulers.mainThread()).delay(mMaxTimeOutTime, TimeUnit.MILLISECONDS).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                h5FinishAnim();
                MLog.info(TAG, "server overtime has arrived, cancel the webView ");

                if (!mServerTimeOutDisposable.isDisposed()) {
                    mServerTimeOutDisposable.dispose();
                }
            }
        });
    }

    /**
     * Works with a null or already disposed subscription, so it can be called any number of times.
     */
    private void cancelTimer() {
        if (mTimeOutDisposable != null && !mTimeOutDisposable.isDisposed()) {
            mTimeOutDisposable.dispose();
        }
    }

    /**
     * Called from dismiss as well as release, so the lifetime timer cannot fire after the view has
     * been removed.
     */
    private void cancelAutoDismissTimer() {
        if (mServerTimeOutDisposable != null && !mServerTimeOutDisposable.isDisposed()) {
            mServerTimeOutDisposable.dispose();
        }
    }


    // 负责本地净空
    public void release() {
        // The bridge is released and JavaScript disabled before the timers are cancelled. Run from
        // onDetachedFromWindow.
        releaseYYJSInterface();
        stopLoading(); //停止即将加载的资源
        this.getSettings().setJavaScriptEnabled(false);
        cancelTimer();
        cancelAutoDismissTimer();
        cancelGetLocation();
    }

    public void releaseYYJSInterface() {
        if (mYyjsInterfaceV2 != null) {
            mYyjsInterfaceV2.release();
        }
    }

    /**
     * Nulls mHandler and both queues. After this, every callback that posts a message and every
     * send call would dereference null, so call it only once the view is done. It also unregisters
     * the mH5Bc that addJsInterface registered.
     */
    public void bizDestroy() {
        MLog.info(TAG, "clean");
        mHandler = null;
        mWebDismissListener = null;
        mAnimatorManager = null;
        mTask = null;
        mJsonQueue = null;
        mUIDelegate = null;
        mYyjsInterfaceV2 = null;
        mBannerDataQueue = null;
        CyneRix.INSTANCE.unregister(mH5Bc);
    }


    public void setWebDismissListener(WebListener webDismissListener) {
        mWebDismissListener = webDismissListener;
    }

    /**
     * Returns false for both window-close requests, so this view does not handle them.
     */
    @Override
    public boolean closeHalfWindow() {
        return false;
    }

    @Override
    public boolean closePopWindow() {
        return false;
    }

    @Override
    public void h5AnimReady() {
        mHandler.sendEmptyMessage(READY_ANIM);
    }

    @Override
    public void h5StartAnim() {
        mHandler.sendEmptyMessage(START_ANIM);
    }

    @Override
    public void h5FinishAnim() {
        mHandler.sendEmptyMessage(FINISH_ANIM);
    }

    @Override
    public void h5Dismiss() {
        mHandler.sendEmptyMessage(H5_DISMISS);
    }


    @Override
    @SuppressLint("CheckResult")
    public void h5GetLocation(IApiModule.IJSCallback callback) {
        // Answers the callback with two zero doubles, giving {"lat":0.0,"lng":0.0}.
        double longitude = 0;
        double latitude = 0;
        callback.invokeCallback(String.format("{\"lat\":%s,\"lng\":%s}", latitude, longitude));
    }

    private void cancelGetLocation() {

    }

    @Override
    public void h5UploadImage(IApiModule.IJSCallback callback) {

    }

    @Override
    public void clientJump(String data) {
        // The jump target travels as the message object and is resolved by jumpUrl on the main
        // thread.
        Message message;
        message = new Message();
        message.what = CLIENT_JUMP;
        message.obj = data;
        mHandler.sendMessage(message);
    }


    @Override
    public void h5SetBackActionStatus(boolean status) {

    }

    /**
     * Needs an Activity context and does nothing otherwise. The "http" prefix covers https as
     * well. Links starting with yygamevoice go through in-app navigation, and anything else shows
     * a toast asking the user to update the app.
     */
    private void jumpUrl(String url) {
        if (this.getContext() instanceof Activity) {
            Activity activity = (Activity) this.getContext();
            if (url.startsWith("http")) {
                NavigationUtils.toJSSupportedWebView(activity, url);

            } else if (url.startsWith("yygamevoice")) {
                NavigationUtils.navTo(activity, url);
            } else {
                SingleToastUtil.showToast("目前版本不支持活动，请更新最新版本");
            }
        }
    }

    /**
     * *****************************************动作类型字符串*****************************************
     */

    public static final String FUNC_LOAD_ANIM =
            "javascript:try{window.YYApiCore.invokeWebMethod('onBridgeEvent',%s)}catch(e){if(console)console.log(e)}";

    /**
     * Both templates wrap the bridge call in try/catch, so an error on the page is logged to the
     * page console instead of being raised. The %s slot receives the object built by
     * generateFuncName.
     */
    public static final String FUNC_UPLOAD_BANNER =
            "javascript:try{window.YYApiCore.invokeWebMethod('getEntryBannerList',%s)}catch(e){if(console)console.log(e)}";

    /**
     * load url
     */
    public void load(String url) {
        // An empty URL shows a toast and a log line and loads nothing. A non-empty URL is passed
        // through WebViewDomainReplace.filterUrl first.
        if (FP.empty(url)) {
            SingleToastUtil.showToast(BasicConfig.getInstance().getAppContext().getString(2131756309));
            MLog.info(TAG, "setUrl, url is null");
            return;
        }
        MLog.info(TAG, "load url:%s", url);
        loadUrl(WebViewDomainReplace.filterUrl(url));
    }

    public void uploadBannerData(String json) {
        try {
            // The JSON is spliced in unquoted, so it must already be valid JavaScript. For
            // example, [1,2] becomes getEntryBannerList with {"type":"loadData","data":[1,2]}.
            String fun = String.format(FUNC_UPLOAD_BANNER, generateFuncName("loadData", json));
            this.loadUrl(fun);
            MLog.info(TAG, "banner client--->js:" + fun);
        } catch (Exception e) {
            MLog.error(TAG, "banner load data error : " + e.getMessage());
        }
    }

    private void addJsInterface() {
        // Builds the bridge only once. DeviceModule and UiModule are added only for an Activity
        // context; the other modules are always added. The page reaches them through the name
        // AndroidJSInterfaceV2, and its user agent gains the shared version string.
        if (mYyjsInterfaceV2 == null) {
            mYyjsInterfaceV2 = new JavaScriptInterface(this);
            if (getContext() instanceof Activity) {
                mYyjsInterfaceV2.addApiModule(DeviceModule.sharedInstance((Activity) getContext()));
                mYyjsInterfaceV2.addApiModule(new UiModule((Activity) this.getContext(), mUIDelegate, null));
            }
            mYyjsInterfaceV2.addApiModule(new AccountModule());
            mYyjsInterfaceV2.addApiModule(new DataModule());
            mYyjsInterfaceV2.addApiModule(new LorraNexModule(this, (Activity) getContext()));
            this.addJavascriptInterface(mYyjsInterfaceV2, "AndroidJSInterfaceV2");
            this.getSettings().setUseWideViewPort(true);

            String userAgent = this.getSettings().getUserAgentString();
            userAgent += WebViewPresenter.sharedVersionString();
            this.getSettings().setUserAgentString(userAgent);
            this.getSettings().setDomStorageEnabled(true);
        }
        // Created and registered with CyneRix on every call. It holds only a weak reference to
        // this view, and bizDestroy unregisters it.
        mH5Bc = new H5Bc(new WeakReference<>(this)) {
            @Override
            public String name() {
                return "ShowH5TaskWebView";
            }

        };
        CyneRix.INSTANCE.register(mH5Bc);
    }

    // js通信接口
    public JavaScriptInterface mYyjsInterfaceV2;

    //js调整控件位置和大小的回调
    public UIDelegate mUIDelegate = new UIDelegate() {

        @Override
        public void delegateResize(final double x, final double y, final double width,
                                   final double height, final double widthScale, final double heightScale) {

            mHandler.post(() -> resizeView(x, y, width, height, widthScale, heightScale));
        }

        //将 View 的属性设置为 x,y,widthInDesign,heightInDesign
        public void resizeView(final double x, final double y, final double width,
                               final double height, final double widthInDesign, final double heightInDesign) {
            // Resizing needs the parent's size, so nothing happens until the view sits in a
            // ViewGroup.
            ViewParent root = getParent();
            if (root instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) root;
                // A value in (0, 1] is a fraction of the parent, and any other value is taken as
                // pixels. With a 1080-wide parent, x = 0.5 gives 540, x = 1.0 gives 1080, and x =
                // 200 stays 200.
                int finalX = x > 0.0 && x <= 1.0 ? (int) (parent.getWidth() * x) : (int) x;
                int finalY = y > 0.0 && y <= 1.0 ? (int) (parent.getHeight() * y) : (int) y;
                int finalW = width > 0.0 && width <= 1.0 ? (int) (parent.getWidth() * width) : (int) width;
                int finalH = height > 0.0 && height <= 1.0 ? (int) (parent.getHeight() * height) : (int) height;
                /**
                 * 先适配设计稿的宽度，在适配布局
                 */
                DisplayMetrics dm = BasicConfig.getInstance().getAppContext().getResources().getDisplayMetrics();
                float screenWidth = dm.widthPixels;
                // Design sizes assume a 750-unit-wide screen. On a 1080-pixel screen the factor is
                // 1.44, so a design width of 500 becomes 720 pixels. A design size of zero or less
                // falls back to finalW or finalH.
                float density = screenWidth / 750f;//像素=design像素*density
                int finalW4 = widthInDesign > 0.0 ? (int) (density * widthInDesign) : finalW;
                int finalH4 = heightInDesign > 0.0 ? (int) (density * heightInDesign) : finalH;
                getLayoutParams().width = finalW4;
                getLayoutParams().height = finalH4;
                requestLayout();
                //未指定设计稿尺寸时，才按x、y移动位置
                boolean isPeriod = widthInDesign > 0.0 || heightInDesign > 0.0;
                if (!isPeriod) {
                    AnimatorSet animation = new AnimatorSet();
                    List<Animator> animList = new ArrayList<Animator>();
                    animList.add(ObjectAnimator.ofFloat(ShowH5TaskWebView.this, "X", (float) finalX));
                    animList.add(ObjectAnimator.ofFloat(ShowH5TaskWebView.this, "Y", (float) finalY));
                    animation.playTogether(animList);
                    // A 1 ms animation of the X and Y properties places the view almost at once.
                    animation.setDuration(1);
                    animation.start();
                }
            }
        }


        @Override
        public void delegateRefreshEnable(Boolean scrollable) {

        }

        @Override
        public void delegateProgress(final JSONObject data) {

        }

    };

    /**
     * The time of the last invalidate that went through, in nanoseconds.
     */
    public long lastInvalidateTime = System.nanoTime();

    @Override
    public void invalidate() {
        long time = System.nanoTime();
        // Calls less than 16.6 ms apart, roughly one 60 Hz frame, are dropped and not replayed.
        // For example, a call 10 ms after the last one returns early, while one 20 ms later
        // redraws and becomes the new reference time.
        final boolean throttle = time - lastInvalidateTime < 16600000;
        if (throttle) {
            return;
        }
        lastInvalidateTime = time;
        super.invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Moves are swallowed when scrolling is off. All other events reach the WebView only when
        // mClickable is true, so a non-clickable view lets touches fall through to views behind
        // it.
        if (event.getAction() == MotionEvent.ACTION_MOVE && !mScrollable) {
            return false;
        }
        if (mClickable) {
            return super.onTouchEvent(event);
        }
        return false;
    }


    ///Android to h5

    public void send(String url, String data, boolean prepared) {
        // Data goes straight to the page only when it is ready and prepared is false. Otherwise
        // the URL is loaded again and the data waits in mJsonQueue until resourceReady drains it.
        if (isWebBeReady && !prepared) {
            Message message = new Message();
            message.what = LOAD_ANIM;
            message.obj = data;
            mHandler.sendMessage(message);
        } else {
            load(url);
            mJsonQueue.add(data);
        }
    }

    public void sendBannerData(String url, String data, boolean prepared) {
        // Same rule as send, but the data targets the banner entry point and waits in
        // mBannerDataQueue.
        if (isWebBeReady && !prepared) {
            Message message = new Message();
            message.what = UPLOAD_BANNER;
            message.obj = data;
            mHandler.sendMessage(message);
        } else {
            load(url);
            mBannerDataQueue.add(data);
        }
    }

    private String generateFuncName(String type, String data) {
        // Wraps the data as {"type":<type>,"data":<data>}. The type is quoted, but the data is
        // inserted as written.
        String funcName = String.format("{\"type\":\"%s\",\"data\":%s}", type, data);
        return funcName;
    }

    public PriorityBlockingQueue<String> mBannerDataQueue = new PriorityBlockingQueue<>();

    @Override
    public void resourceReady() {
        // Marks the page ready, then turns every queued animation item and banner item into a
        // message. Each queue is drained in its natural string order.
        isWebBeReady = true;
        for (String data = mJsonQueue.poll(); data != null; data = mJsonQueue.poll()) {
            Message message = new Message();
            message.what = LOAD_ANIM;
            message.obj = data;
            mHandler.sendMessage(message);
        }
        for (String data = mBannerDataQueue.poll(); data != null; data = mBannerDataQueue.poll()) {
            Message message = new Message();
            message.what = UPLOAD_BANNER;
            message.obj = data;
            mHandler.sendMessage(message);
        }
    }

    public void loadAnimation(String json) {
        try {
            // Sends the data to the page's onBridgeEvent handler as a loadData event through a
            // javascript: URL. A formatting failure is logged rather than thrown.
            String fun = String.format(FUNC_LOAD_ANIM, generateFuncName("loadData", json));
            this.loadUrl(fun);
            MLog.info(TAG, "client--->js:" + fun);
        } catch (Exception e) {
            MLog.error(TAG, "load data error : " + e.getMessage());
        }
    }

    public void playAnimation() {
        // The 3-second fallback starts before the play event is sent. If the page never answers
        // with START_ANIM, FINISH_ANIM ends the animation.
        startTimer();
        try {
            // The play event carries an empty JavaScript string as its data.
            String fun = String.format(FUNC_LOAD_ANIM, generateFuncName("playAnimation", "\"\""));
            this.loadUrl(fun);
            MLog.info(TAG, "client--->js: playAnim()");
        } catch (Exception e) {
            MLog.error(TAG, "play anim error : " + e.getMessage());
        }
    }

    private void setCacheMode(boolean isLandscape) {
        // init always passes false, so the view runs with LOAD_NO_CACHE.
        if (isLandscape) {
            MLog.verbose(TAG, "applyWebViewFeature: enable cache");
            getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            MLog.verbose(TAG, "applyWebViewFeature: disable cache");
            getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Detaching tears down the bridge and timers through release and then tells the listener,
        // so removal by any path ends with onDismiss.
        super.onDetachedFromWindow();
        MLog.info(TAG, "detached webView form window");
        release();
        if (mWebDismissListener != null) {
            mWebDismissListener.onDismiss(mType);
        }
    }

    private void removeSelfFromParent() {
        // A failure inside removeView is logged and swallowed, so dismiss still goes on to notify
        // the listener.
        if (this.getParent() != null && this.getParent() instanceof ViewGroup) {
            try {
                ((ViewGroup) getParent()).removeView(this);
            } catch (Exception e) {
                MLog.info(TAG, "failed to remove self from parent");
            }
        }
    }

    private void dismiss() {
        // The lifetime timer is cancelled first, so it cannot fire FINISH_ANIM again for a view
        // that is already leaving.
        cancelAutoDismissTimer();
        removeSelfFromParent();
        if (mWebDismissListener != null) {
            mWebDismissListener.onDismiss(mType);
        }
    }

    /**
     * Forwards page load events to the owner's mWebDismissListener. It refuses SSL errors and
     * keeps a dead render process from taking down the app.
     */
    public static class LoadStatusWebViewClient extends DnsWebViewClient {

    	/**
    	 * Describes the onPageStarted execution and is built once, in the static initializer, from
    	 * the Factory.
    	 */
    	public static JoinPoint.StaticPart ajc$tjp_0;

    	public final ShowH5TaskWebView owner;

    	static {
    		ajc$preClinit();
    	}

    	public LoadStatusWebViewClient(ShowH5TaskWebView owner) {
    		this.owner = owner;
    	}

    	public static void ajc$preClinit() {
    		Factory factory = new Factory("ShowH5TaskWebView.java", LoadStatusWebViewClient.class);
    		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageStarted",
    				"com.yy.mobile.ui.webview.ShowH5TaskWebView$LoadStatusWebViewClient", "android.webkit.WebView:java.lang.String:android.graphics.Bitmap", "view:url:favicon", "", "void"), 314);
    	}

    	/**
    	 * The tracked body: runs the base onPageStarted and then reports onLoadStart to the
    	 * listener.
    	 */
    	public static final void onPageStarted_aroundBody0(LoadStatusWebViewClient client, WebView view, String url, Bitmap favicon, JoinPoint joinPoint) {
    		client.super$onPageStarted(view, url, favicon);

    		MLog.info(ShowH5TaskWebView.TAG, "onPageStarted:" + url);
    		if (client.owner.mWebDismissListener != null) {
    			client.owner.mWebDismissListener.onLoadStart();
    		}
    	}

    	public static final void onPageStarted_aroundBody1$advice(LoadStatusWebViewClient client, WebView view, String url, Bitmap favicon, JoinPoint thisJoinPoint,
    	                                                   AppUseTrackHook ajc$aspectInstance, WebView adviceView, String originUrl, Bitmap adviceFavicon, ProceedingJoinPoint proceedingJoinPoint) {

    		// Logs the view class and URL under the AppUseTrack tag before running the body. Any
    		// Throwable from the body or the listener is caught and printed, not passed on.
    		MLog.info("AppUseTrack", "onWebViewUrlLoaded %s, url is: %s ", adviceView.getClass().getSimpleName(), originUrl);
    		try {
    			onPageStarted_aroundBody0(client, view, url, favicon, proceedingJoinPoint);
    		} catch (Throwable e) {
    			e.printStackTrace();
    		}
    	}

    	@Override
    	public void onPageFinished(WebView webView, String url) {
    		// Reports success with no error object for every finished page.
    		super.onPageFinished(webView, url);
    		MLog.info(ShowH5TaskWebView.TAG, "onPageFinished:" + url);
    		if (owner.mWebDismissListener != null) {
    			owner.mWebDismissListener.onLoadFinish(true, null);
    		}
    	}



    	@Override
    	public void onPageStarted(WebView view, String url, Bitmap favicon) {
    		// Each call builds a join point and routes through AppUseTrackHook, which logs and
    		// then runs onPageStarted_aroundBody0.
    		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { view, url, favicon });
    		onPageStarted_aroundBody1$advice(this, view, url, favicon, joinPoint, AppUseTrackHook.aspectOf(), view, url, favicon, (ProceedingJoinPoint) joinPoint);
    	}

    	@Override
    	public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
    		// Every SSL error cancels the load, so pages with certificate problems never display.
    		sslErrorHandler.cancel();
    	}

    	@Override
    	@RequiresApi(api = Build.VERSION_CODES.M)
    	public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    		// WebResourceError's code and description getters need API 23, hence the RequiresApi
    		// mark. A null error is reported as a failure with a null WebError.
    		super.onReceivedError(view, request, error);
    		if (owner.mWebDismissListener != null) {
    			WebError webError = null;
    			if (error != null) {
    				webError = new WebError(error.getErrorCode(), error.getDescription());
    			}
    			owner.mWebDismissListener.onLoadFinish(false, webError);
    		}
    	}

    	@Override
    	public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
    		super.onReceivedHttpError(view, request, errorResponse);
    		if (owner.mWebDismissListener != null) {
    			WebError webError = null;
    			// A WebError is built only for status codes above 400. A status of 400 or below
    			// still reports a failure, but with a null error.
    			if (errorResponse != null && errorResponse.getStatusCode() > 400) {
    				webError = new WebError(errorResponse.getStatusCode(), errorResponse.getReasonPhrase());
    			}
    			owner.mWebDismissListener.onLoadFinish(false, webError);

    		}
    	}

    	@Override
    	public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
    		// 渲染进程退出时自行处理，避免应用崩溃
    		CoreManager.getMetricsReportCore().reportCommonLog("onRenderProcessGone", "", 0);
    		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
    			MLog.info(ShowH5TaskWebView.TAG, "onRenderProcessGone:" + detail.didCrash());
    		}
    		return true;
    	}

    	/**
    	 * Gives the static body onPageStarted_aroundBody0 a way to call the base class
    	 * onPageStarted.
    	 */
    	private void super$onPageStarted(WebView view, String url, Bitmap favicon) {
    		super.onPageStarted(view, url, favicon);
    	}
    }
}
