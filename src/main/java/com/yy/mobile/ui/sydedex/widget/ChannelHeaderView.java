/*
 * Channel screen header that shows the channel name, id and online count and applies a theme's
 * colors and icons. Button clicks pass through ClickEventHook and are forwarded to an
 * OnClickItemListener. It also runs a red envelope countdown: startRedEnvelopeCountDown drives a
 * one-second Rx timer that updates the label and posts RedEnvelopeCountDownEvent through RxUtils.
 * When time runs out it posts RedEnvelopeShowEvent with the stored diversion id. Each timer is
 * kept in mRedEnvelopeDisposable and disposed on restart, stop or detach, so only one countdown
 * runs at a time.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.CoreManager;

import com.yy.mobile.framework.R;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.sydedex.channelview.RedEnvelopeCountDownEvent;
import com.yy.mobile.ui.sydedex.channelview.RedEnvelopeShowEvent;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.theme.IHeaderTheme;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.statistic.IWellatoStatisticCore;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 频道头部视图
 */

public class ChannelHeaderView extends RelativeLayout implements View.OnClickListener {
    public static final String TAG = "ChannelHeaderView";
    public ImageView moreMenu;
    public ImageView ivShare;
    public ImageView mBackView;
    public ImageView ivCollection;
    public View titleView;
    public TextView subNameTv;
    public TextView onlineTv;
    public TextView idTv;

    /**
     * Holds whichever countdown subscription is active, either the per-second interval or the
     * final sub-second delay.
     */
    public Disposable mRedEnvelopeDisposable = null;
    /**
     * Last whole-second value set on the label and sent with RedEnvelopeShowEvent, so it is 0 when
     * the detail follows a stop.
     */
    public int countDowntime = 0;
    public View redEnvelopeCountDownContainer;
    public TextView tvRedEnvelopeCountDown;
    /**
     * Taken from the latest startRedEnvelopeCountDown call, even one that only stopped the
     * countdown, and attached to every show event.
     */
    public long mCurrentDiversionId = 0;


    public OnClickItemListener listener;

    public ChannelHeaderView(Context context) {
        super(context);
        init(context);
    }

    public ChannelHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChannelHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Skips a null or already disposed subscription, so every countdown path can call it freely.
     */
    private void disposeRedEnvelopeDisposable() {
        if (mRedEnvelopeDisposable != null && !mRedEnvelopeDisposable.isDisposed()) {
            mRedEnvelopeDisposable.dispose();
        }
    }

