/*
 * Lets the user pick one of three audio quality codes (0, 1 or 6) for the current channel and
 * submit it. Setup reads the current quality from the media core, ticks the matching checkbox, and
 * keeps it in step with channel config updates. Each tap only changes the checkboxes, and the
 * confirm button is enabled only while the ticked code differs from mMediaQuality. Confirm sends
 * the code to IChannelConfigCore; on success the player stops, a statistic is reported and the
 * screen closes. onCreate and both title bar clicks run through AspectJ hooks that get closures
 * which call the real bodies.
 */
package com.yy.mobile.ui.sydedex;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.core.CoreManager;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.config.IChannelConfigCore;
import com.garvato.business.ent.pb.NetThrowable;
import com.garvato.business.sydedex.player.ChannelPlayer;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.strategy.model.ChannelConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 切换音质
 */
public class ChannelAudioQualityActivity extends BaseInnerChannelActivity {
    /**
     * Intent extra keys read in setup; a missing extra leaves the id at 0.
     */
    public static final String KEY_TOP_SID = "topSid";
    public static final String KEY_SUB_SID = "subSid";
    public static final String TAG = "ChannelAudioQualityActivity";
    /**
     * Built once in ajc$preClinit and passed into every onCreate join point.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public long topSid;
    public long subSid;
    public TextView mRightTv;
    /**
     * Last applied quality code, from the media core or a config update; the confirm button
     * compares the ticked box against it.
     */
    public int mMediaQuality;
    public CheckBox mLowQualityChk;
    public CheckBox mNormalQualityChk;
    public CheckBox mHighQualityChk;

    static {
        // Runs when the class loads, so ajc$tjp_0 is set before any onCreate builds a join point
        // from it.
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("ChannelAudioQualityActivity.java", ChannelAudioQualityActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.sydedex.ChannelAudioQualityActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 51);
    }

