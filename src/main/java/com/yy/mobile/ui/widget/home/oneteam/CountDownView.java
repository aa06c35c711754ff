/*
 * Runs the match-countdown panel. show() resets the attempt count and the cached channel, slides
 * the panel up and starts the wheel. The wheel's update callback rotates the tips, and at five
 * remaining it queries channels for mGameId, keeping the first as the recommendation. On timeout
 * the panel stops matching, reports the attempt count, and lays out either the recommendation or
 * only the retry and my-game-channel entries; match() instead shows success and slides out a
 * second later. The host context must be a BaseActivity for the query, and setGameId should
 * precede show() because the query reads mGameId at that moment.
 */
package com.yy.mobile.ui.widget.home.oneteam;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.utils.Utils;
import com.yy.mobile.ui.widget.home.ProgressWheel;
import com.yy.mobile.util.DimenConverter;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.NetworkUtils;
import com.garvato.business.gamematch.GameMatchApi;
import com.garvato.business.gamematch.GameMatchApiImpl;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.match.MatchControlApi;
import com.garvato.business.statistic.StatisticReporter;
import app.galvilio.config.RequestCenter2;
import app.core.CoreManager;
import app.common.Functions2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

public class CountDownView extends FrameLayout {
    /**
     * Drives the countdown ticks and timeout; package-visible so MatchAgainClickListener can show
     * and restart it.
     */
    ProgressWheel mProgressWheel;
    private View mBtnCloseView;
    private ImageView mMatchOkView;
    private TextView mTipsiew;
    private RecommendView mRecommendView;
    private TextView mMyGameChannelView;
    private String[] mTips;
    private String mGameId;
    /**
     * Attempts in the current session: show() sets 1, each retry click adds one, and timeOut
     * reports the value.
     */
    int mMatchTimes = 0;

    /**
     * First channel from the query at five remaining, or null; show() clears it, and it decides
     * both the timeOut layout and whether a recommendation click navigates.
     */
    MobileChannelInfo mChannelInfo;
    TextView mMatchAgainView;

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mProgressWheel = (ProgressWheel) findViewById(R.id.wheelprogress);
        mMatchOkView = (ImageView) findViewById(R.id.match_ok_iv);
        mTipsiew = (TextView) findViewById(R.id.tips_view);
        mMatchAgainView = (TextView )findViewById(R.id.match_again_tv);
        mRecommendView = (RecommendView) findViewById(R.id.recommend_view);
        mMyGameChannelView = (TextView) findViewById(R.id.my_game_channel_view);
        mTips = getResources().getStringArray(R.array.one_team_tips);
        mRecommendView.setOnClickListener(new RecommendClickListener(this));
        mProgressWheel.setOnCountDownListner( new ProgressWheel.OnCountDownListner() {
            @Override
            public void onUpate(int remainTime) {
                // The tip changes only on every third tick and cycles through the array; with five
                // tips, remainTime 12 gives index 4 % 5 = 4, and 15 gives 5 % 5 = 0.
                if (remainTime % 3 == 0) {
                    int index = remainTime / 3 % mTips.length;
                    mTipsiew.setText(mTips[index]);
                }
                //倒计时到5时开始查询推荐频道
                if (remainTime == 5) {
                    ((GameMatchApi) RequestCenter2.getInstance().getApi(GameMatchApiImpl.class)).queryChannelsByGameId(mGameId)
                            .compose(((BaseActivity) getContext()).bindUntilEvent(ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<MobileChannelInfo>>() {
                                @Override
                                public void accept(List<MobileChannelInfo> mobileChannelInfos) throws Exception {

                                    // A null or empty result leaves mChannelInfo unchanged, which
                                    // after show() means null, so timeOut shows no recommendation.
                                    if (!FP.empty(mobileChannelInfos)) {
                                        mChannelInfo = mobileChannelInfos.get(0);
                                    }
                                }
                            }, Functions2.errorConsumer());
                }
            }

            @Override
            public void onTimeOut() {
                // The failure toast appears only when Utils.isActivityOnTop returns false;
                // MatchControlApi is notified before timeOut() stops the match.
                if (!Utils.isActivityOnTop(getContext())){
                    SingleToastUtil.showToast("匹配失败");

                }
                CoreManager.getCore(MatchControlApi.class).notifyMatchTimeout();
                timeOut();
            }
        });
        mBtnCloseView = findViewById(R.id.btn_close);
        mMatchAgainView.setOnClickListener(new MatchAgainClickListener(this));
    }

    public int getMatchTimes() {
        return mMatchTimes;
    }