    /**
     * All three constructors end here. Every clickable child shares this view's onClick, so
     * onClick_aroundBody0 tells them apart by identity.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_channel_header, this, true);
        moreMenu = (ImageView) findViewById(R.id.btn_more);
        ivShare = (ImageView) findViewById(R.id.iv_share);

        mBackView = (ImageView) findViewById(R.id.btn_back);
        titleView = findViewById(R.id.rl_title);
        subNameTv = (TextView) findViewById(R.id.tv_channel_name);
        idTv = (TextView) findViewById(R.id.tv_channel_id);
        onlineTv = (TextView) findViewById(R.id.tv_online);
        ivCollection = findViewById(R.id.iv_collection);
        tvRedEnvelopeCountDown = findViewById(R.id.tv_red_envelope_count_down);
        redEnvelopeCountDownContainer = findViewById(R.id.red_envelope_count_down_container);
        redEnvelopeCountDownContainer.setOnClickListener(this);
        mBackView.setOnClickListener(this);
        moreMenu.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        titleView.setOnClickListener(this);
        ivCollection.setOnClickListener(this);
    }

    public void setListener(OnClickItemListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing happens while no listener is set, including the red envelope container, even though
     * that click posts the show event itself instead of calling the listener.
     */
    public static final void onClick_aroundBody0(ChannelHeaderView outer, View view, JoinPoint ajc$this) {
        if (outer.listener != null) {
            if (view == outer.moreMenu) {
                outer.listener.onClickMore(view);
            } else if (view == outer.mBackView) {
                outer.listener.onClickZoomIn();
            } else if (view == outer.titleView) {
                outer.listener.onClickTitle();
            } else if (view == outer.ivShare) {
                outer.listener.onClickShare();
            } else if (view == outer.redEnvelopeCountDownContainer) {
                outer.showRedEnvelopeDetail();
            } else if (view == outer.ivCollection) {
                // Scales from 1 to 1.2 around the icon's center over 450 ms; without fillAfter the
                // icon snaps back to normal size at the end.
                ScaleAnimation animation = new ScaleAnimation(1, 1.2f, 1, 1.2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(450);
                outer.ivCollection.startAnimation(animation);
                outer.listener.onClickCollection(view);
                // The statistic is only reported when a current channel exists, using its top and
                // sub ids as strings.
                ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
                if (channelInfo != null) {
                    CoreManager.getCore(IWellatoStatisticCore.class).collectBtnClicked(String.valueOf(channelInfo.topSid), String.valueOf(channelInfo.subSid));
                }
            }
        }
    }

    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    static {
        ajc$preClinit();
    }

    /**
     * The hook receives a closure holding this, v and the join point, and onClick_aroundBody0 runs
     * only if it proceeds.
     */
    @Override
    public void onClick(View v) {
        JoinPoint ajc$this = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook linkClosureAndJoinPoint = ClickEventHook.aspectOf();
        ProceedingJoinPoint linkClosureAndJoinPoint2 = new AjcClosure1(new Object[]{
                this, v, ajc$this}).linkClosureAndJoinPoint(69648);
        linkClosureAndJoinPoint.clickFilterHook(v, linkClosureAndJoinPoint2);
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("ChannelHeaderView.java",
                ChannelHeaderView.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.widget.ChannelHeaderView", "android.view.View", "v", "", "void"),
                220);
    }

    /**
     * Clears the collection animation and stops the countdown, so no timer keeps updating views or
     * posting events after detach.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (ivCollection != null) {
            ivCollection.clearAnimation();
        }
        stopRedEnvelopeCountDown();
    }

    public void setTheme(IHeaderTheme theme) {
        setBackgroundColor(theme.getBgColor());
        subNameTv.setTextColor(theme.getTitleColor());
        idTv.setTextColor(theme.getSubTitleColor());
        onlineTv.setTextColor(theme.getSubTitleColor());

        // A zero icon hides the button with INVISIBLE, which keeps its layout space; a nonzero
        // icon sets the image and shows it.
        if (theme.getZoomInIcon() != 0) {
            mBackView.setImageResource(theme.getZoomInIcon());
            mBackView.setVisibility(View.VISIBLE);
        } else {
            mBackView.setVisibility(View.INVISIBLE);
        }

        if (theme.getShareIcon() != 0) {
            ivShare.setImageResource(theme.getShareIcon());
            ivShare.setVisibility(View.VISIBLE);
        } else {
            ivShare.setVisibility(View.INVISIBLE);
        }

        if (theme.getMoreIcon() != 0) {
            moreMenu.setImageResource(theme.getMoreIcon());
            moreMenu.setVisibility(View.VISIBLE);
        } else {
            moreMenu.setVisibility(View.INVISIBLE);
        }

        // Only a positive collection icon replaces the image; the visibility of this icon is left
        // to updateCollectionIcon.
        if (theme.getCollectionIcon() > 0) {
            ivCollection.setImageResource(theme.getCollectionIcon());
        }
    }


    /**
     * 更新频道信息
     */
    public void updateChannelInfo(MobileChannelInfo channelResult) {
        // The id row is shown even when channelResult is null; then only a toast appears and the
        // old text stays. An empty id shows just "ID:".
        idTv.setVisibility(VISIBLE);
        if (channelResult != null) {
            if (!StringUtils.isEmpty(channelResult.getChannelId())) {
                idTv.setText(getContext().getString(R.string.text_channel_id_str, channelResult.getChannelId()));
            } else {
                idTv.setText("ID:");
            }
        } else {
            Toast.makeText(getContext(), "频道信息获取失败", Toast.LENGTH_LONG).show();

        }

    }

    /**
     * 设置频道名称
     */
    public void setSubChannelName(String subChannelName) {
        MLog.info(TAG, "set sub channel name: " + subChannelName);
        // Empty names are logged but otherwise ignored, keeping the previous name.
        if (!StringUtils.isEmpty(subChannelName)) {
            subNameTv.setText(subChannelName);
        }
    }

    /**
     * 设置收藏图标
     */
    public void updateCollectionIcon(final BaseFragment fragment, boolean noShow) {
        // With noShow, an icon that is already GONE is left alone. Otherwise the icon is disabled,
        // then two seconds later, on the main thread, it is re-enabled and hidden; the delay is
        // composed with the fragment's bindToLifecycle. Without noShow the icon is shown at once.
        if (noShow) {
            if (ivCollection.getVisibility() == GONE) {
                return;
            }
            ivCollection.setEnabled(false);
            Flowable.just(1).delay(2, TimeUnit.SECONDS)
                    .compose(fragment.bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> {
                        ivCollection.setEnabled(true);
                        ivCollection.setVisibility(GONE);
                        MLog.info(TAG, "hide collection");
                    });

        } else {
            ivCollection.setVisibility(VISIBLE);
        }
    }

    /**
     * 更新在线人数
     */
    public void updateTotalOnline(int onlineNum) {
        onlineTv.setVisibility(VISIBLE);
        onlineTv.setText(getContext().getString(R.string.text_channel_online_text, onlineNum));
    }

    /**
     * countTime is in milliseconds. A negative value only stops, and zero stops and posts the
     * detail at once. Otherwise the container is shown and any running timer is replaced by one
     * that ticks each second from 0. Tick n carries countTime - 1000n, capped at countTime/1000 +
     * 1 ticks. For example, 3000 gives 3000, 2000, 1000, 0, shown as 3, 2, 1, 0, and the 0 tick
     * stops and posts.
     */
    public synchronized void startRedEnvelopeCountDown(long countTime, long diversionId) {
        mCurrentDiversionId = diversionId;
        MLog.info(TAG, "startRedEnvelopeCountDown countTime:%s,diversionId:%s", countTime, diversionId);
        if (countTime < 0) {
            stopRedEnvelopeCountDown();
        } else if (countTime == 0) {
            stopRedEnvelopeCountDown();
            showRedEnvelopeDetail();
        } else {
            showRedEnvelope(true);
            disposeRedEnvelopeDisposable();
            mRedEnvelopeDisposable = Flowable.interval(
                    0L,
                    1L,
                    TimeUnit.SECONDS)
                    .compose(RxUtils.applyFlowableSchedulers())
                    .map(aLong -> countTime - 1000 * aLong)
                    .take((int) (countTime / 1000) + 1)
                    .subscribe(num -> {
                        // Rounds up so a partial second still counts; 2500 ms shows 3.
                        int showNum = (int) Math.ceil(num / 1000.0);
                        setRedEnvelopeCountDownNum(showNum);
                        MLog.info(TAG, "startRedEnvelopeCountDown num:%s,showNum:%s", num, showNum);
                        // A remainder under one second never lands on a whole tick. For 2500 the
                        // ticks are 2500, 1500, 500, so at 500 the interval is dropped and a
                        // one-shot 500 ms delay stops the countdown and posts the detail.
                        if (num > 0 && num < 1000) {
                            MLog.info(TAG, "startRedEnvelopeCountDown start delay show num:%s", num);
                            disposeRedEnvelopeDisposable();
                            mRedEnvelopeDisposable = Flowable.just(num)
                                    .delay(num, TimeUnit.MILLISECONDS)
                                    .compose(RxUtils.applyFlowableSchedulers())
                                    .subscribe(aLong -> {
                                        stopRedEnvelopeCountDown();
                                        showRedEnvelopeDetail();
                                        MLog.info(TAG, "startRedEnvelopeCountDown delay show suc");
                                    }, error -> {
                                        MLog.error(TAG, "startRedEnvelopeCountDown delay show err:", error);
                                    });
                        } else if (num <= 0) {
                            stopRedEnvelopeCountDown();
                            showRedEnvelopeDetail();
                        }
                    });
        }
    }

    /**
     * Resetting the number also posts a countdown event carrying 0 before the container is hidden.
     */
    public void stopRedEnvelopeCountDown() {
        //红包倒计时相关
        MLog.info(TAG, "stopRedEnvelopeCountDown");
        disposeRedEnvelopeDisposable();
        setRedEnvelopeCountDownNum(0);
        showRedEnvelope(false);
    }

    /**
     * Skipped entirely when the label is missing, so neither countDowntime nor the event is
     * updated; the label reads as seconds, such as "3s".
     */
    private void setRedEnvelopeCountDownNum(int countTime) {
        if (tvRedEnvelopeCountDown != null) {
            countDowntime = countTime;
            tvRedEnvelopeCountDown.setText(String.format("%ss", countTime));
            RxUtils.instance().push(RedEnvelopeCountDownEvent.class.getName(), new RedEnvelopeCountDownEvent(countTime));
        }
    }

    /**
     * Showing reports a statistic event with the current top sid, which happens once per countdown
     * started with a positive time.
     */
    private void showRedEnvelope(boolean enable) {
        MLog.info(TAG, "showRedEnvelope:%s", enable);
        if (redEnvelopeCountDownContainer != null) {
            redEnvelopeCountDownContainer.setVisibility(enable ? VISIBLE : GONE);
        }
        if (enable) {
            CoreManager.getWellatoStatisticCore().reportEvent1013_0068(String.valueOf(CoreManager.getSydeDexCore().getCurrentTopSid()));
        }
    }

    /**
     * Synchronized on this view like startRedEnvelopeCountDown; the posted event carries the
     * current countDowntime and mCurrentDiversionId.
     */
    private synchronized void showRedEnvelopeDetail() {
        MLog.info(TAG, "showRedEnvelopeDetail");
        RxUtils.instance().push(RedEnvelopeShowEvent.class.getName(), new RedEnvelopeShowEvent(true, countDowntime, mCurrentDiversionId));
    }

    /**
     * The back button is reported as onClickZoomIn; onClickMore and onClickCollection receive the
     * clicked view.
     */
    public interface OnClickItemListener {
        void onClickMore(View v);

        void onClickZoomIn();

        void onClickTitle();

        void onClickCollection(View v);

        void onClickShare();
    }

    /**
     * The state slots are this, view, join point, and that order must match the casts in run.
     */
    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] parm) {
            Object[] state = this.state;
            com.yy.mobile.ui.sydedex.widget.ChannelHeaderView.onClick_aroundBody0((ChannelHeaderView) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
}
