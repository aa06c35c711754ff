/*
 * Shows a slide-in tip bar when other users @ the current user in a channel, with up to three
 * sender avatars and a countdown after which the bar slides out again. updateDataList is the entry
 * point: it filters each @ message, caches it by sender and asks the user core for the senders'
 * profiles. The result arrives on the main thread and goes to updateUserAvatars, which picks the
 * layout and calls show to make the bar visible and restart the timer. When the countdown ends, or
 * the user taps close or the bar itself, the exit animation starts, and its end calls dismiss to
 * clear the cache, timer and subscriptions. A tap on the bar also pushes the last message under
 * K_SCROLL_TO_MESSAGE and reports the click.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.CoreManager;
import app.user.core.UserInfoConverter;

import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.ui.accounts.weight.Utils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.chat.message.ChannelAtMessage;
import com.garvato.business.config.ISystemConfigCore;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.user.UserInfo;
import com.garvato.common.view.facehelper.FaceHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.RxUtils;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChannelAtTipView extends LinearLayout {

    public static final String TAG = "ChannelAtTipView";

    public static final String K_SEND_AT_MESSAGE = "K_SEND_AT_MESSAGE";
    public static final String K_RECEIVED_AT_MESSAGE = "K_RECEIVED_AT_MESSAGE";
    public static final String K_SCROLL_TO_MESSAGE = "K_SCROLL_TO_MESSAGE";

    public Context mContext;

    /**
     * Number of seconds the tip stays up after the latest update. init replaces this default with
     * the configured dismiss time, and the timer counts it down one tick per second.
     */
    public int mOverTimeInterval = 300;
    /**
     * Shared with the timer's takeWhile. stopTimer sets it so a countdown stops emitting, and
     * startTimer clears it before it subscribes a new one.
     */
    public AtomicBoolean mOverTimeStopper = new AtomicBoolean(false);
    /**
     * Holds the user lookups, so clearResource can cancel them all with one clear.
     */
    public CompositeDisposable mDisposable = new CompositeDisposable();
    public Disposable mTimerDisposable;
    public Disposable mQueryUserInfoDisposable;
    //最多保存三条at消息数据
    public LruCache<Long, ChannelAtMessage> mDataList = new LruCache<>(3);
    /**
     * User count from the previous lookup result. It starts at -1, so the first result always
     * differs and is reported. clearResource does not reset it.
     */
    public int mAtUserSize = -1;

    public LinearLayout llContainer;

    public UserInfo userInfo2;
    public UserInfo userInfo3;
    public UserInfo mUserInfo;
    public TextView mAtName;
    public TextView mAtBuySeriveTips;
    public TextView mAtNormalTips;

    public FrameLayout mAtClose;
    public CircleImageView avatar1, avatar2, avatar3;
    public FrameLayout avatar1Container, avatar2Container, avatar3Container;
    public TextView mAtNameBuyTip;
    public final String atBuyService = "@了你";
    /**
     * The @ behind the tip now on screen. The click body scrolls to it, and updateDataList
     * compares its source with that of each new @.
     */
    public ChannelAtMessage mLastChannelTextMessage;
    /**
     * Kept so that updateDataList can cancel a slide-out that is still running.
     */
    private ObjectAnimator mExitAnim;

    public ChannelAtTipView(Context context) {
        super(context);
        init(context);
    }

    public ChannelAtTipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChannelAtTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor ends here: it inflates the layout into this view, wires the close and tap
     * handlers and reads the configured dismiss time.
     */
    private void init(Context context) {
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.channel_at_tip, this);
        avatar1 = view.findViewById(R.id.at_avatar1);
        avatar2 = view.findViewById(R.id.at_avatar2);
        avatar3 = view.findViewById(R.id.at_avatar3);

        avatar1Container = view.findViewById(R.id.at_avatar_container1);
        avatar2Container = view.findViewById(R.id.at_avatar_container2);
        avatar3Container = view.findViewById(R.id.at_avatar_container3);
        mAtName = view.findViewById(R.id.at_name);
        mAtClose = view.findViewById(R.id.at_close);
        mAtNormalTips = view.findViewById(R.id.at_tips);
        mAtBuySeriveTips = view.findViewById(R.id.at_tvBuyServiceTips);
        llContainer = view.findViewById(R.id.llContainer);
        mAtNameBuyTip = view.findViewById(R.id.at_nameBuyService);
        mAtNameBuyTip.setText(atBuyService);
        // Close does not hide the view at once; it runs the same slide-out as the timeout.
        mAtClose.setOnClickListener(v -> startExitAnim());
        llContainer.setOnClickListener(new TipClickListener(this));
        mOverTimeInterval = CoreManager.getCore(ISystemConfigCore.class).getAtMsgDismissTime();
    }

    private void getUserInfo(ChannelAtMessage message) {
        // Only the newest lookup may update the UI; otherwise a slower earlier reply could
        // overwrite a newer one.
        if(mQueryUserInfoDisposable != null && !mQueryUserInfoDisposable.isDisposed()){
            mQueryUserInfoDisposable.dispose();
        }
        // snapshot returns a copy, so later puts do not change the map while it is being walked.
        Map<Long, ChannelAtMessage> datas = mDataList.snapshot();
        if (!FP.empty(datas)) {
            List<Long> userIds = new ArrayList<>();
            //来源为1或2时只查询发送者的信息
            int from = message.from();
            if (message != null && (from == 1 || from == 2)) {
                userIds.add(message.getAtSenderUid());
            } else {
                for (Map.Entry<Long, ChannelAtMessage> longListEntry : datas.entrySet()) {
                    userIds.add(longListEntry.getKey());
                }
            }

            // The reply is observed on the main thread because updateUserAvatars changes views.
            mQueryUserInfoDisposable = CoreManager.getUserCore().getUserInfoByList(userIds)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> {
                        updateUserAvatars(data, from, message);
                    }, e -> {
                        MLog.info(TAG, "getUserInfo: error=" + e.getMessage());
                    });
            mDisposable.add(mQueryUserInfoDisposable);

        }

    }

    /**
     * Slides the view 220dp to the left over 400ms, speeding up as it goes, and hides it through
     * dismiss when the slide ends. The animator is stored in mExitAnim so that a new @ can cut it
     * short.
     */
    final void startExitAnim() {
        ObjectAnimator hideAnim = ObjectAnimator.ofFloat(this, "translationX", 0, -(int) Utils.dp2px(getContext(), 220));
        hideAnim.setDuration(400);
        hideAnim.setInterpolator(new AccelerateInterpolator());
        mExitAnim = hideAnim;
        hideAnim.start();
        // The listener is added right after start, before the first frame is drawn, so the end
        // callback is not missed.
        hideAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                dismiss();
            }
        });
    }

    /**
     * Slides the view in only when it is not already visible. The countdown is restarted on every
     * call, so each new @ keeps a visible tip up for the full interval again.
     */
    private void show() {
        try {
            if (getVisibility() != View.VISIBLE) {
                setVisibility(View.VISIBLE);
                startEnterAnim();
            }
            startTimer(mOverTimeInterval);
        } catch (Exception e) {
            MLog.info(TAG, "View has been added");
        }

    }

    /**
     * Mirror of the exit animation: it moves from -220dp back to 0 over 400ms at constant speed,
     * which also undoes the offset left by a previous exit.
     */
    private void startEnterAnim() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", -(int) Utils.dp2px(getContext(), 220), 0);
        animator.setDuration(400);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    /**
     * Counts down and starts the slide-out when the count is used up. interval emits 0, 1, 2… one
     * second apart, starting at once; take keeps interval+1 of them and map turns each into the
     * seconds left. With an interval of 5, show's call logs 5, 4, 3, 2, 1, 0 over about five
     * seconds, then completes and calls startExitAnim.
     */
    private void startTimer(long timeout) {
        // Disposes any running countdown first, so only one timer can trigger the exit.
        stopTimer();
        mOverTimeStopper.set(false);
        mTimerDisposable = io.reactivex.Observable.interval(0, 1, TimeUnit.SECONDS)
                .takeWhile(new Predicate<Long>() {
                    @Override
                    public boolean test(Long aLong) throws Exception {
                        return !mOverTimeStopper.get();
                    }
                })
                .take(mOverTimeInterval + 1)
                .map(aLong -> timeout - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(currentTime -> {
                    MLog.info(TAG, "OverTime countDown... current time is :" + currentTime);
                }, e -> {
                    MLog.error(TAG, "OverTime went wrong, error info :" + e.getMessage());
                }, () -> {
                    MLog.info(TAG, "OverTime up");
                    startExitAnim();
                });

    }

    /**
     * Disposing the subscription stops its ticks, and setting the stopper also makes the takeWhile
     * of any chain still running stop.
     */
    private void stopTimer() {
        if (mTimerDisposable != null && !mTimerDisposable.isDisposed()) {
            mTimerDisposable.dispose();
        }
        mOverTimeStopper.set(true);
    }

    private void clearResource() {
        mLastChannelTextMessage  = null;
        stopTimer();
        mDataList.evictAll();
        clearAnim();
        if (mQueryUserInfoDisposable != null && !mQueryUserInfoDisposable.isDisposed()) {
            mQueryUserInfoDisposable.dispose();
        }
        mDisposable.clear();
    }

    private void clearAnim() {
        clearAnimation();
    }

    /**
     * Runs at the end of the exit animation, when a new @ cuts it short, and when a lookup
     * returns no users.
     */
    public void dismiss() {
        // Resources are cleared before the view is hidden. Because the view ends up GONE, the next
        // show runs the enter animation again.
        clearResource();
        setVisibility(GONE);
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels the timer and lookups so that no callback reaches this view after it leaves the
        // window.
        super.onDetachedFromWindow();
        clearResource();
    }

    /**
     * Accepts a new @ message, decides whether it joins or replaces the cached ones, and starts a
     * user lookup that will redraw the tip.
     */
    public void updateDataList(ChannelAtMessage at) {
        // A zero target or sender uid means the @ cannot be shown, so it is dropped and the tip on
        // screen stays as it is.
        if(at == null || at.getAtTargetId()==0 || at.getAtSenderUid() ==0){
            return;
        }
        // A new @ ends a running slide-out at once, as its end would, so the new @ then shows
        // the tip afresh and the end does not clear it.
        if (mExitAnim != null && mExitAnim.isRunning()) {
            // Listeners are removed before cancel, because cancel also fires onAnimationEnd, which
            // would call dismiss a second time.
            mExitAnim.removeAllListeners();
            mExitAnim.cancel();
            dismiss();
        }
        //普通来源的at只在上一条来源不同时清空旧数据，其他来源的at总是清空旧数据
        if(at.from() == 0){
             // Example: if the tip now shows an @ from source 1 and the new @ has source 0, the
             // cache is cleared and only the new sender is shown. Two source-0 @s in a row
             // accumulate instead.
             if(mLastChannelTextMessage != null && mLastChannelTextMessage.from() != at.from()){
                 mDataList.evictAll();
             }
        }else{
            mDataList.evictAll();
        }

        // Stored after any clearing, so the new @ is always in the cache that getUserInfo reads.
        mDataList.put(at.getAtSenderUid(), at);
        MLog.info(TAG, "newMsg fromBuyService:%s, lastMsg fromBuyService:%s, mData size: %s", at.from(), (mLastChannelTextMessage != null )?mLastChannelTextMessage.from():0, mDataList.size());
        // The new message is passed along so that its source decides the lookup and the layout.
        getUserInfo(at);
    }

    /**
     * Shows the tip for the looked-up users and picks one of four layouts: three or more users,
     * two users, one user from a nonzero source, or one plain @. An empty reply hides the tip
     * instead.
     */
    private void updateUserAvatars(List<UserInfo> users, int fromService, ChannelAtMessage lastMsg) {
        if (FP.empty(users)) {
            dismiss();
            return;
        }
        // Set only when a reply arrives, so a tap always refers to the message whose tip is
        // displayed.
        mLastChannelTextMessage = lastMsg;
        show();
        //人数变化时上报多少人@了我
        if(mAtUserSize != users.size()){
            // A changed user count is reported with the current channel ids. Without channel info
            // the report is skipped, but the count is still updated.
            ChannelInfo currentChannelInfo = CoreManager.getChannelCore().getCurrentChannelInfo();
            if(currentChannelInfo != null){
                CoreManager.getCore(IWellatoStatisticCore.class).atExposedNum(String.valueOf(users.size()), String.valueOf(currentChannelInfo.topSid),String.valueOf(currentChannelInfo.subSid));
            }
        }
        mAtUserSize = users.size();

        // Extra text is used only when exactly one user came from a nonzero source; source 1 gets
        // one text and any other nonzero source gets the other. In every other case it stays
        // empty.
        String buyServiceText = mAtUserSize == 1 && fromService != 0?(fromService == 1 ? "来找你点单啦":"给你点单啦，快看我"): "";

        // Group layout: the bubble shows how many friends @ the user, and the source-specific
        // views are hidden.
        if (mAtUserSize >= 3) {
            llContainer.setBackgroundResource(R.drawable.gret_bubble_middle_at_us);
            mAtName.setText(String.format("有%s个朋友", users.size()));
            mAtName.setTextColor(Color.parseColor("#333333"));
            avatar1Container.setVisibility(View.VISIBLE);
            avatar2Container.setVisibility(View.VISIBLE);
            avatar3Container.setVisibility(View.VISIBLE);
            mAtNormalTips.setVisibility(View.VISIBLE);
            mAtBuySeriveTips.setVisibility(View.GONE);
            mAtNameBuyTip.setVisibility(View.GONE);
            //avatar show
            mUserInfo = users.get(0);
            userInfo2 = users.get(1);
            userInfo3 = users.get(2);
            UserInfo userInfo1 = mUserInfo;
            // A null user loads with an empty URL and icon index 0.
            FaceHelper.loadFace(userInfo1 == null ? "" : UserInfoConverter.getAvatarUrl(userInfo1), userInfo1 == null ? 0 : userInfo1.iconIndex, FaceHelper.FaceType.FriendFace, avatar1);
            userInfo1 = userInfo2;
            FaceHelper.loadFace(userInfo1 == null ? "" : UserInfoConverter.getAvatarUrl(userInfo1), userInfo1 == null ? 0 : userInfo1.iconIndex, FaceHelper.FaceType.FriendFace, avatar2);
            userInfo1 = userInfo3;
            FaceHelper.loadFace(userInfo1 == null ? "" : UserInfoConverter.getAvatarUrl(userInfo1), userInfo1 == null ? 0 : userInfo1.iconIndex, FaceHelper.FaceType.FriendFace, avatar3);
        }else if (mAtUserSize == 2) {
            // Same as the group layout, but the third avatar slot is hidden.
            llContainer.setBackgroundResource(R.drawable.gret_bubble_middle_at_us);
            mAtName.setText(String.format("有%s个朋友", users.size()));
            mAtName.setTextColor(Color.parseColor("#333333"));
            avatar1Container.setVisibility(View.VISIBLE);
            avatar2Container.setVisibility(View.VISIBLE);
            avatar3Container.setVisibility(View.GONE);
            mAtNormalTips.setVisibility(View.VISIBLE);
            mAtNameBuyTip.setVisibility(View.GONE);
            mAtBuySeriveTips.setVisibility(View.GONE);
            mUserInfo = users.get(0);
            userInfo2 = users.get(1);
            UserInfo userInfo1 = mUserInfo;
            FaceHelper.loadFace(userInfo1 == null ? "" : UserInfoConverter.getAvatarUrl(userInfo1), userInfo1 == null ? 0 : userInfo1.iconIndex, FaceHelper.FaceType.FriendFace, avatar1);
            userInfo1 = userInfo2;
            FaceHelper.loadFace(userInfo1 == null ? "" : UserInfoConverter.getAvatarUrl(userInfo1), userInfo1 == null ? 0 : userInfo1.iconIndex, FaceHelper.FaceType.FriendFace, avatar2);
        } else if (mAtUserSize == 1) {
            // The single avatar is set before the branch on source, so both single-user layouts
            // show it.
            avatar1Container.setVisibility(View.VISIBLE);
            avatar2Container.setVisibility(View.GONE);
            avatar3Container.setVisibility(View.GONE);
            mUserInfo = users.get(0);
            UserInfo userInfo1 = mUserInfo;
            FaceHelper.loadFace(userInfo1 == null ? "" : UserInfoConverter.getAvatarUrl(userInfo1), userInfo1 == null ? 0 : userInfo1.iconIndex, FaceHelper.FaceType.FriendFace, avatar1);
            // Source layout: the nickname is coloured, the fixed @ text and the source text
            // replace the plain tip, and an exposure event is reported.
            if (fromService != 0) {
                llContainer.setBackgroundResource(R.drawable.gret_bubble_middle_at);
                mAtNormalTips.setVisibility(View.GONE);
                mAtNameBuyTip.setVisibility(View.VISIBLE);
                mAtBuySeriveTips.setVisibility(View.VISIBLE);
                mAtBuySeriveTips.setText(buyServiceText);
                SpannableStringBuilder builder = new SpannableStringBuilder(mUserInfo.nickName);
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFDD00")),0,mUserInfo.nickName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mAtName.setText(builder);
                // Source 1 is reported under one event and every other nonzero source under the
                // other, each with the message's report info, sender uid and current channel ids.
                if(fromService == 1){
                    CoreManager.getEventReportCore().reportEvent0902_0012(lastMsg.getAtReportInfo(), lastMsg.getAtSenderUid()+"", CoreManager.getChannelCore().getCurrentTopSid() + "", CoreManager.getChannelCore().getCurrentSubSid() + "");
                }else{
                    CoreManager.getEventReportCore().reportEvent0902_0013(lastMsg.getAtReportInfo(), lastMsg.getAtSenderUid()+"", CoreManager.getChannelCore().getCurrentTopSid() + "", CoreManager.getChannelCore().getCurrentSubSid() + "");
                }
            } else {
                // Plain single @: normal bubble, nickname in the default dark colour, and the
                // source views hidden.
                llContainer.setBackgroundResource(R.drawable.gret_bubble_middle_at_us);
                mAtNormalTips.setVisibility(View.VISIBLE);
                mAtNameBuyTip.setVisibility(View.GONE);
                mAtBuySeriveTips.setVisibility(View.GONE);
                mAtName.setText(mUserInfo.nickName);
                mAtName.setTextColor(Color.parseColor("#333333"));
            }
        }
    }

    /**
     * Tap handler for the bar. It keeps the view it acts on, and its click body closes the tip and
     * asks for a scroll to the last @ message.
     */
    public static class TipClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0;
        public final ChannelAtTipView atTipView;

        static {
            // Runs when the class is loaded, so ajc$tjp_0 is set before any click arrives.
            ajc$preClinit();
        }

        public TipClickListener(ChannelAtTipView atTipView) {
            this.atTipView = atTipView;
        }

        /**
         * Builds the static join point describing the execution of onClick, which each click
         * reuses to make its join point.
         */
        public static void ajc$preClinit() {
            Factory factory = new Factory("ChannelAtTipView.java", TipClickListener.class);
            ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.widget.ChannelAtTipView$TipClickListener", "android.view.View", "v", "", "void"), 135);
        }

        /**
         * Static so the closure can call it with the listener passed in. The view and join point
         * parameters are not read here.
         */
        public static final void onClick_aroundBody0(TipClickListener this_, View v, JoinPoint thisJoinPoint) {
            ChannelAtMessage msg = this_.atTipView.mLastChannelTextMessage;
            MLog.info(ChannelAtTipView.TAG, "click at:" + msg);
            // The slide-out starts before the null check, so a tap always closes the tip, even
            // when there is no message to scroll to.
            this_.atTipView.startExitAnim();
            if (msg != null) {
                // The message is published under the same key as K_SCROLL_TO_MESSAGE, for whatever
                // listens to that key.
                RxUtils.instance().push("K_SCROLL_TO_MESSAGE", msg);
                ChannelInfo currentChannelInfo = CoreManager.getChannelCore().getCurrentChannelInfo();
                if (currentChannelInfo != null) {
                    // The click is reported with the sender uid and the current channel ids, and
                    // skipped without channel info.
                    CoreManager.getCore(IWellatoStatisticCore.class).atClicked(String.valueOf(msg.getAtSenderUid()), String.valueOf(currentChannelInfo.topSid), String.valueOf(currentChannelInfo.subSid));
                }
            }
        }

        @Override
        public void onClick(View v) {
            // Wraps the listener and the clicked view in a join point for this execution.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickEventHook hook = ClickEventHook.aspectOf();
            // Order must match the casts in TipClickListener.AjcClosure1.run.
            Object[] args = new Object[]{this, v, joinPoint};
            // The click body does not run here directly: ClickEventHook.clickFilterHook gets a
            // closure, and the body runs only if that closure is run.
            hook.clickFilterHook(v, new TipClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        /**
         * Closure handed to the hook; running it calls the static click body with the values
         * stored when it was made.
         */
        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                // Reads the array given at construction, not the run argument, so the casts below
                // depend on that array's order.
                Object[] state = this.state;
                TipClickListener.onClick_aroundBody0((TipClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }
}
