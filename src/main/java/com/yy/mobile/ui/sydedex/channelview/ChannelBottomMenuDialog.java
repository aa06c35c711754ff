/*
 * Builds a bottom-anchored channel menu dialog with two pagers: a game/admin pager and a function
 * pager. onCreateView inflates the layout and reads the dispatch switch from channel config, then
 * initView finds the pagers and initData uses isAdmin to decide whether the admin pager is shown.
 * Each list is built from candidate ChannelMenuItems, passed through a subclass filter
 * (filterAdminMenuList, filterFuncList) and sorted by descending sort key. Most item clicks go to
 * moreItemClickListener and then dismiss the dialog. Scheduling and stopping music go through
 * confirmation dialogs instead. A one-time guide tip popup is shown 500 ms after creation and
 * closed after 3 s, and onDismiss cancels whatever is still pending.
 */
package com.yy.mobile.ui.sydedex.channelview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.bomb.BombCore;
import app.core.CoreManager;

import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatDialogFragment;
import com.yy.mobile.framework.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.sydedex.channelview.channelmenu.ChannelBottomPagerView;
import com.yy.mobile.ui.sydedex.channelview.channelmenu.ChannelMenuItem;
import com.yy.mobile.ui.sydedex.widget.ChannelToolBarMoreAdapter;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.utils.AlphaMaskBgManager;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.Utils;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.config.IChannelConfigCore;
import com.garvato.business.sydedex.IChannelRoleCore;
import com.garvato.business.sydedex.api.MobileChannelRole;
import com.garvato.business.sydedex.player.ChannelPlayer;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.strategy.IProtocol;
import com.garvato.business.template.ITemplateCore;
import com.garvato.business.user.UserInfo;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class ChannelBottomMenuDialog extends RxAppCompatDialogFragment {
    public static final String KEY_CHANNEL_TYPE = "key_channel_type";
    public static final String ALREADY_CLICKED_ROOM_TEMPLATE_KEY = "already_clicked_room_template";
    public static final String FIRST_SHOW_GUIDE_TIP_KEY = "first_show_guide_tip_popup_window";

    /**
     * Static and shared by every instance. It maps permission constants to menu titles and is
     * filled in the static block, except the thunder entry, which initAdminMenuList overwrites
     * each time it builds the admin list.
     */
    public static final HashMap<Integer, String> mMenuTitle = new HashMap<>();
    public ChannelBottomPagerView mBottomPagerGame;
    public ChannelBottomPagerView mBottomPagerFunc;
    public Context mContext;
    /**
     * Copied from channel config in onCreateView. canDisp lets users who only have admin power
     * schedule only while this is 0.
     */
    public int dispSwitch = 0;
    /**
     * Written by createDndItem, updateDisturbSwitch and the success path of switchDisturb.
     */
    public boolean isDisturbing = false;
    public AlphaMaskBgManager mAlphaMaskBgManager;
    /**
     * The popup and both timer disposables are kept as fields so checkPopTips can skip when a tip
     * is already showing or pending, and onDismiss can close or cancel them.
     */
    public PopupWindow mGuideTipPopupView;
    public Disposable mDisposableShowTips;
    public Disposable mDisposableDismissTips;
    public static final String TAG = "ChannelBottomMenuDialog";

    //弹窗菜单项权限
    public static final int ableOnMic = 1;                                                        //上麦
    public static final int ableHugMic = 2;                                                       //抱麦
    public static final int ableKickMic = 3;                                                      //下麦
    public static final int ableOpenMic = 4;                                                      //开启麦上
    public static final int ableCloseMic = 5;                                                     //关闭麦上
    public static final int ableKickChannel = 6;                                                  //踢出房间
    public static final int ableOpenBanned = 7;                                                   //开启禁言
    public static final int ableCloseBanned = 8;                                                  //关闭禁言
    public static final int ableChangePlay = 9;                                                    //房间模板
    public static final int ablePk = 10;                                                           //PK
    public static final int ableHeart = 11;                                                        //心动守护
    public static final int ablePrize = 12;                                                        //抽奖
    public static final int ableBackground = 13;                                                   //频道背景
    public static final int ableSchedule = 14;                                                    //一键调度
    public static final int ableBoardCast = 15;                                                    //广播
    public static final int ableMusic = 16;                                                        //音乐
    public static final int ableStopMusic = 17;                                                    //停播音乐
    public static final int ableAdmin = 19;                                                       //设置房间管理员
    public static final int ableMediaQuality = 20;                                               //设置音质
    public static final int ableThunder = 21;                                                     //甩雷

    /**
     * Every item that forwards to this listener checks it for null first, then dismisses the
     * dialog whether or not it was called.
     */
    public ChannelToolBarMoreAdapter.OnMoreItemClickListener moreItemClickListener;
    /**
     * Set only when the host activity is a BaseActivity. Otherwise it stays null, and toast and
     * getDialogManager fall back to context-based versions.
     */
    public BaseActivity mAct;

    static {
        mMenuTitle.put(ableStopMusic, "停播音乐");
        mMenuTitle.put(ableMusic, "音乐");
        mMenuTitle.put(ableBoardCast, "广播");
        mMenuTitle.put(ableSchedule, "一键调度");
        mMenuTitle.put(ableBackground, "频道背景");
        mMenuTitle.put(ablePrize, "抽奖");
        mMenuTitle.put(ableHeart, "心动守护");
        mMenuTitle.put(ableChangePlay, "房间模板");
        mMenuTitle.put(ableAdmin, "房间管理员");
        mMenuTitle.put(ableMediaQuality, "音质选择");
        mMenuTitle.put(ableThunder, "甩雷");
    }

    /**
     * Passed to the confirm dialog by confirmSchedule. OK runs scheduleMobileUsers and cancel does
     * nothing.
     */
    public DialogManager.OkCancelDialogListener oneScheduleListener = new DialogManager.OkCancelDialogListener() {
        @Override
        public void onOk() {
            scheduleMobileUsers();
        }

        @Override
        public void onCancel() {
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before onCreateDialog builds the dialog, to take effect.
        setStyle(STYLE_NORMAL, 2131821158);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Removes the title, lets a tap outside cancel the dialog, and makes the window
        // transparent, bottom-gravity and full width. The window null check guards all of the
        // window calls.
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(2131820785);
            dialog.getWindow().setBackgroundDrawableResource(com.yy.pushsvc.R.color.transparent);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    /**
     * The admin pager is shown and filled only for admins. initFuncList always runs afterwards and
     * checks isAdmin again on its own.
     */
    private void initData(boolean isCreater) {
        if (isAdmin()) {
            mBottomPagerGame.setVisibility(View.VISIBLE);
            initAdminMenuList();
        } else {
            // Non-admins lose the game pager, so the function pager is restyled as the only panel.
            mBottomPagerGame.setVisibility(View.GONE);
            onlyShowBottomPagerFunc();
        }
        initFuncList();
    }

    /**
     * Builds seven candidate items, each with a sort key from 0 to 10. Admins get every item
     * (scheduling only when the user is OW) and non-admins get only the music item. The pager
     * height starts at 201dp for admins and 145dp for non-admins. After the subclass filter, a
     * list of 1 to 4 items shrinks the pager, and the list is then sorted by descending key.
     */
    private void initFuncList() {
        List<ChannelMenuItem> channelMenuItems = new ArrayList<>(8);
        final ChannelMenuItem mModifyBg = new ChannelMenuItem((v) -> {
            if (moreItemClickListener != null) {
                moreItemClickListener.onClickBgSetting();
            }
            dismiss();
        }, mMenuTitle.get(ableBackground), 2131231389, 6);

        // Reports statistic 2 before the OW check. Non-OW users only get a toast and the dialog
        // stays open. OW users go on to the confirmation in confirmSchedule.
        final ChannelMenuItem mSchedule = new ChannelMenuItem((v) -> {
            CoreManager.getCore(IWellatoStatisticCore.class).reportChannelBottomSetting(2);
            if (CoreManager.getTemplateCore().isOw()) {
                confirmSchedule();
                dismiss();
            } else {
                toast("仅OW可以一键调度");
            }
        }, mMenuTitle.get(ableSchedule), 2131231398, 4);

        final ChannelMenuItem mBroadcast = new ChannelMenuItem((v) -> {
            if (moreItemClickListener != null) {
                moreItemClickListener.onClickBroadCast();
            }
            dismiss();
        }, mMenuTitle.get(ableBoardCast), 2131231388, 3);

        final ChannelMenuItem mChangeMediaQuality = new ChannelMenuItem((v) -> {
            // Opens the audio quality screen for the current top and sub channel ids and dismisses
            // the dialog. The statistic is sent only if current channel info exists.
            NavigationUtils.toChangeAudioQuality(getActivity(), CoreManager.getSydeDexCore().getCurrentTopSid(), CoreManager.getSydeDexCore().getCurrentSubSid());
            dismiss();
            ChannelInfo currentChannelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
            if (null != currentChannelInfo) {
                CoreManager.getCore(IWellatoStatisticCore.class).channelMusicQualitySetClicked(String.valueOf(currentChannelInfo.topSid), String.valueOf(currentChannelInfo.subSid));
            }
        }, mMenuTitle.get(ableMediaQuality), 2131231396, 2);

        final ChannelMenuItem mPlayMusic = new ChannelMenuItem((v) -> {
            if (moreItemClickListener != null) {
                moreItemClickListener.onClickMusic();
            }
            dismiss();
        }, mMenuTitle.get(ableMusic), 2131231395, 1);

        final ChannelMenuItem mStopMusic = new ChannelMenuItem((v) -> {
            // Reports statistic 1, asks for confirmation through allMemberCloseMusic, and then
            // dismisses this dialog.
            CoreManager.getCore(IWellatoStatisticCore.class).reportChannelBottomSetting(1);
            allMemberCloseMusic();
            dismiss();
        }, mMenuTitle.get(ableStopMusic), 2131231399, 0);

        final ChannelMenuItem mModifyTemplate = new ChannelMenuItem((v) -> {
            // Navigates by route path, hides the red dot, and stores the clicked flag so
            // onCreateView stops showing the red dot on later openings.
            ARouter.getInstance()
                    .build("/GVJump/Jump/amuse/manager_switch_template")
                    .navigation();
            mBottomPagerFunc.setRedPointShowing(false);
            CommonPref.instance().putBoolean(ALREADY_CLICKED_ROOM_TEMPLATE_KEY, true);
            dismiss();
        }, mMenuTitle.get(ableChangePlay), 2131231728, 10);

        // The order items are added here does not matter, because the list is re-sorted by sort
        // key below.
        if (isAdmin()) {
            channelMenuItems.add(mModifyTemplate);
            channelMenuItems.add(mModifyBg);
            if (CoreManager.getTemplateCore().isOw()) {
                channelMenuItems.add(mSchedule);
            }
            channelMenuItems.add(mBroadcast);
            channelMenuItems.add(mChangeMediaQuality);
            channelMenuItems.add(mPlayMusic);
            channelMenuItems.add(mStopMusic);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBottomPagerFunc.getLayoutParams();
            params.height = ResolutionUtils.dip2px(mContext, 201);
            mBottomPagerFunc.setLayoutParams(params);
        } else {
            channelMenuItems.add(mPlayMusic);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBottomPagerFunc.getLayoutParams();
            params.height = ResolutionUtils.dip2px(mContext, 145);
            mBottomPagerFunc.setLayoutParams(params);
        }

        // The subclass decides which items stay, and its returned list replaces the local one.
        channelMenuItems = filterFuncList(channelMenuItems);

        // Example: a non-admin whose filter keeps only the music item has 1 item, so the 145dp set
        // above is replaced by dp_145, or by dp_98 when the pager's title is hidden. An empty list
        // keeps the earlier height, and five or more items keep 201dp for admins.
        if (channelMenuItems.size() > 0 && channelMenuItems.size() <= 4) {
            int height = getResources().getDimensionPixelOffset(R.dimen.dp_145);
            if (mBottomPagerFunc.isTitleTextViewGone()) {
                height = getResources().getDimensionPixelOffset(R.dimen.dp_98);
            }

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBottomPagerFunc.getLayoutParams();
            params.height = height;
            mBottomPagerFunc.setLayoutParams(params);
        }
        Collections.sort(channelMenuItems, new Comparator<ChannelMenuItem>() {
            @Override
            public int compare(ChannelMenuItem m1, ChannelMenuItem m2) {
                // Higher sort keys come first, so the admin order is template 10, background 6,
                // schedule 4, broadcast 3, quality 2, music 1, stop 0. Collections.sort is stable,
                // so items with equal keys keep their insertion order.
                return m1.getSort() == m2.getSort() ? 0 : (m1.getSort() < m2.getSort() ? 1 : -1);
            }
        });
        mBottomPagerFunc.setData(channelMenuItems);
    }

    /**
     * Picks the confirmation text. A template admin gets one fixed prompt. Everyone else gets a
     * prompt chosen by role value: 255, 230, or the default text for any other value. The role is
     * looked up even when the admin branch does not use it.
     */
    private void allMemberCloseMusic() {
        int role = CoreManager.getCore(IChannelRoleCore.class).getRole(CoreManager.getSydeDexCore().getCurrentTopSid(), CoreManager.getSydeDexCore().getCurrentSubSid());
        String tips = null;
        if (CoreManager.getTemplateCore().isAdmin()) {
            tips = "是否停播频道内播放中的音乐？（仅对权限低于自己的用户生效）";
        } else {
            switch (role) {
                case 255: {
                    tips = "是否停播频道内其他成员音乐？";
                    break;
                }
                case 230: {
                    tips = "是否停播频道内管理员、会员、游客音乐？\n（只对马甲权限低于自己的用户生效）";
                    break;
                }
                default: {
                    tips = "是否停播频道内会员、游客音乐？\n（只对马甲权限低于自己的用户生效）";
                    break;
                }
            }
        }
        getDialogManager().showOkCancelDialog(tips, "关闭", "取消", oneKeyCloseMusicListener);
    }

    public DialogManager.OkCancelDialogListener oneKeyCloseMusicListener = new DialogManager.OkCancelDialogListener() {

        @Override
        public void onOk() {
            // The stop-music privilege is checked again when OK is pressed, not when the menu was
            // built. While a mic connection is active it refuses with a toast. Otherwise it stops
            // the local player first, then sends the batch close request.
            if (CoreManager.getCore(ITemplateCore.class).getCurrentChannelUserPrivileges().getAbleStopMusic()) {
                if (CoreManager.getSytaToCore().isMicConnected()) {
                    toast("连麦进行中无法使用音乐功能");
                } else {
                    ChannelPlayer.getInstance().stop();
                    batchCloseMusic();
                }
            } else {
                toast("无权限关闭音乐");
            }
        }

        @Override
        public void onCancel() {
        }
    };

    private void batchCloseMusic() {
        CoreManager.getCore(IProtocol.class).batchCloseMusic();
    }

    private ChannelMenuItem createDndItem() {
        // Records the current boom state and returns an item that switches to the opposite state.
        // Its negative sort keys (-2 or -1) place it after every item with a non-negative key.
        isDisturbing = CoreManager.getCore(IChannelConfigCore.class).isOpenBoom();
        if (isDisturbing) {
            return new ChannelMenuItem((v) -> switchDisturb(false), "关闭免扰", 2131231390, -2);
        }
        return new ChannelMenuItem((v) -> switchDisturb(true), "开启免扰", 2131231391, -1);
    }

    /**
     * Builds five admin items with sort keys 4 down to 0, filters them through the subclass, and
     * sorts them in descending order. If nothing survives the filter, the function pager is
     * restyled as the only panel, but the empty list is still given to the game pager.
     */
    private void initAdminMenuList() {
        List<ChannelMenuItem> channelMenuItems = new ArrayList<>(5);

        final ChannelMenuItem mHeart = new ChannelMenuItem((v) -> {
            if (moreItemClickListener != null) {
                moreItemClickListener.onClickHeart();
            }
            dismiss();
        }, mMenuTitle.get(ableHeart), 2131231393, 4);
        final ChannelMenuItem mMallMenuItem = new ChannelMenuItem((v) -> {
            if (moreItemClickListener != null) {
                moreItemClickListener.onClickAuction();
            }
            dismiss();
        }, "拍卖", 2131231386, 3);

        final ChannelMenuItem mLotteryMenuItem = new ChannelMenuItem((v) -> {
            if (moreItemClickListener != null) {
                moreItemClickListener.onClickLottery();
            }
            dismiss();
        }, mMenuTitle.get(ablePrize), 2131231394, 2);
        final ChannelMenuItem mBossSeatMenuItem = new ChannelMenuItem((v) -> {
            if (moreItemClickListener != null) {
                moreItemClickListener.onClickBossSeat();
            }
            dismiss();
        }, "老板麦位", 2131231387, 1);

        // 甩雷
        int thunderImageRes = 0;
        BombCore bombCore = CoreManager.getBombCore();
        // When the bomb core is null or not actively closed, the else branch uses the default icon
        // and title. Either branch writes the title into the shared static map before the item
        // reads it.
        if (bombCore != null && CoreManager.getBombCore().isActiveClose()) {
            thunderImageRes = 2131231401;
            mMenuTitle.put(ableThunder, "关闭甩雷");
        } else {
            thunderImageRes = 2131231400;
            mMenuTitle.put(ableThunder, "甩雷");
        }
        final ChannelMenuItem mThunderMenuItem = new ChannelMenuItem((v) -> {
            if (moreItemClickListener != null) {
                moreItemClickListener.onClickThunder();
            }
            dismiss();
        }, mMenuTitle.get(ableThunder), thunderImageRes, 0);

        channelMenuItems.add(mHeart);
        channelMenuItems.add(mMallMenuItem);
        channelMenuItems.add(mLotteryMenuItem);
        channelMenuItems.add(mBossSeatMenuItem);
        channelMenuItems.add(mThunderMenuItem);


        //过滤可展示的菜单项
        List<ChannelMenuItem> channelMenuBeans = filterAdminMenuList(channelMenuItems);
        Collections.sort(channelMenuBeans, new Comparator<ChannelMenuItem>() {
            @Override
            public int compare(ChannelMenuItem m1, ChannelMenuItem m2) {
                return m1.getSort() == m2.getSort() ? 0 : (m1.getSort() < m2.getSort() ? 1 : -1);
            }
        });
        if (FP.empty(channelMenuBeans)) {
            onlyShowBottomPagerFunc();
        }
        mBottomPagerGame.setData(channelMenuBeans);
    }

    private void confirmSchedule() {
        // The confirm dialog appears only when canDisp approves. Some refusals in canDisp show a
        // toast and others are silent.
        if (canDisp(CoreManager.getSydeDexCore().getCurrentLoginUserRole())) {
            getDialogManager().showOkCancelDialog(getContext()
                            .getString(2131756028),
                    "确定", "取消", oneScheduleListener);
        }
    }


    /**
     * Checks run in this order: template admin, then role value 255 or 230, then admin power from
     * the passed role, and, if that is null or lacks power, admin power from the role core.
     * Admin-power users also need dispSwitch to be 0. Example: an admin-power user with dispSwitch
     * 1 gets a toast and false, so no dialog appears. A user with no power gets false with no
     * toast.
     */
    private boolean canDisp(MobileChannelRole currentChannelRole) {
        int role = CoreManager.getCore(IChannelRoleCore.class).getRole(CoreManager.getSydeDexCore().getCurrentTopSid(), CoreManager.getSydeDexCore().getCurrentSubSid());
        if (CoreManager.getTemplateCore().isAdmin()) {
            return true;
        }

        if (role == 255 || role == 230) {
            return true;
        } else {
            if (currentChannelRole != null && currentChannelRole.hasAdminPower()) {
                if (dispSwitch == 0) {
                    return true;
                } else {
                    toast("您已暂时被会长/VP关闭了调度权限");
                    return false;
                }
            } else if (CoreManager.getCore(IChannelRoleCore.class).hasAdminPower(CoreManager.getSydeDexCore().getCurrentTopSid(), CoreManager.getSydeDexCore().getCurrentSubSid())) {
                if (dispSwitch == 0) {
                    return true;
                } else {
                    toast("您已暂时被会长/VP关闭了调度权限");
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    private void scheduleMobileUsers() {

        // Stops with a network error toast when there is no connection. A user id of 0 is treated
        // as not logged in.
        if (!mAct.checkNetToast()) {
            mAct.toast(com.yy.pushsvc.R.string.network_error);
            return;
        }

        long uid = CoreManager.getAuthCore().getUserId();
        if (uid == 0) {
            toast("您当前处于未登录状态");
            return;
        }

        long topSid = CoreManager.getSydeDexCore().getCurrentTopSid();
        long subSid = CoreManager.getSydeDexCore().getCurrentSubSid();
        MobileChannelRole currentChannelRole = CoreManager.getSydeDexCore().getCurrentLoginUserRole();
        // Falls back to the visitor label when there is no role, and to an empty nickname when no
        // cached user info exists. The channel ids and uid are sent as strings along with a fixed
        // "0" and 1.
        String CurrentRole = currentChannelRole != null ? currentChannelRole.getRoleName() : "游客";

        UserInfo userInfo = CoreManager.getUserCore().getCacheLoginUserInfo();

        String loginChannelNickName = "";
        if (userInfo != null) {
            loginChannelNickName = userInfo.nickName;
        }
        CoreManager.getCore(IProtocol.class).oneKeyScheduleMobile(String.valueOf(topSid), String.valueOf(subSid), String.valueOf(0), String.valueOf(uid), loginChannelNickName, CurrentRole, 1);
    }

    /**
     * Stores the channel type in the arguments under KEY_CHANNEL_TYPE. The concrete subclass
     * returned is the same for every channel type.
     */
    public static ChannelBottomMenuDialog newInstance(int channelType) {
        Bundle args = new Bundle();
        args.putInt(KEY_CHANNEL_TYPE, channelType);
        ChannelBottomMenuDialog fragment = new ChannelAmuseBottomMenuDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(2131493091, container, false);
        // initView must run before checkPopTips and the red-dot call, because both use
        // mBottomPagerFunc, which initView assigns. The red dot stays on until the template item
        // has been clicked once.
        dispSwitch = CoreManager.getCore(IChannelConfigCore.class).getChannelConfig().dispSwitch;
        initView(view);
        mAlphaMaskBgManager = new AlphaMaskBgManager(getContext());
        mAlphaMaskBgManager.addMaskBgView(2131099887);
        checkPopTips();
        mBottomPagerFunc.setRedPointShowing(!CommonPref.instance().getBoolean(ALREADY_CLICKED_ROOM_TEMPLATE_KEY, false));
        return view;
    }

    /**
     * First gate: amuse play types need the change-play privilege, and other types need strict
     * admin power. The tip is then shown only while the first-show preference is still true
     * (default true), no tip is already showing and no show timer is pending. The 500 ms timer is
     * bound to the fragment lifecycle and delivers on the main thread.
     */
    private void checkPopTips() {
        if (CoreManager.getCore(ITemplateCore.class).isAmusePlayType()) {
            if (!CoreManager.getCore(ITemplateCore.class).getCurrentChannelUserPrivileges().getAbleChangePlay()) {
                return;
            }
        } else if (!CoreManager.getCore(IChannelRoleCore.class).hasStrictAdminPower()) {
            return;
        }

        if (!CommonPref.instance().getBoolean(FIRST_SHOW_GUIDE_TIP_KEY, true)) {
            return;
        }
        if ((mGuideTipPopupView != null) && mGuideTipPopupView.isShowing()) {
            return;
        }
        if ((mDisposableShowTips != null) && (!mDisposableShowTips.isDisposed())) {
            return;
        }
        //延时500毫秒后再显示引导提示
        mDisposableShowTips = Maybe.just(true)
                .delay(500L, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<Boolean>) success -> {
                    MLog.info(TAG, "initGuideTipPopupView suc");
                    initGuideTipPopupView();
                }, (Consumer<Throwable>) err -> {
                    MLog.error(TAG, "initGuideTipPopupView err", err);
                });
    }

    /**
     * Runs after the delay, so it checks again that the activity is valid, that no tip is showing
     * and that the pager exists.
     */
    private void initGuideTipPopupView() {
        if (!Utils.checkActivityValid(getActivity())) {
            MLog.error(TAG, "activity not valid");
            return;
        }
        if ((mGuideTipPopupView != null) && mGuideTipPopupView.isShowing()) {
            return;
        }
        if (mBottomPagerFunc == null) {
            return;
        }
        LayoutInflater inflater = getActivity().getLayoutInflater();

        View vContentView = inflater.inflate(2131493587, null);
        vContentView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mGuideTipPopupView = new PopupWindow(getActivity());
        mGuideTipPopupView.setContentView(vContentView);
        mGuideTipPopupView.setBackgroundDrawable(new BitmapDrawable());
        //点击空白区域消失
        mGuideTipPopupView.setOutsideTouchable(true);
        mGuideTipPopupView.setFocusable(true);
        mGuideTipPopupView.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mGuideTipPopupView.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);


        // The default x offset is 21dp. The y offset lifts the popup to the pager's height minus
        // 33dp above the bottom edge.
        int offsetX = ResolutionUtils.dip2px(getActivity(), 21);
        //向上偏移
        int offsetY = mBottomPagerFunc.getHeight() - ResolutionUtils.dip2px(getActivity(), 33);
        //模板定位
        int childCount = mBottomPagerFunc.getHolder().getMenuItemListView().getChildCount();
        // Uses the first child that contains ll_menu_bg. Example: child left 40px, pager left 0,
        // inner pager left 12 gives offsetX 52px. If no child matches, the 21dp default is kept.
        for (int i = 0; i < childCount; i++) {
            View childAt = mBottomPagerFunc.getHolder().getMenuItemListView().getChildAt(i);
            View modifyMenuBg = null;
            if (childAt != null && (modifyMenuBg = childAt.findViewById(R.id.ll_menu_bg)) != null) {
                offsetX = modifyMenuBg.getLeft() + mBottomPagerFunc.getLeft() + mBottomPagerFunc.getPager().getLeft();
                MLog.info(TAG, "initGuideTipPopupView x:" + offsetX);
                break;
            }
        }
        mGuideTipPopupView.showAtLocation(mBottomPagerFunc, Gravity.BOTTOM | Gravity.LEFT, offsetX, offsetY);
        // The tip closes itself after 3 s unless onDismiss has already disposed this timer.
        mDisposableDismissTips = Maybe.just(true)
                .delay(3L, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<Boolean>) success -> {
                    if ((mGuideTipPopupView != null) && mGuideTipPopupView.isShowing()) {
                        mGuideTipPopupView.dismiss();
                        MLog.info(TAG, "mGuideTipPopupView dismiss suc");
                    }
                }, (Consumer<Throwable>) err -> {
                    MLog.error(TAG, "mGuideTipPopupView dismiss", err);
                });
        // Cleared once the tip has been shown, so later openings skip it at the preference check
        // in checkPopTips.
        CommonPref.instance().putBoolean(FIRST_SHOW_GUIDE_TIP_KEY, false);
    }

    /**
     * Both pagers must be found before initData, because initData and the list builders use them
     * directly.
     */
    private void initView(View view) {
        if (getActivity() instanceof BaseActivity) {
            mAct = (BaseActivity) getActivity();
        }
        mContext = view.getContext();
        mBottomPagerGame = view.findViewById(R.id.bottom_pager_game);
        mBottomPagerFunc = view.findViewById(R.id.bottom_pager_func);
        initData(isAdmin());
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Removes this fragment in a transaction before showing it. Any exception from either step is
     * logged and swallowed, so show never throws.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            //先移除已添加的实例再显示
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            MLog.error("ChannelBottomMenuDialog", "show lottery", e);
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // Applies the bottom gravity and full-width layout again as the dialog starts, matching
        // what onCreateDialog set.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Removes the mask, closes any visible tip, and disposes both timers so a pending 500 ms
        // show cannot open the popup after the dialog is gone.
        super.onDismiss(dialog);
        if (mAlphaMaskBgManager != null) {
            mAlphaMaskBgManager.removeMaskBgView();
        }
        if ((mGuideTipPopupView != null) && mGuideTipPopupView.isShowing()) {
            mGuideTipPopupView.dismiss();
        }
        if ((mDisposableShowTips != null) && (!mDisposableShowTips.isDisposed())) {
            mDisposableShowTips.dispose();
            MLog.info(TAG, "mDisposableShowTips.dispose");
        }
        if ((mDisposableDismissTips != null) && (!mDisposableDismissTips.isDisposed())) {
            mDisposableDismissTips.dispose();
            MLog.info(TAG, "mDisposableDismissTips.dispose");
        }
    }

    public boolean isAdmin() {
        // Combines the template core's admin check with the role core's strict admin power through
        // isAdminOr.
        return CoreManager.getTemplateCore().isAdminOr(CoreManager.getCore(IChannelRoleCore.class).hasStrictAdminPower());
    }

    /**
     * Hides the pager title and swaps its background shape. initFuncList checks the hidden title
     * when choosing the shorter height.
     */
    private void onlyShowBottomPagerFunc() {
        mBottomPagerFunc.setTitleTextViewDisplay(false);
        mBottomPagerFunc.setBackgroundShape(2131231166);
    }

    /**
     * Only updates the field. Items already built keep their labels until the lists are rebuilt.
     */
    public void updateDisturbSwitch(boolean isDisturb) {
        isDisturbing = isDisturb;
    }

    /**
     * Success stores the returned state and dismisses the dialog. An error shows its message, or a
     * fallback string chosen by the requested direction when the message is empty. The
     * subscription ends at DESTROY. The statistic is reported right after subscribing, without
     * waiting for the result.
     */
    @SuppressLint("CheckResult")
    private void switchDisturb(boolean boom) {
        CoreManager.getCore(IChannelConfigCore.class)
                .openBoomSwitch(boom)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<Boolean>) suc -> {
                    isDisturbing = suc;
                    dismiss();
                }, (Consumer<Throwable>) err -> {
                    if (TextUtils.isEmpty(err.getMessage())) {
                        toast(boom ? getString(2131755154) : getString(2131755152));
                    } else {
                        toast(err.getMessage());
                    }
                    MLog.error(TAG, "switchDisturb", err);
                });
        reportDisturb(boom);
    }

    private void reportDisturb(boolean boom) {
        CoreManager.getCore(IWellatoStatisticCore.class).reportDoDisturbAction(boom ? 1 : 0);
    }

    /**
     * Only stores the click listener, which the menu items call later.
     */
    public void setGameChannelAttr(ChannelToolBarMoreAdapter.OnMoreItemClickListener moreItemClick) {
        moreItemClickListener = moreItemClick;
    }

    public void setAmuseRoomAttr(boolean isPlaying, boolean isHost, ChannelToolBarMoreAdapter.OnMoreItemClickListener moreItemClick) {
        moreItemClickListener = moreItemClick;
    }

    /**
     * 过滤底部功能菜单项
     */
    public abstract List<ChannelMenuItem> filterFuncList(final List<ChannelMenuItem> funcList);

    /**
     * 过滤管理员菜单项
     */
    public abstract List<ChannelMenuItem> filterAdminMenuList(final List<ChannelMenuItem> games);

    /**
     * Uses the activity's DialogManager while that activity is alive and not finishing, and
     * otherwise creates a new one from the fragment context.
     */
    private DialogManager getDialogManager() {
        if (mAct != null && !mAct.isFinishing()) {
            return mAct.getDialogManager();
        } else {
            return new DialogManager(getContext());
        }
    }

    /**
     * Uses the activity toast while the activity is alive, and otherwise a short toast on the
     * fragment context.
     */
    private void toast(String message) {
        if (mAct != null && !mAct.isFinishing()) {
            mAct.toast(message);
        } else {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

}
