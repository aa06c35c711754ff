/*
 * Floating call-room bar that shows an avatar with a rotating ring and a hang-up button. It hides
 * itself when a ChannelStub event arrives on RxBus or when the connection info reports an active
 * state. setDefaultChannel and setInChannel set the avatar and call animationPlay, which shows the
 * ring, starts the rotation and registers both hide subscriptions once. setShowEntry and onPause
 * hide the bar and stop the rotation; onDestroy releases the subscriptions and the animator. Taps
 * on the hang-up button, real or forwarded through judgeEventLandingRegion, pass a click filter
 * hook before reaching the listener's clickChannel.
 */
package com.yy.mobile.ui.widget.channel;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import app.sytato.SytaToCore;
import app.sytato.SytaToExtKt;
import app.sytato.SytaToModel;
import app.channel.stub.ChannelStub;

import com.yy.mobile.RxBus;
import com.yy.mobile.framework.R;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.utils.FloatWindowManager;
import com.garvato.business.sytato.LocalStateType;
import com.garvato.common.view.facehelper.FaceHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CallRoomBar extends LinearLayout implements View.OnClickListener {

    public static final String TAG = "CallRoomBar";

    /**
     * Static description of the onClick execution point, filled once by ajc$preClinit at class
     * load and passed to Factory.makeJP on every click.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    public ImageView ivCycle;
    public CircleImageView userIcon;

    /**
     * True while rotateAnimation has been started and not cancelled; startAnimation and
     * stopAnimation check it so they neither restart nor cancel twice.
     */
    public boolean isRunning = false;

    public ObjectAnimator rotateAnimation;

    /**
     * Created lazily by animationPlay and registered with observeForever, so it stays attached
     * regardless of any lifecycle until onDestroy removes it.
     */
    public Observer<SytaToModel> mNewVersionCallRoomObserver;

    /**
     * Subscription that hides the bar on each ChannelStub event; created at most once per instance
     * and disposed in onDestroy.
     */
    public Disposable dismissCall;

    /**
     * Avatar source last given to setInChannel; setDefaultChannel resets it to null and -1, while
     * fakeDefaultChannel leaves it unchanged.
     */
    public String mUrl;
    public int mLogoIndex;
    public View btnCalling;
    public CallRoomBarClickListener listener;

    static {
        ajc$preClinit();
    }

    public CallRoomBar(Context context) {
        super(context);
        init(context);
    }

    public CallRoomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Runs from the static initializer, so ajc$tjp_0 is set before any onClick can use it.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("CallRoomBar.java", CallRoomBar.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.channel.CallRoomBar", "android.view.View", "v", "",
                        "void"), 172);
    }

    private void init(Context context) {
        // Inflates with this bar as parent, so the lookups below find children of this view.
        LayoutInflater.from(context).inflate(R.layout.layout_channel_hangup, this);
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        userIcon = findViewById(R.id.user_icon);
        ivCycle = findViewById(R.id.user_rotate_image_view);
        btnCalling = findViewById(R.id.btn_talking_hang_up);
        btnCalling.setOnClickListener(this);
        // Starts hidden with no rotation; animationPlay later shows only the ring, not the bar
        // itself.
        setShowEntry();
    }

    private void animationPlay(){
        ivCycle.setVisibility(VISIBLE);
        startAnimation();
        // Subscribed only on the first call, so repeated setDefaultChannel or setInChannel calls
        // do not stack subscriptions; the empty handler swallows errors.
        if (dismissCall == null) {
            dismissCall = RxBus.getDefault().register(ChannelStub.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(it -> {
                        setVisibility(GONE);
                    }, e -> {});
        }

        if (mNewVersionCallRoomObserver == null) {
            mNewVersionCallRoomObserver = sytaToModel -> {
                LocalStateType state;
                // A null model is logged as STATE_CLOSE; the state is only logged, and whether to
                // hide is decided by isSytaToActive on the model itself.
                if (sytaToModel == null) {
                    state = LocalStateType.STATE_CLOSE;
                    MLog.info(TAG, "sytaToModel is null");
                } else {
                    state = sytaToModel.getState();
                }
                MLog.info(TAG, "state = " + state);
                if (SytaToExtKt.isSytaToActive(sytaToModel)) {
                    setVisibility(GONE);
                    FloatWindowManager.INSTANCE.callRoomGoneRequestLayout();
                }
            };
            SytaToCore.Companion.getCurrentConnectInfo().observeForever(mNewVersionCallRoomObserver);
        }
    }

    /**
     * 初始化管理
     * 直接显示房间头像
     */
    public void setDefaultChannel() {
        // Resets the remembered avatar source and shows the default portrait before starting the
        // ring.
        mUrl = null;
        mLogoIndex = -1;
        userIcon.setImageResource(R.drawable.icon_default_portrait_online);
        animationPlay();
    }

    /**
     * 进入频道成功
     */
    public void setInChannel(String url, int logoIndex) {
        mUrl = url;
        mLogoIndex = logoIndex;
        MLog.info(TAG, "mUrl = " + mUrl + "  mLogoIndex = " + mLogoIndex);
        FaceHelper.loadFaceWithPlaceholder(url, logoIndex, FaceHelper.FaceType.FriendFace, userIcon, R.drawable.icon_default_portrait_online);
        animationPlay();
    }

    /**
     * Shows an avatar without starting the ring: the ring becomes INVISIBLE, which also makes
     * judgeEventLandingRegion ignore taps, and mUrl and mLogoIndex keep their values. A null or
     * empty url shows the default portrait.
     */
    public void fakeDefaultChannel(String url, int logoIndex) {
        if (TextUtils.isEmpty(url)) {
            userIcon.setImageResource(R.drawable.icon_default_portrait_online);
        } else {
            FaceHelper.loadFaceWithPlaceholder(url, logoIndex, FaceHelper.FaceType.FriendFace, userIcon, R.drawable.icon_default_portrait_online);
        }
        ivCycle.setVisibility(INVISIBLE);
    }

    public void setListener(CallRoomBarClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = {this, v, joinPoint};
        // The click filter hook decides whether to run the closure; if it does, AjcClosure1.run
        // unpacks args in the order bar, view, join point and calls onClick_aroundBody0.
        hook.clickFilterHook(v, new AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(CallRoomBar bar, View v, JoinPoint joinPoint) {
        MLog.info(TAG, "onClick = " + v);
        CallRoomBarClickListener listener = bar.listener;
        if (listener == null) {
            return;
        }
        // Only the hang-up button is handled, matched by identity; any other view is ignored.
        if (v == bar.btnCalling) {
            listener.clickChannel();
        }
    }

    /**
     * 实现单击和事件是否落在挂断上
     */
    public void judgeEventLandingRegion(float x, float y){
        // x and y must be in the coordinates of btnCalling's parent, because its edges are
        // measured there; a hit calls performClick, which goes through onClick and the click hook
        // like a real tap.
        if (isInMatchView(x, y)) {
            btnCalling.performClick();
        }
    }

    private boolean isInMatchView(float x, float y){
        int left = btnCalling.getLeft();
        int right = btnCalling.getRight();
        int top = btnCalling.getTop();
        int bottom = btnCalling.getBottom();
        // All four edges are inclusive, and a hit counts only while the ring is VISIBLE; with the
        // button spanning left 10 to right 50, x = 50 matches but x = 50.5 does not.
        return x >= left && x <= right && y >= top && y <= bottom && ivCycle.getVisibility() == VISIBLE;
    }


    public void setShowEntry() {
        setVisibility(GONE);
        stopAnimation();
    }


    private void startAnimation() {
        // Keeps repeated animationPlay calls from restarting the rotation from 0 degrees.
        if (isRunning) return;

        if (rotateAnimation == null) {
            // One full turn every 3000 ms at constant speed, repeated until cancelled; the
            // animator is built once and reused by later starts.
            rotateAnimation = ObjectAnimator.ofFloat(ivCycle, "rotation", 0, 360);
            rotateAnimation.setDuration(3000);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setRepeatCount(ValueAnimator.INFINITE);
            rotateAnimation.setRepeatMode(ValueAnimator.RESTART);
            rotateAnimation.start();
        } else {
            rotateAnimation.start();
        }
        isRunning = true;
    }

    public void stopAnimation() {
        if (rotateAnimation != null && isRunning) {
            rotateAnimation.cancel();
            isRunning = false;
        }
    }

    /**
     * Same effect as setShowEntry; the subscriptions stay registered.
     */
    public void onPause() {
        setVisibility(GONE);
        stopAnimation();
    }

    public void onDestroy(){
        // The observer must be removed here because observeForever keeps holding it, and through
        // its lambda this view, until removal.
        if (dismissCall != null) {
            dismissCall.dispose();
        }
        if (mNewVersionCallRoomObserver != null) {
            SytaToCore.Companion.getCurrentConnectInfo().removeObserver(mNewVersionCallRoomObserver);
        }
        isRunning = false;
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        ivCycle.clearAnimation();
    }

    @Override
    public void setVisibility(int visibility) {
        // Skips unchanged values, so repeated hide requests from the subscriptions, onPause and
        // setShowEntry do nothing.
        if (getVisibility() == visibility) {
            return;
        } else {
            super.setVisibility(visibility);
        }
    }

    /**
     * 显示头像回调监听
     */
    public interface CallRoomBarClickListener {
        /**
         * 单击命令入口
         */
        void clickEntry();
        /**
         * 单击频道
         */
        void clickChannel();

    }

    /**
     * Carries the bar, the view and the join point through the click hook and runs the real
     * handler when the hook proceeds.
     */
    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            CallRoomBar.onClick_aroundBody0((CallRoomBar) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
}
