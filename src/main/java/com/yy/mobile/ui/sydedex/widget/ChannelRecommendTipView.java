/*
 * Shows a tip that slides in from the right and cycles through recommended rooms, leaving out any
 * room whose sid equals the current top channel sid. setRecommend stores the filtered list. If the
 * list is not empty and the view was not visible, it makes the view visible, posts the enter
 * animation and starts the dismiss countdown; a non-empty list also restarts the five-minute
 * switch timer. Each tick of the switch timer goes through getShowTipIndex into updateView to pick
 * the room shown. Clicking the icon or name opens that room, and clicking close notifies the
 * recommend core; both, like the end of the countdown, run the exit slide that hides the view.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.CoreManager;

import com.yy.mobile.anim.SpringInterpolator;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypRecommend;
import com.yy.pushsvc.R;
import com.garvato.business.channel.recommend.IChannelRecommendCore;
import com.garvato.business.config.ISystemConfigCore;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class ChannelRecommendTipView extends FrameLayout implements View.OnClickListener {
    public static final String TAG = "ChannelRecommendTipView";
    /**
     * Period of the auto-switch timer, in minutes.
     */
    public static final int INTERVAL = 5;
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Same object as this view, because inflating with this as the parent returns the parent.
     */
    public ChannelRecommendTipView root;
    public ImageView mIcon;
    public TextView mOwName;
    public TextView mContent;
    public ImageView close;

    public ConstraintLayout mContentContainer;
    public FrameLayout mIconContainer;

    public Context mContext;

    /**
     * Recommendations left after processData; null only if setRecommend was passed null.
     */
    public List<YypRecommend.RecommendAmuseRoom> mRecommendInfo;
    /**
     * Room currently on screen; the icon and name clicks read it, and nothing happens on those
     * clicks while it is null.
     */
    public YypRecommend.RecommendAmuseRoom mCurrentRoomInfo;
    public StartEnterAnimRunnable mEnterAnimRunnable;
    public StartRotationRunnable mRotationRunnable;
    /**
     * Countdown length in seconds, read from config; zero or less means the tip never dismisses
     * itself.
     */
    public long mDismissInterval = 0;
    /**
     * 150dp in pixels; how far the containers and the root move off to the right when hidden.
     */
    public long width = 0;
    /**
     * Checked by takeWhile in each timer stream so a stop request also ends emission at the next
     * tick.
     */
    public AtomicBoolean mAutoSwitchTimeStopper = new AtomicBoolean(false);
    public AtomicBoolean mAutoDismissTimerStopper = new AtomicBoolean(false);
    public Disposable mAutoSwitchDisposable;
    public Disposable mAutoDismissDisposable;

    static {
        ajc$preClinit();
    }

    public ChannelRecommendTipView(Context context) {
        super(context);
        initView(context);
    }

    public ChannelRecommendTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChannelRecommendTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    // Builds the static join point used by the click hook for onClick
    public static void ajc$preClinit() {
        Factory factory = new Factory("ChannelRecommendTipView.java", ChannelRecommendTipView.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.widget.ChannelRecommendTipView",
                        "android.view.View", "v", "", "void"), 283);
    }

    private void initView(Context context) {
        this.mContext = context;
        // Inflation adds the layout's children to this view, so the lookups below search this
        // view's own children.
        root = (ChannelRecommendTipView) LayoutInflater.from(mContext).inflate(R.layout.view_channel_recommend_tip_layout, this);
        close = root.findViewById(R.id.iv_close);
        mIcon = root.findViewById(R.id.iv_icon);
        mOwName = root.findViewById(R.id.tv_title);
        mContent = root.findViewById(R.id.tv_content);

        mIcon.setOnClickListener(this);
        mOwName.setOnClickListener(this);
        close.setOnClickListener(this);

        mIconContainer = root.findViewById(R.id.fl_icon_container);
        mContentContainer = root.findViewById(R.id.constraint_tip_root);

        mEnterAnimRunnable = new StartEnterAnimRunnable(this);
        mRotationRunnable = new StartRotationRunnable(this);

        // The containers start shifted right by width, so nothing shows until the enter animation
        // brings them to zero.
        width = ResolutionUtils.dip2px(mContext , 150.0F);
        mContentContainer.setTranslationX(width);
        mIconContainer.setTranslationX(width);
        mDismissInterval = CoreManager.getCore(ISystemConfigCore.class).getChannelRecommendConfig().getDefaultDismissTime();
    }

    private void updateView(int index) {
        List<YypRecommend.RecommendAmuseRoom> recommendInfos = mRecommendInfo;
        // -1 comes from an empty list and an index past the end is ignored; in both cases the
        // current content stays.
        if (index < 0) return;
        if (recommendInfos != null && recommendInfos.size() > index) {
            YypRecommend.RecommendAmuseRoom roomInfo = recommendInfos.get(index);
            mCurrentRoomInfo = roomInfo;
            // Name is cut to 4 characters and the tag below to 5, each followed by "..." when
            // longer; a 6-character name shows its first 4 characters plus "...".
            mOwName.setText(processString(roomInfo.getOwName(), 4));
            mContent.setText(processString(roomInfo.getRecommendTagShort(), 5));
            //icon
            String iconUrl = roomInfo.getChannelLogo();
            ImageManager.instance().loadImage(mContext, iconUrl, mIcon);
        }
    }

    public void setRecommend(List<YypRecommend.RecommendAmuseRoom> recomandation) {
        mRecommendInfo = processData(recomandation);
        // An empty list after filtering changes nothing on screen.
        if (mRecommendInfo != null && !FP.empty(mRecommendInfo)) {
            // Only a hidden tip animates in and starts the countdown; a call while the tip is
            // visible swaps the list and restarts switching, and the running countdown carries on.
            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
                root.post(mEnterAnimRunnable);
                startAutoDismissTimer(mDismissInterval);
            }
            startAutoSwitchTimer();
        }
    }

    public void startAutoSwitchTimer() {
        stopAutoSwitchTimer();
        mAutoSwitchTimeStopper.set(false);
        // Emits 0 at once, so the first room shows immediately, then 1, 2, … every five minutes;
        // on error the whole timer restarts from 0.
        mAutoSwitchDisposable = Observable.interval(0L, INTERVAL, TimeUnit.MINUTES)
                .takeWhile((Predicate<Long>) aLong -> !mAutoSwitchTimeStopper.get())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((Consumer<Long>) aLong -> {
                    // The tick count wraps over the list, so rooms repeat in order.
                    int tipIndex = getShowTipIndex(aLong);
                    updateView(tipIndex);
                    MLog.info(TAG, "Timer countdown... current time is : %s, show tip :%s",
                            aLong, tipIndex);
                }, (Consumer<Throwable>) throwable -> {
                    MLog.error(TAG, "Timer went wrong, error info :" + throwable.getMessage());
                    startAutoSwitchTimer();
                });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //还需要把动画都停止掉
        stopAutoDismissTimer();
        stopAutoSwitchTimer();
        // root is this view, so these calls cancel the same queue as removeCallbacks on this.
        root.removeCallbacks(mEnterAnimRunnable);
        removeCallbacks(mRotationRunnable);
        root.clearAnimation();
        mContentContainer.clearAnimation();
        mIconContainer.clearAnimation();
    }

    // Routed through the click hook, which then calls onClick_aroundBody0
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = {this, v, joinPoint};
        hook.clickFilterHook(v, new AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(ChannelRecommendTipView view, View v, JoinPoint joinPoint) {
        // The icon and the name act alike: set the entry source, report the room, open its
        // channel, then slide the tip out.
        if (v == view.mIcon || v == view.mOwName) {
            if (view.mCurrentRoomInfo != null) {
                CoreManager.getCore(IChannelRecommendCore.class).setEnterChannelFrom("开黑房间");
                CoreManager.getWellatoStatisticCore().reportEnterChannelFrom("3", String.valueOf(view.mCurrentRoomInfo.getSid()), view.mCurrentRoomInfo.getRecommendTagShort(),view.mCurrentRoomInfo.getChannelLogo());
                NavigationUtils.toSydeDexChannel(view.getContext(), view.mCurrentRoomInfo.getSid());
                view.startExitAnim();
            }
        } else if (v == view.close) {
            // A close click does nothing unless the view sits inside a ViewGroup.
            if (view.getParent() == null || !(view.getParent() instanceof ViewGroup)){
                return;
            }
            CoreManager.getCore(IChannelRecommendCore.class).dismissTip();
            view.startExitAnim();
        }
    }

    /**
     * Example: with 3 rooms, tick 4 gives index 4 % 3 = 1.
     */
    private int getShowTipIndex(long currentTimes) {
        int count = mRecommendInfo != null ? mRecommendInfo.size() : 0;
        if (count == 0) return -1;
        return (int) (currentTimes % count);
    }

    /**
     * The exit slide leaves root at width, so the root moves back to 0 while both containers move
     * out to width for the next entry.
     */
    private void resetAnim() {
        root.setTranslationX(0);
        mContentContainer.setTranslationX(width);
        mIconContainer.setTranslationX(width);
    }

    private void clearAnim(){
        root.removeCallbacks(mEnterAnimRunnable);
        root.clearAnimation();
        mContentContainer.clearAnimation();
        mIconContainer.clearAnimation();
        mIcon.clearAnimation();
    }

    private void startEnterAnim() {
        // The icon container springs in over 800ms and the content follows 100ms later; the icon
        // starts rotating at 700ms, near the end of the slide.
        ObjectAnimator animX = ObjectAnimator.ofFloat(mIconContainer, "translationX", width, 0);
        animX.setDuration(800);
        animX.setInterpolator(new SpringInterpolator(0.6f));
        animX.start();

        ObjectAnimator animX1 = ObjectAnimator.ofFloat(mContentContainer, "translationX", width, 0);
        animX1.setDuration(800);
        animX1.setInterpolator(new SpringInterpolator(0.5f));
        animX1.setStartDelay(100);
        animX1.start();

        postDelayed(mRotationRunnable, 700);
    }

    private void startExitAnim() {

        // Slides the whole root off by width in 300ms, then hides it; GONE means the next
        // non-empty setRecommend replays the entry.
        ObjectAnimator objAnimX = ObjectAnimator.ofFloat(root, "translationX", 0, width);
        objAnimX.setDuration(300);
        objAnimX.setInterpolator(new AccelerateInterpolator());
        objAnimX.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(GONE);
                // Also stops the icon rotation, which otherwise repeats forever.
                clearAnim();
            }
        });

        objAnimX.start();
    }

    private void startRotation() {
        // One full turn about the icon's centre every 2.5 seconds at constant speed, repeating
        // forever.
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f
                , Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2500);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        mIcon.setAnimation(rotateAnimation);
        mIcon.startAnimation(rotateAnimation);
    }

    /**
     * Returns an empty string for null or empty input.
     */
    private String processString(String roomTitle, int length) {
        if (FP.empty(roomTitle)) {
            return "";
        }
        if (roomTitle.length() > length) {
            roomTitle = roomTitle.substring(0, length).concat("...");
        }
        return roomTitle;
    }


    /**
     * Null gives null; otherwise returns a new list and leaves the argument unchanged. Duplicates
     * and order are kept, and the top sid is read again for each room.
     */
    private List<YypRecommend.RecommendAmuseRoom> processData(List<YypRecommend.RecommendAmuseRoom> list) {
        if (list == null) return null;
        List<YypRecommend.RecommendAmuseRoom> filterList = new ArrayList<>();
        for (YypRecommend.RecommendAmuseRoom recommendAmuseRoom : list) {
            if (recommendAmuseRoom.getSid() != CoreManager.getChannelCore().getCurrentTopSid()) {
                filterList.add(recommendAmuseRoom);
            }
        }
        return filterList;
    }

    /**
     * Does nothing when no timer exists or it is already disposed; the flag is set before
     * disposing.
     */
    private void stopAutoSwitchTimer() {
        if (mAutoSwitchDisposable != null && !mAutoSwitchDisposable.isDisposed()){
            mAutoSwitchTimeStopper.set(true);
            MLog.info(TAG, "AutoSwitchTimer canceled!");
            mAutoSwitchDisposable.dispose();
        }
    }

    private void stopAutoDismissTimer() {
        if (mAutoDismissDisposable != null && !mAutoDismissDisposable.isDisposed()) {
            mAutoDismissTimerStopper.set(true);
            MLog.info(TAG, "AutoDismissTimer canceled!");
            mAutoDismissDisposable.dispose();
        }
    }

    /**
     * Counts down from interval to 0 once per second and runs the exit slide on completion. For
     * example, interval 10 emits 10, 9 … 0, which is 11 values from take(interval + 1), about ten
     * seconds in total. An error restarts the countdown with the configured interval.
     */
    private void startAutoDismissTimer(long interval) {
        if (interval <= 0) return;
        MLog.info(TAG, "startAutoDismissTimer, interval is %s seconds", interval);
        stopAutoDismissTimer();
        mAutoDismissTimerStopper.set(false);
        mAutoDismissDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .takeWhile((Predicate<Long>) aLong -> !mAutoDismissTimerStopper.get())
                .take(interval + 1)
                .map(aLong -> interval - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((Consumer<Long>) aLong -> {
                }, (Consumer<Throwable>) e -> {
                    startAutoDismissTimer(mDismissInterval);
                }, () -> {
                    startExitAnim();
                });
    }

    /**
     * 获得一个run方法
     */
    private static class StartEnterAnimRunnable implements Runnable {

        /**
         * A weak reference, so a queued runnable does not keep the view reachable; run does
         * nothing once the reference is cleared.
         */
        public WeakReference<ChannelRecommendTipView> mView;

        public StartEnterAnimRunnable(ChannelRecommendTipView view) {
            mView = new WeakReference<>(view);
        }

        @Override
        public void run() {
            // Resets positions first so the slide starts from width even after an earlier exit
            // moved the root.
            if (mView.get() != null) {
                mView.get().resetAnim();
                mView.get().startEnterAnim();
            }
        }
    }

    /**
     * Posted 700ms into the enter animation to start the icon spin; holds the view weakly like the
     * enter runnable.
     */
    private static class StartRotationRunnable implements Runnable {

        public WeakReference<ChannelRecommendTipView> mView;

        public StartRotationRunnable(ChannelRecommendTipView view) {
            mView = new WeakReference<>(view);
        }

        @Override
        public void run() {
            if (mView.get() != null) {
                mView.get().startRotation();
            }
        }
    }

    /**
     * Carries the click arguments to onClick_aroundBody0; the state slots are the view, the
     * clicked view and the join point, in the order onClick packs them.
     */
    public static class AjcClosure1 extends AroundClosure {

    	public AjcClosure1(Object[] args) {
    		super(args);
    	}

    	@Override
    	public Object run(Object[] args) {
    		Object[] state = this.state;
    		ChannelRecommendTipView that;
    		android.view.View arg1;
    		JoinPoint arg2;
    		that = (ChannelRecommendTipView)state[0];
    		arg1 = (android.view.View)state[1];
    		arg2 = (JoinPoint)state[2];
    		ChannelRecommendTipView.onClick_aroundBody0(that, arg1, arg2);
    		return null;
    	}
    }
}
