/*
 * Lets the user choose, for one channel, how public-screen notices about users entering or leaving
 * are shown: to everyone, only for mobile users, or never. The from extra picks entry or exit
 * mode. onCreate reads the channel's stored ChatMsgNoticeType, ticks the matching one of three
 * check boxes, and keeps the confirm text disabled until the ticked choice differs from the stored
 * one. Confirm sends the ticked type to the channel config core; on success it toasts, reports
 * statistics and closes. onCreate and both click listeners pack their arguments into an
 * AroundClosure for an aspect, ActivityLifeHook or ClickEventHook, and the closure's run calls the
 * static body method.
 */
package com.yy.mobile.ui.sydedex;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.core.CoreManager;

import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;
import com.yy.mobile.util.FP;
import com.yy.lorranex.common.proto.YypConfig;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.config.IChannelConfigCore;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.strategy.model.ChannelConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * <p> 频道进场、退场消息提示设置页面
 */
public class ChannelMsgSettingActivity extends BaseInnerChannelActivity {
    public static final String TAG = "ChannelMsgSettingActivity";
    public static final String KEY_SUB_SID = "subSid";
    public static final String KEY_TOP_SID = "topSid";
    public static final String KEY_FROM = "from";
    public static final int FROM_JOIN_CHANNEL_SETTING = 0;//用户进入频道公屏提示
    public static final int FROM_EXIT_CHANNEL_SETTING = 1;//用户退出频道公屏提示
    /**
     * Static join point description for onCreate, set once by ajc$preClinit from the static
     * initializer and passed to Factory.makeJP on every onCreate call.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Read from the intent with 0 as default and used only for the initial config lookup;
     * statistics take their sids from the current channel instead.
     */
    public long topSid;
    public long subSid;
    public CheckBox mAllShow; //一直展示公屏
    public CheckBox mOnlyMobileShow; // 仅手机展示公屏
    public CheckBox mNotShow; // 从不展示公屏
    /**
     * Type last loaded from the channel config; updateUi compares the ticked box against it. It
     * stays null when no config is found, so any tap then enables confirm, because getTypeByUi
     * never returns null.
     */
    public YypConfig.ChatMsgNoticeType mChatMsgNoticeType;
    public TextView mRightTv;//确定按钮
    public TextView mAllShowTip;
    public TextView mOnlyMobileShowTip;
    public TextView mNotShowTip;
    public int from = FROM_JOIN_CHANNEL_SETTING;