    public void setMyGameChannelOnClickListener(OnClickListener listener) {
        mMyGameChannelView.setOnClickListener(listener);
    }

    public void setCloselOnClickListener(OnClickListener listener) {
        mBtnCloseView.setOnClickListener(listener);
    }

    /**
     * Starts a new session: attempts reset to 1, the old recommendation dropped, and the panel
     * slides from 400 px below to its place in 100 ms with a -110 dp bottom margin.
     */
    public void show() {
        mMatchTimes = 1;
        mChannelInfo = null;
        showLoading();
        MarginLayoutParams layoutParams =
                (MarginLayoutParams) getLayoutParams();
        layoutParams.bottomMargin = DimenConverter.dip2px(getContext(), -110);

        mRecommendView.setVisibility(GONE);
        mMyGameChannelView.setVisibility(GONE);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "translationY", 400, 0);
        objectAnimator.setDuration(100);
        objectAnimator.start();
    }

    public void setGameId(String gameId) {
        mGameId = gameId;
    }

    /**
     * Restores the searching state from the first tip, hiding any success icon or retry text left
     * by a previous session.
     */
    private void showLoading() {
        mTipsiew.setText(mTips[0]);
        setVisibility(VISIBLE, mTipsiew, this, mProgressWheel, mBtnCloseView);
        setVisibility(GONE, mMatchOkView, mMatchAgainView);
        mProgressWheel.start();
    }

    public void hide() {
        hide(null);
    }

    /**
     * Runs hide(listener) on this view's message queue after delay milliseconds; match() uses this
     * to keep the success state visible for a second.
     */
    public void hideDelay(final Animator.AnimatorListener listener, long delay) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                hide(listener);
            }
        }, delay);
    }

    /**
     * Stops the wheel, slides the panel 400 px down in 100 ms, and sets GONE when the animation
     * ends; a non-null caller listener is attached to the same animator.
     */
    public void hide(Animator.AnimatorListener listener) {
        mProgressWheel.stop();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "translationY", 0, 400);
        objectAnimator.setDuration(100);
        objectAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(GONE);
            }
        });
        if (listener != null) {
            objectAnimator.addListener(listener);
        }
        objectAnimator.start();
    }

    /**
     * Success state: wheel, close button and recommendation are hidden, the tip and check icon
     * shown, then the panel hides after 1000 ms and the listener fires with that animation.
     */
    public void match(Animator.AnimatorListener listener) {
        mProgressWheel.stop();
        mTipsiew.setText("匹配成功！");
        MarginLayoutParams layoutParams =
                (MarginLayoutParams) getLayoutParams();
        layoutParams.bottomMargin= DimenConverter.dip2px(getContext(), -110);

        setVisibility(GONE, mProgressWheel, mBtnCloseView, mRecommendView);
        setVisibility(VISIBLE, mTipsiew, mMatchOkView);

        hideDelay(listener, 1000);
    }

    /**
     * Switches to the timed-out state. RecommendView hides itself on null, so margins follow
     * mChannelInfo: with none, the panel sits at -72 dp and the my-game-channel entry 144 dp up;
     * with a channel, the panel margin is 0 and the entry 72 dp up, leaving room for the
     * recommendation card.
     */
    public void timeOut() {
        if (!NetworkUtils.isNetworkStrictlyAvailable(getContext())) {
            SingleToastUtil.showToast(getResources().getString(R.string.str_network_not_capable));
        }
        CoreManager.getCore(StatisticReporter.class).reportMatchTimeout(mMatchTimes);
        CoreManager.getCore(MatchControlApi.class).stopMatch();
        mRecommendView.setChannelInfo(mChannelInfo);
        mProgressWheel.stop();
        MarginLayoutParams recommendViewParams = (MarginLayoutParams) mMyGameChannelView.getLayoutParams();
        MarginLayoutParams selfParams = (MarginLayoutParams) getLayoutParams();
        if (mChannelInfo == null) {
            selfParams.bottomMargin = DimenConverter.dip2px(getContext(), -72);
            recommendViewParams.bottomMargin = DimenConverter.dip2px(getContext(), 72 * 2);
        } else {
            selfParams.bottomMargin = 0;
            recommendViewParams.bottomMargin = DimenConverter.dip2px(getContext(), 72);
        }
        setVisibility(GONE, mTipsiew, mProgressWheel);
        setVisibility(VISIBLE, mMatchAgainView, mMyGameChannelView);

    }

    /**
     * Applies one visibility value to each given view in turn.
     */
    private void setVisibility(int visibility, View ... views) {
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Checks only visibility, so it stays true during the slide-out until the animation end sets
     * GONE.
     */
    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }
}