    @SuppressLint("CheckResult")
    final void changeQuality() {
        // Results come back on the main thread and are bound to DESTROY, so neither callback runs
        // after the activity is destroyed.
        CoreManager.getCore(IChannelConfigCore.class).setMediaQuality(getQualityByUi())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean success) {
                    // Success stops the player, records the statistic from the still-ticked box,
                    // then closes the screen.
                    if (success) {
                        toast("设置成功");
                        ChannelPlayer.getInstance().stop();
                        reportChannelMusicQualitySuccessStatistics();

                        finish();
                    } else {
                        // A false result leaves the screen open so the user can try again.
                        toast("仅VP/OW可设置");
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable error) {
                    String msg = "网络异常，请稍后重试";
                    // Only a NetThrowable with code 1 shows its own message; any other error keeps
                    // the generic network text.
                    if (error instanceof NetThrowable) {
                        NetThrowable netError = (NetThrowable) error;
                        if (netError.getCode() == 1) {
                            msg = netError.getMsg();
                        }
                    }
                    toast(msg);
                }
            });
    }

    /**
     * Checks low, normal, high in that order and returns the first ticked one; with none ticked it
     * returns 1, the same as normal.
     */
    private int getQualityByUi() {
        int quality = 1;
        if (mLowQualityChk.isChecked()) {
            quality = 0;
        } else if (mNormalQualityChk.isChecked()) {
            quality = 1;
        } else if (mHighQualityChk.isChecked()) {
            quality = 6;
        }
        return quality;
    }

    /**
     * Body of onCreate, reached through the closure. The checkboxes and mRightTv must be found
     * before updateQualityUi, which uses all four, so this order is required.
     */
    public static final void onCreate_aroundBody0(ChannelAudioQualityActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.super$onCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_audio_quality_layout);

        activity.mLowQualityChk = activity.findViewById(R.id.check_low_quality_low);
        activity.mNormalQualityChk = activity.findViewById(R.id.check_normal_quality);
        activity.mHighQualityChk = activity.findViewById(R.id.check_high_quality);

        SimpleRightTextTitleBar titleBar = activity.findViewById(R.id.title_bar);

        titleBar.setTitlte("音质选择");
        titleBar.setLeftBtn(R.drawable.icon_title_bar_cancel, new CancelClickListener(activity));

        titleBar.setRightText("确定", new ConfirmClickListener(activity));

        activity.mRightTv = titleBar.getRightText();
        // Stays disabled until updateQualityUi sees a choice that differs from mMediaQuality.
        activity.mRightTv.setEnabled(false);

        // Without an intent both ids stay 0, and the quality below is read for subSid 0.
        if (activity.getIntent() != null) {
            activity.topSid = activity.getIntent().getLongExtra(KEY_TOP_SID, 0);
            activity.subSid = activity.getIntent().getLongExtra(KEY_SUB_SID, 0);
        }

        activity.mMediaQuality = CoreManager.getMediaCore().getMediaQuality(activity.subSid);
        MLog.info(TAG, "mMediaQuality:%s", activity.mMediaQuality);

        activity.updateQualityUi(activity.mMediaQuality);

        // Each config update pushed for the channel resets mMediaQuality and the checkboxes
        // through applyChannelConfig, until destroy.
        CoreManager.getCore(IChannelConfigCore.class).onChannelConfigUpdate()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(new Consumer<ChannelConfig>() {
                @Override
                public void accept(final ChannelConfig channelConfig) throws Exception {
                    activity.applyChannelConfig(channelConfig);
                }
            });
    }

    /**
     * 频道音质设置成功统计
     */
    private void reportChannelMusicQualitySuccessStatistics() {
        // With no current channel nothing is reported.
        ChannelInfo info = CoreManager.getSydeDexCore().getCurrentChannelInfo();
        if (info == null) {
            return;
        }

        int uiQuality = getQualityByUi();
        String quality;
        // Maps the UI code to the statistic code: 0 to "2", 1 to "1", 6 to "3"; anything else
        // gives an empty string.
        switch (uiQuality) {
            case 0:
                quality = "2"; // 低品质
                break;
            case 1:
                quality = "1";// 中品质
                break;
            case 6:
                quality = "3";// 高品质
                break;
            default:
                quality = "";// 无法识别
                break;
        }

        CoreManager.getCore(IWellatoStatisticCore.class).channelMusicqualitySetSuccess(quality, String.valueOf(info.topSid), String.valueOf(info.subSid));
    }

    /**
     * Turns any unknown code into 1; for example a config value of 3 stores 1 and ticks the normal
     * box.
     */
    private void updateQuality(int quality) {
        switch (quality) {
            case 0:
                mMediaQuality = 0;
                break;
            case 1:
                mMediaQuality = 1;
                break;
            case 6:
                mMediaQuality = 6;
                break;
            default:
                mMediaQuality = 1;
                break;
        }

        updateQualityUi(mMediaQuality);
    }

    /**
     * Clears all three boxes, then ticks at most one. An unknown code leaves all unticked, and
     * getQualityByUi then reads 1. Example: with mMediaQuality 1, tapping high gives 6, which
     * differs from 1, so confirm is enabled; tapping normal again disables it.
     */
    private void updateQualityUi(int quality) {
        mLowQualityChk.setChecked(false);
        mNormalQualityChk.setChecked(false);
        mHighQualityChk.setChecked(false);
        switch (quality) {
            case 0:
                mLowQualityChk.setChecked(true);
                break;
            case 1:
                mNormalQualityChk.setChecked(true);
                break;
            case 6:
                mHighQualityChk.setChecked(true);
                break;
            default:
                break;
        }

        mRightTv.setEnabled(mMediaQuality != getQualityByUi());
    }

    /**
     * Applies a pushed channel config to mMediaQuality and the checkboxes.
     */
    public void applyChannelConfig(ChannelConfig channelConfig) throws Exception {
        updateQuality(channelConfig.mediaQuality);
    }

    /**
     * These handlers change only the ticked box and the confirm state; mMediaQuality stays as it
     * was until a config update or a new screen.
     */
    public void onClickLowQuality(View v) {
        updateQualityUi(0);
    }

    public void onClickNormalQuality(View v) {
        updateQualityUi(1);
    }

    public void onClickHighQuality(View v) {
        updateQualityUi(6);
    }

    // onCreate runs through ActivityLifeHook, which proceeds into onCreate_aroundBody0.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Packs this, the bundle and the join point into the closure state in the order
        // AjcClosure1.run unpacks them.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            hook.onCreateAspect(this, new ChannelAudioQualityActivity.AjcClosure1(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static body, which has no super of its own, call the base onCreate.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Cancel button handler: each click goes to ClickEventHook.clickFilterHook with a closure that
     * finishes the activity; whether that closure runs is up to the hook.
     */
    public static class CancelClickListener
    implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final ChannelAudioQualityActivity activity;

        static {
            CancelClickListener.ajc$preClinit();
        }

        public CancelClickListener(ChannelAudioQualityActivity channelAudioQualityActivity) {
            this.activity = channelAudioQualityActivity;
        }

        public static final void onClick_aroundBody0(CancelClickListener listener, View view, JoinPoint joinPoint) {
            listener.activity.finish();
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("ChannelAudioQualityActivity.java", CancelClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.ChannelAudioQualityActivity$CancelClickListener", "android.view.View", "v", "", "void"), 64);
        }

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook clickEventHook = ClickEventHook.aspectOf();
            Object[] objectArray = new Object[]{this, view, joinPoint};
            // State order is listener, view, join point, matching what AjcClosure1.run casts.
            clickEventHook.clickFilterHook(view, new CancelClickListener.AjcClosure1(objectArray).linkClosureAndJoinPoint(69648));
        }

        public static class AjcClosure1
        extends AroundClosure {
            public AjcClosure1(Object[] objectArray) {
                super(objectArray);
            }

            /**
             * Unpacks the stored state, not the argument array, and runs the finish body.
             */
            @Override
            public Object run(Object[] objectArray) {
                Object[] objectArray2 = this.state;
                CancelClickListener.onClick_aroundBody0((CancelClickListener)objectArray2[0], (View)objectArray2[1], (JoinPoint)objectArray2[2]);
                return null;
            }
        }
    }

    /**
     * Confirm button handler: each click goes through ClickEventHook.clickFilterHook with a
     * closure that calls changeQuality.
     */
    public static class ConfirmClickListener
    implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final ChannelAudioQualityActivity activity;

        static {
            ConfirmClickListener.ajc$preClinit();
        }

        public ConfirmClickListener(ChannelAudioQualityActivity channelAudioQualityActivity) {
            this.activity = channelAudioQualityActivity;
        }

        public static final void onClick_aroundBody0(ConfirmClickListener listener, View view, JoinPoint joinPoint) {
            listener.activity.changeQuality();
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("ChannelAudioQualityActivity.java", ConfirmClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.ChannelAudioQualityActivity$ConfirmClickListener", "android.view.View", "v", "", "void"), 71);
        }

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook clickEventHook = ClickEventHook.aspectOf();
            Object[] objectArray = new Object[]{this, view, joinPoint};
            // Same state layout as the cancel handler: listener, view, join point.
            clickEventHook.clickFilterHook(view, new ConfirmClickListener.AjcClosure1(objectArray).linkClosureAndJoinPoint(69648));
        }

        public static class AjcClosure1
        extends AroundClosure {
            public AjcClosure1(Object[] objectArray) {
                super(objectArray);
            }

            /**
             * Unpacks the stored state and runs changeQuality through onClick_aroundBody0.
             */
            @Override
            public Object run(Object[] objectArray) {
                Object[] objectArray2 = this.state;
                ConfirmClickListener.onClick_aroundBody0((ConfirmClickListener)objectArray2[0], (View)objectArray2[1], (JoinPoint)objectArray2[2]);
                return null;
            }
        }
    }

    /**
     * Closure handed to ActivityLifeHook by onCreate; its state holds the activity, the bundle and
     * the join point.
     */
    public static class AjcClosure1
    extends AroundClosure {
        public AjcClosure1(Object[] objectArray) {
            super(objectArray);
        }

        @Override
        public Object run(Object[] objectArray) {
            // Reads this.state rather than the argument array, so it always uses the values packed
            // in onCreate.
            Object[] objectArray2 = this.state;
            ChannelAudioQualityActivity.onCreate_aroundBody0((ChannelAudioQualityActivity)objectArray2[0], (Bundle)objectArray2[1], (JoinPoint)objectArray2[2]);
            return null;
        }
    }
}