    static {
        // Must run before any onCreate, since onCreate hands ajc$tjp_0 to Factory.makeJP.
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("ChannelMsgSettingActivity.java", ChannelMsgSettingActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.sydedex.ChannelMsgSettingActivity", "android.os.Bundle",
                        "savedInstanceState", "", "void"), 54);
    }

    /**
     * onCreate 的实际逻辑，由 ActivityLifeHook 的切面调用
     */
    public static final void onCreate_aroundBody0(ChannelMsgSettingActivity activity, Bundle savedInstanceState, JoinPoint point) {
        // Static bodies cannot call super directly, so super$onCreate forwards the call; it runs
        // before setContentView as usual.
        activity.super$onCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_channel_tts_setting);
        // Must run before from is read below; otherwise the titles and the config field always
        // follow the join default.
        activity.parseIntent();
        // The three boxes map, in order, to all-show, mobile-only and never-show.
        activity.mAllShow = (CheckBox) activity.findViewById(R.id.channel_quality_high);
        activity.mOnlyMobileShow = (CheckBox) activity.findViewById(R.id.channel_quality_medium);
        activity.mNotShow = (CheckBox) activity.findViewById(R.id.channel_quality_low);
        activity.mAllShowTip = (TextView) activity.findViewById(R.id.channel_quality_high_tip);
        activity.mOnlyMobileShowTip = (TextView) activity.findViewById(R.id.channel_quality_medium_tip);
        activity.mNotShowTip = (TextView) activity.findViewById(R.id.channel_quality_low_tip);

        SimpleRightTextTitleBar titleBar = (SimpleRightTextTitleBar) activity.findViewById(R.id.channel_setting_titlebar);
        if (activity.from == FROM_JOIN_CHANNEL_SETTING){
            titleBar.setTitlte("用户进入频道公屏提示");
            activity.mNotShowTip.setText("不在频道公屏展示用户进入频道提示");
            activity.mAllShowTip.setText("通过移动端设备、电脑、网页进入频道的用户都会在频道公屏有提示");
            activity.mOnlyMobileShowTip.setText("仅通过移动端设备进入频道的用户会在频道公屏有提示");
        }else {
            titleBar.setTitlte("用户退出频道公屏提示");
            activity.mNotShowTip.setText("不在频道公屏展示用户退出频道提示");
            activity.mAllShowTip.setText("通过移动端设备、电脑、网页退出频道的用户都会在频道公屏有提示");
            activity.mOnlyMobileShowTip.setText("仅通过移动端设备退出频道的用户会在频道公屏有提示");
        }

        titleBar.setLeftBtn(R.drawable.selector_common_back, new BackClickListener(activity));
        titleBar.setRightText("确定", new ConfirmClickListener(activity));
        // Must be assigned before updateQuality below, because updateUi calls setEnabled on it.
        activity.mRightTv = titleBar.getRightText();
        // Starts disabled; only updateUi can enable it.
        activity.mRightTv.setEnabled(false);

        ChannelConfig channelConfig = CoreManager.getCore(IChannelConfigCore.class).getChannelConfig(activity.topSid, activity.subSid);
        // When getChannelConfig returns null, no box is ticked and mChatMsgNoticeType stays null.
        if (channelConfig != null) {
            if (activity.from == FROM_EXIT_CHANNEL_SETTING) {
                activity.mChatMsgNoticeType = channelConfig.exitRoomChatMsgNoticeType;
            } else {
                activity.mChatMsgNoticeType = channelConfig.enterRoomChatMsgNoticeType;
            }
            activity.updateQuality(activity.mChatMsgNoticeType);
        }
    }

    /**
     * 解析Intent
     */
    private void parseIntent() {
        // Missing extras fall back to 0, so a missing KEY_FROM means FROM_JOIN_CHANNEL_SETTING.
        if (getIntent() != null) {
            topSid = getIntent().getLongExtra(KEY_TOP_SID, 0);
            subSid = getIntent().getLongExtra(KEY_SUB_SID, 0);
            from = getIntent().getIntExtra(KEY_FROM, 0);
        }
    }

    /**
     * 统计上报：用户进出频道公屏提示消息状态设置成功上报
     */
    private void reportChatMsgNoticeTypeSettingSuccess() {
        ChannelInfo info = CoreManager.getChannelCore().getCurrentChannelInfo();

        if (info != null) {
            // Reported codes: allShow is 1, onlyShowMobile is 2 and allNotShow is 3; type keeps 1
            // if no case matches.
            int type = 1;
            switch (getTypeByUi()) {
                case allNotShow:
                    type = 3;
                    break;
                case allShow:
                    type = 1;
                    break;
                case onlyShowMobile:
                    type = 2;
                    break;
            }
            if (from == FROM_JOIN_CHANNEL_SETTING){
                CoreManager.getCore(IWellatoStatisticCore.class).reportJoinChannelMsgSettingSuccessEvent(type, info.topSid, info.subSid);
            }else {
                CoreManager.getCore(IWellatoStatisticCore.class).reportExitChannelMsgSettingSuccessEvent(type, info.topSid, info.subSid);
            }

        }
    }

    /**
     * Sends getTypeByUi to the entry or exit setter, chosen by from. The Boolean result is
     * observed on the main thread and bound to the activity lifecycle, so callbacks stop once the
     * activity ends.
     */
    @SuppressLint("CheckResult")
    final void changeMsgNoticeSetting(){
        (from == FROM_JOIN_CHANNEL_SETTING
                ? CoreManager.getCore(IChannelConfigCore.class).setEntryNoticeType(getTypeByUi())
                : CoreManager.getCore(IChannelConfigCore.class).setExitNoticeType(getTypeByUi()))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(aBoolean -> {
                    // Reporting reads the boxes again, which still hold the saved choice at this
                    // point, and finish comes last.
                    if(aBoolean) {
                        toast("设置成功");
                        reportChatMsgNoticeTypeSettingSuccess();
                        finish();
                    } else {
                        toast("操作失败");
                    }
                }, throwable -> {
                    // Shows the throwable's message, or the generic failure text when that message
                    // is empty.
                    if (FP.empty(throwable.getMessage())){
                        toast("操作失败");
                    }else {
                        toast(throwable.getMessage());
                    }
                });
        // Follows config pushes so the ticks track the stored value. updateQuality also resets
        // mChatMsgNoticeType, so confirm turns disabled again once the boxes match.
        CoreManager.getCore(IChannelConfigCore.class).onChannelConfigUpdate()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(channelConfig -> {
                    if (channelConfig != null) {
                        if (from == FROM_EXIT_CHANNEL_SETTING){
                            mChatMsgNoticeType = channelConfig.exitRoomChatMsgNoticeType;
                        }else {
                            mChatMsgNoticeType = channelConfig.enterRoomChatMsgNoticeType;
                        }
                        updateQuality(mChatMsgNoticeType);
                    }
                });
    }

    /**
     * 根据界面选择获取公屏提示类型
     */
    private YypConfig.ChatMsgNoticeType getTypeByUi() {
        // Checks in the order all, mobile, never; if none is ticked, it returns allShow.
        if (mAllShow.isChecked()) {
            return YypConfig.ChatMsgNoticeType.allShow;
        } else if (mOnlyMobileShow.isChecked()) {
            return YypConfig.ChatMsgNoticeType.onlyShowMobile;
        } else if (mNotShow.isChecked()) {
            return YypConfig.ChatMsgNoticeType.allNotShow;
        } else {
            return YypConfig.ChatMsgNoticeType.allShow;
        }
    }

    private void updateQuality(YypConfig.ChatMsgNoticeType noticeType) {
        // Stores the type before updateUi, so the final comparison there matches and confirm ends
        // disabled.
        mChatMsgNoticeType = noticeType;
        updateUi(noticeType);
    }

    /**
     * 根据公屏提示类型更新界面
     *
     * @param voiceQuality 公屏提示类型
     */
    private void updateUi(YypConfig.ChatMsgNoticeType voiceQuality) {
        // Clears all three first so that exactly one ends ticked for a known type, making the
        // boxes act as a radio group.
        mAllShow.setChecked(false);
        mOnlyMobileShow.setChecked(false);
        mNotShow.setChecked(false);
        switch (voiceQuality) {
            case allShow:
                mAllShow.setChecked(true);
                break;
            case onlyShowMobile:
                mOnlyMobileShow.setChecked(true);
                break;
            case allNotShow:
                mNotShow.setChecked(true);
                break;
        }
        // Example: stored onlyShowMobile, user taps never-show, getTypeByUi gives allNotShow,
        // which differs, so confirm is enabled. Tapping mobile-only again makes them equal and
        // disables it.
        mRightTv.setEnabled(mChatMsgNoticeType != getTypeByUi());
    }

    /**
     * The three handlers only change the ticks and confirm state; nothing is saved until confirm.
     */
    public void onClickAllShow(View view) {
        updateUi(YypConfig.ChatMsgNoticeType.allShow);
    }

    public void onClickOnlyShowMobile(View view) {
        updateUi(YypConfig.ChatMsgNoticeType.onlyShowMobile);
    }

    public void onClickAllNotShow(View view) {
        updateUi(YypConfig.ChatMsgNoticeType.allNotShow);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // A fresh join point per call. The state order this, bundle, point must match what
            // ChannelMsgSettingActivity.AjcClosure1.run unpacks.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, savedInstanceState, point};
            hook.onCreateAspect(this, new ChannelMsgSettingActivity.AjcClosure1(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            // rethrow$ lets checked throwables from the hook leave onCreate unchanged, without
            // declaring or wrapping them.
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked because of generic erasure, so the original throwable is
        // thrown as is; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * Gives the static onCreate_aroundBody0 access to BaseInnerChannelActivity.onCreate.
     */
    private void super$onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * 返回按钮的点击监听，点击经由 ClickEventHook 过滤
     */
    public static class BackClickListener
      implements View.OnClickListener
    {
      public static JoinPoint.StaticPart ajc$tjp_0 = null;
      /**
       * Activity closed by this listener's body.
       */
      public final ChannelMsgSettingActivity activity;

      static
      {
        ajc$preClinit();
      }

      public BackClickListener(ChannelMsgSettingActivity activity)
      {
        this.activity = activity;
      }

      public static void ajc$preClinit()
      {
        Factory factory = new Factory("ChannelMsgSettingActivity.java", BackClickListener.class);
        // Records onClick(View) of this listener as the join point signature that ClickEventHook
        // receives.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.ChannelMsgSettingActivity$BackClickListener", "android.view.View", "v", "", "void"), 82);
      }

      public static final void onClick_aroundBody0(BackClickListener listener, View view, JoinPoint point)
      {
        // Back closes the page without saving the ticked choice.
        listener.activity.finish();
      }

      @Override
      public void onClick(View view)
      {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // Packing order listener, view, join point is fixed by
        // BackClickListener.AjcClosure1.run.
        Object[] state = new Object[3];
        state[0] = this;
        state[1] = view;
        state[2] = point;
        // ClickEventHook gets the view and the closure; the back action happens only if it invokes
        // the closure's run.
        hook.clickFilterHook(view, new BackClickListener.AjcClosure1(state).linkClosureAndJoinPoint(69648));
      }

        public static class AjcClosure1 extends AroundClosure
        {
          public AjcClosure1(Object[] args)
          {
            super(args);
          }

          @Override
          public Object run(Object[] args)
          {
            // Indices must match the packing in BackClickListener.onClick: listener, view, join
            // point.
            Object[] state = this.state;
            BackClickListener.onClick_aroundBody0((BackClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
            // Returns null because the wrapped onClick body is void.
            return null;
          }
        }
    }

    /**
     * 确定按钮的点击监听，点击经由 ClickEventHook 过滤
     */
    public static class ConfirmClickListener
      implements View.OnClickListener
    {
      public static JoinPoint.StaticPart ajc$tjp_0 = null;
      /**
       * Activity whose save path this listener triggers.
       */
      public final ChannelMsgSettingActivity activity;

      static
      {
        ajc$preClinit();
      }

      public ConfirmClickListener(ChannelMsgSettingActivity activity)
      {
        this.activity = activity;
      }

      public static void ajc$preClinit()
      {
        Factory factory = new Factory("ChannelMsgSettingActivity.java", ConfirmClickListener.class);
        // Records onClick(View) of this listener as the join point signature that ClickEventHook
        // receives.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.ChannelMsgSettingActivity$ConfirmClickListener", "android.view.View", "v", "", "void"), 89);
      }

      public static final void onClick_aroundBody0(ConfirmClickListener listener, View view, JoinPoint point)
      {
        // Confirm leads to the save request and the config-update subscription in
        // changeMsgNoticeSetting.
        listener.activity.changeMsgNoticeSetting();
      }

      @Override
      public void onClick(View view)
      {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // Packing order listener, view, join point is fixed by
        // ConfirmClickListener.AjcClosure1.run.
        Object[] state = new Object[3];
        state[0] = this;
        state[1] = view;
        state[2] = point;
        // As with back, the confirm action happens only if ClickEventHook invokes the closure's
        // run.
        hook.clickFilterHook(view, new ConfirmClickListener.AjcClosure1(state).linkClosureAndJoinPoint(69648));
      }

        public static class AjcClosure1 extends AroundClosure
        {
          public AjcClosure1(Object[] args)
          {
            super(args);
          }

          @Override
          public Object run(Object[] args)
          {
            // Indices must match the packing in ConfirmClickListener.onClick: listener, view, join
            // point.
            Object[] state = this.state;
            ConfirmClickListener.onClick_aroundBody0((ConfirmClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
            return null;
          }
        }
    }

    /**
     * Closure for the activity's onCreate. Its state is the array built in onCreate, in the order
     * activity, bundle, join point.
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
        // Index order must match the packing in onCreate; a mismatch would fail at these casts.
        ChannelMsgSettingActivity.onCreate_aroundBody0((ChannelMsgSettingActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
        // Returns null because the onCreate body is void.
        return null;
      }
    }
}
