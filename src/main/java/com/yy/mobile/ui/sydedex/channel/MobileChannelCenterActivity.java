/*
 * Shows an info screen for the current mobile channel: its name, ID, logo, up to three bound games
 * and a horizontal admin list. It also has switches for favoriting the channel and for allowing
 * announcement edits. onCreate reads intent extras and the cached channel config, builds the views
 * and applies the config. It then wires the listeners and subscribes to later config updates.
 * onResume, onNewIntent and the upgrade and bind-game callbacks call initMobileChannelInfo, which
 * queries the channel details. The detail callback fills the header and requests the owner's user
 * info and the first page of admins. Those two replies meet in updateVipListUI, which puts the
 * owner first. Both switches use a guard flag, so setting them from code does not send a request,
 * and a failed request toggles the switch back.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FixLinearLayoutManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.LoginManager;
import app.core.CoreClient;
import app.core.CoreManager;

import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.sydedex.BaseInnerChannelActivity;
import com.yy.mobile.ui.sydedex.ChannelMenu;
import com.yy.mobile.ui.sydedex.ChannelMenuItemListener;
import com.yy.mobile.ui.sydedex.channel.welcome.ChannelWelcomeMsgActivity;
import com.yy.mobile.ui.sydedex.widget.ChannelCenterUserAdapter;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.widget.common.NavigationBar;
import com.yy.mobile.ui.widget.common.NavigationBarIcon;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.ui.widget.switchbutton.Switch;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.pushsvc.util.StringUtil;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.config.IChannelConfigCore;
import com.garvato.business.sydedex.IChannelOutlineCore;
import com.garvato.business.sydedex.IChannelRoleCore;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.ISydeDexCore;
import com.garvato.business.sydedex.api.MobileChannelRole;
import com.garvato.business.sydedex.channel.MobileChannelAdminInfo;
import com.garvato.business.sydedex.channel.MobileChannelDetailDataInfo;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.report.IReportClient;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.strategy.IProtocol;
import com.garvato.business.strategy.model.ChannelConfig;
import com.garvato.business.user.IUserClient;
import com.garvato.business.user.IUserCore;
import com.garvato.business.user.UserInfo;
import com.garvato.common.core.CoreError;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MobileChannelCenterActivity extends BaseInnerChannelActivity {
    public static final int REQUEST_CODE_CHANNEL_NAME = 101;
    public static final int REQUEST_CODE_EDIT_ANNOUNCE = 2002;
    public static final int RESULT_CODE_MOBILE_CHANNEL_CENTER = 100101;

    public ImageView imgHeadIcon;
    public Switch mFavoriteSwitch;
    public Switch mAnnounceSwitch;
    public TextView tvManagerTitle;
    public ConstraintLayout vipLayout;
    public RecyclerView vipListView;
    public LinearLayout bindGameLayout;
    public ChannelCenterUserAdapter vipUserAdapter;
    public View mAnnounceBtn, announceSwitchView;

    public TextView tvChannelId;

    public static final String KEY_IS_FAVORITE = "isFavorite";
    public static final String KEY_ANNOUNCE_STR = "announce";
    public boolean isFavorite;
    public NavigationBar mNavigationBar;
    public String channelId = "";
    /**
     * Format for the ID line of a big channel; with channelId "123" it gives "示例ID: M123".
     */
    public final String channelIdStr = "示例ID: M%s";
    /**
     * Format for the ID line of a simple room; with channelId "123" it gives "ID: M123".
     */
    public final String simpleChannelId = "ID: M%s";
    //是否是大厅
    public boolean isBigChannel = true;
    /**
     * Page size passed to queryAdminList, so at most this many admins are asked for at once.
     */
    public int showItemNum = 20;
    public String channelLogoUrl = "";
    public MobileChannelDetailDataInfo detailInfo;
    public TextView tvTitle;
    public static final String TAG = "MobileChannelCenterActivityTag";
    /**
     * Text views for bound games, in display order; notifyMobileChannelInfo fills at most these
     * three, whatever the number of games.
     */
    public Integer[] bindGameIds = {R.id.tv_game_1st, R.id.tv_game_2nd, R.id.tv_game_3rd};
    public long leaderUid;
    /**
     * Cache of basic user info by uid, filled by onRequestBasicUserInfo; updateVipListUI takes the
     * owner's entry from here.
     */
    public HashMap<Long, UserInfo> usersMap = new HashMap<>();
    /**
     * Admin list shown by the adapter; the adapter receives this same list object, so changes here
     * show after setUserInfoList or a rebuild.
     */
    public List<UserInfo> vipList = new ArrayList<>();
    public ChannelConfig channelConfig;
    public String announceStr = "";
    public boolean isChair;
    /**
     * While false, mFavoriteSwitch changes made by code do not call toggleFavorite; each
     * programmatic change sets it false, changes the switch, then sets it back to true.
     */
    public boolean canReqFavorAction = true;
    /**
     * Same guard as canReqFavorAction, for mAnnounceSwitch and announceSwitch.
     */
    public boolean canReqAnnounceSwitch = true;
    public View goVipBtn;
    public boolean isMeDisp = false;

    public MobileChannelCenterActivity() {
    }

    @Override
    public void initTheme() {
        // 状态栏、导航栏透明
        Window win = getWindow();
        // Translucent status and navigation bars let content draw under them; initUI adds the
        // status bar height to the navigation bar's top margin to make up for it.
        win.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        win.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_inner_channel_center);
        // Order matters: initParams loads channelConfig and isFavorite before initUI finds the
        // views, and updateUI needs both. Listeners are attached afterwards, so the initial
        // setChecked calls cannot reach the listeners.
        initParams();
        initUI();
        updateUI(channelConfig);
        setListeners();
        initRxJava();
    }

    @SuppressLint("CheckResult")
    private void initRxJava() {
        // Config updates are delivered on the main thread and dropped once the activity's
        // lifecycle ends. A null config is still stored in channelConfig but does not refresh the
        // UI.
        CoreManager.getCore(IChannelConfigCore.class).onChannelConfigUpdate().observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(config -> {
            MLog.info(TAG, "onChannelConfigUpdate");
            channelConfig = config;
            if (channelConfig != null) {
                updateUI(channelConfig);
            }
        });
    }

    private void updateUI(ChannelConfig config) {
        MLog.info(TAG, "updateUI" + config);
        // In a simple room the admin section and the favorite label get different titles;
        // otherwise the layout's own texts stay.
        if (config != null && config.isSimpleRoom()) {
            tvManagerTitle.setText("管理员");
            TextView vFavorLabel = findViewById(R.id.tv_common_room_favor_label);
            vFavorLabel.setText("收藏频道");
        }

        // Resets to the non-chair setting first, so the settings action only opens the edit screen
        // when the network check passes, a cached login user exists and the role is Chair.
        initSetting(false);
        //有网络，才有必要显示可添加设置、编辑的入口
        if (checkNetToast()) {
            if (CoreManager.getUserCore().getCacheLoginUserInfo() != null) {
                MobileChannelRole currentRole = CoreManager.getSydeDexCore().getCurrentLoginUserRole();
                if (currentRole != null && currentRole == MobileChannelRole.Chair) {
                    initSetting(true);
                }
            }
        }
        //初始化状态
        canReqFavorAction = false;
        // The guard is lowered around setChecked so showing the stored state does not send a
        // collect or cancel request.
        mFavoriteSwitch.setChecked(isFavorite);
        canReqFavorAction = true;

        if (config != null) {
            canReqAnnounceSwitch = false;
            // The switch is shown on when modifyIntroSwitch is 0; this matches announceSwitch,
            // where on sends 0 and off sends 1.
            mAnnounceSwitch.setChecked((config.modifyIntroSwitch == 0));
            canReqAnnounceSwitch = true;
        }
    }

    /**
     * @param isChair 是否是频道长
     */
    private void initSetting(boolean isChair) {
        // Stored for onClickSetting, which uses it to choose between the edit screen and the
        // drop-down menu.
        this.isChair = isChair;
        if (isChair) {
            mNavigationBar.setRight(NavigationBarIcon.MORE_NEW, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickSetting(v);
                }
            });
        } else {
            mNavigationBar.setRight(NavigationBarIcon.MORE_NEW, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickSetting(v);
                }
            });
        }
    }

    final void onClickSetting(View view) {
        // The event is reported before the branch, so it is reported even when detailInfo is still
        // null and nothing opens.
        CoreManager.getWellatoStatisticCore().reportEvent1014_0001(String.valueOf(CoreManager.getSydeDexCore().getCurrentTopSid()));
        if (!isChair) {
            showDropMenu(view);
        } else {
            // detailInfo comes from notifyMobileChannelInfo; until that has arrived there is
            // nothing to pass to the edit screen.
            if (detailInfo == null) {
                return;
            }
            Intent intent = new Intent(this, CreateMobileChannelActivity.class);
            intent.putExtra("channelName", tvTitle.getText().toString());
            intent.putExtra("channelId", channelId);
            intent.putExtra("channelLogo", channelLogoUrl);
            // Passes the current name, ID, logo and bound games so the edit screen starts from
            // them; "update" true marks it as an edit of an existing channel.
            intent.putParcelableArrayListExtra("bindGames", (ArrayList<? extends Parcelable>) detailInfo.bindGames);
            intent.putExtra("update", true);
            NavigationUtils.slideStartActivityForResult(getContext(), intent, REQUEST_CODE_CHANNEL_NAME);
        }
    }

    /**
     * 频道长以外的用户进行操作
     */
    private void showDropMenu(View view) {
        // isMember() is passed so the menu can depend on whether the role reaches the threshold in
        // isMember.
        ChannelMenu.getInstance().showMobileCenterMoreMenu(view, this,
                new ChannelMenuItemListener(this, true), isMember());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MLog.info(TAG, "======================requestCode=" + requestCode + " " + resultCode);
        // "announce" is KEY_ANNOUNCE_STR. The result code is not checked, so any returned data
        // replaces announceStr.
        if (requestCode == REQUEST_CODE_EDIT_ANNOUNCE) {
            if (data != null) {
                announceStr = data.getStringExtra("announce");
            }
        }
    }

    @SuppressLint("CheckResult")
    private void announceSwitch(int s) {
        // Without a network the request is not sent and the switch keeps the state the user just
        // gave it.
        if (!checkNetToast()) {
            return;
        }
        // A copy of s for the callback; the reply sets the switch from it, so 0 shows on and 1
        // shows off.
        int finalS = s;
        CoreManager.getCore(IChannelConfigCore.class).setCanAnnouncement(s).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(result -> {
            if (result) {
                MLog.info(TAG, "modifyAnnounceSwitch success: %d", channelConfig.modifyIntroSwitch);
                // The switch is set only if the stored config still belongs to the channel that is
                // current now; the toast is shown in both cases.
                if (isCurrentChannel(channelConfig)) {
                    canReqAnnounceSwitch = false;
                    mAnnounceSwitch.setChecked((finalS == 0));
                    canReqAnnounceSwitch = true;
                }
                toast("操作成功");
            } else {
                canReqAnnounceSwitch = false;
                // On a false result the user's change is undone by toggling, with the guard
                // lowered so undoing it does not send a second request.
                mAnnounceSwitch.toggle();
                canReqAnnounceSwitch = true;
                MLog.info(TAG, "modifyAnnounceSwitch failed config is null");
                toast("当前网络不稳定，请重试");
            }
        }, error -> {
            // An error undoes the switch in the same way as a false result.
            canReqAnnounceSwitch = false;
            mAnnounceSwitch.toggle();
            canReqAnnounceSwitch = true;
            MLog.info(TAG, "modifyAnnounceSwitch failed: %s", error);
            toast("当前网络不稳定，请重试");
        });
    }

    private boolean isCurrentChannel(@NonNull ChannelConfig config) {
        // A config matches only when both the top and sub channel IDs equal the current ones.
        return config.topSid == CoreManager.getSydeDexCore().getCurrentTopSid()
                && config.subSid == CoreManager.getSydeDexCore().getCurrentSubSid();
    }

    private void initParams() {

        Intent intent = getIntent();
        long topSid = CoreManager.getCore(ISydeDexCore.class)
                .getCurrentTopSid();
        if (intent != null) {
            // An announcement passed by the caller replaces the empty default.
            if (intent.hasExtra("announce")) {
                announceStr = intent.getStringExtra("announce");
            }
            // A favorite flag in the intent is used directly. Without it, checkCollectState is
            // asked about the current top channel and isFavorite stays false for now.
            if (intent.hasExtra(KEY_IS_FAVORITE)) {
                isFavorite = intent.getBooleanExtra(KEY_IS_FAVORITE, false);
            } else {
                CoreManager.getCore(IProtocol.class).checkCollectState(topSid);
            }
        }
        channelConfig = CoreManager.getCore(IChannelConfigCore.class).getChannelConfig(CoreManager.getSydeDexCore().getCurrentTopSid(),
                CoreManager.getSydeDexCore().getCurrentSubSid());
        // A cached config with topSid 0 is treated as not loaded, so a fresh request is sent; the
        // answer arrives through the onChannelConfigUpdate subscription.
        if (channelConfig != null && channelConfig.topSid == 0) {
            MLog.info(TAG, CoreManager.getAuthCore().getUserName() + "拉取不到当前频道配置信息");
            CoreManager.getCore(IChannelConfigCore.class).reqChannelConfig(CoreManager.getSydeDexCore().getCurrentTopSid(),
                    CoreManager.getSydeDexCore().getCurrentSubSid());
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setListeners() {
        // Touches on the list would otherwise not reach vipLayout, so a lift of the finger is
        // turned into a click on it and opens the member list. Returning false lets the
        // RecyclerView still scroll.
        vipListView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                vipLayout.performClick();
            }
            return false;
        });
        imgHeadIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The logo viewer opens only after notifyMobileChannelInfo has set a non-empty
                // logo URL.
                if (!FP.empty(channelLogoUrl))
                    NavigationUtils.toPhotoDisplay(MobileChannelCenterActivity.this, channelLogoUrl, 0);
            }
        });
        vipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoVipListPage();
            }
        });
        mAnnounceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A top channel ID of 0 means no channel has been entered, so there is nothing to
                // edit.
                if (CoreManager.getSydeDexCore().getCurrentTopSid() == 0) {
                    MLog.warn(TAG, "尚未进入频道");
                    return;
                }
                // See hasEditPrivilege: the rule depends on the IChannelRoleCore role and on
                // channelConfig.modifyIntroSwitch.
                boolean hasPermission = hasEditPrivilege();
                if (!hasPermission) {
                    toast("您暂时没有权限修改频道公告");
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(MobileChannelCenterActivity.this, ChannelWelcomeMsgActivity.class);
                startActivity(intent);
            }
        });

        mFavoriteSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only changes made by the user get here with the guard true; the result comes
                // back through onFavorChannel or onRevertFavorChannel.
                if (canReqFavorAction)
                    toggleFavorite(isChecked);
            }
        });

        mAnnounceSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (canReqAnnounceSwitch) {
                    // On sends 0 and off sends 1, the same encoding as config.modifyIntroSwitch.
                    if (isChecked) {
                        announceSwitch(0);
                    } else {
                        announceSwitch(1);
                    }
                }
            }
        });
    }

    /**
     * Both branches act on the top channel ID at the time of the call, not on the channel this
     * screen was opened for.
     */
    private void toggleFavorite(boolean favor) {
        if (favor) {
            long topSid = CoreManager.getCore(ISydeDexCore.class).getCurrentTopSid();
            CoreManager.getCore(IChannelOutlineCore.class).collectChannel(topSid);
        } else {
            long topSid = CoreManager.getCore(ISydeDexCore.class).getCurrentTopSid();
            CoreManager.getCore(IChannelOutlineCore.class).cancelCollect(topSid);
        }
    }

    private void initUI() {
        mNavigationBar = findViewById(R.id.navigation_bar);
        ConstraintLayout.LayoutParams navigationLp = (ConstraintLayout.LayoutParams) mNavigationBar.getLayoutParams();
        // Moves the bar below the translucent status bar set in initTheme.
        navigationLp.topMargin = ResolutionUtils.getStatusBarHeight(getContext());
        mNavigationBar.setLayoutParams(navigationLp);
        mNavigationBar.setLeft(NavigationBarIcon.BACK_NEW, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle = findViewById(R.id.tv_title);
        tvChannelId = findViewById(R.id.tv_channel_id);
        imgHeadIcon = findViewById(R.id.img_head_icon);

        bindGameLayout = findViewById(R.id.game_layout);
        vipLayout = findViewById(R.id.vip_content_layout);
        vipListView = findViewById(R.id.rv_vip_user);
        // Horizontal, not reversed: admins read left to right in list order, so index 0 (the
        // owner, after updateVipListUI) is leftmost.
        vipListView.setLayoutManager(new FixLinearLayoutManager(getContext(), android.widget.LinearLayout.HORIZONTAL, false));
        vipListView.addItemDecoration(new ChannelCenterUserAdapter.Divider((int) getResources().getDimension(R.dimen.profile_channelcard_split)));
        tvManagerTitle = findViewById(R.id.title_mag_title);

        mAnnounceBtn = findViewById(R.id.ll_channel_announce);
        goVipBtn = findViewById(R.id.go_vip_page);

        mFavoriteSwitch = (Switch) findViewById(R.id.switch_room_favor);
        announceSwitchView = findViewById(R.id.channel_announce_switch);
        mAnnounceSwitch = findViewById(R.id.switch_announce);

    }

    /**
     * Refreshes channel details. The query is sent only when a current mobile channel exists, and
     * the answer arrives in notifyMobileChannelInfo.
     */
    private void initMobileChannelInfo() {
        getUnReadApplyCount();
        MobileChannelInfo mobileChannelInfo = CoreManager.getCore(ISydeDexCore.class).getCurrentMobileChannelInfo();
        if (mobileChannelInfo != null) {
            CoreManager.getCore(IProtocol.class).queryMobileChannelInfo(mobileChannelInfo.topSid);
        }
        CoreManager.getSydeDexCore().getCurrentLoginUserRole();
        // The announcement entry is hidden on every refresh, whatever the role.
        mAnnounceBtn.setVisibility(View.GONE);

        CoreManager.getCore(IChannelConfigCore.class).getChannelConfig(CoreManager.getSydeDexCore().getCurrentTopSid(),
                CoreManager.getSydeDexCore().getCurrentSubSid());
        MLog.info(TAG, "isBigChannel:%b", isBigChannel);
    }

    /**
     * Also stores the ID in channelId, which onClickSetting later passes to the edit screen. A
     * null result gives "" and leaves channelId unchanged.
     */
    private String getChannelIds(MobileChannelDetailDataInfo result) {
        if (result != null) {
            channelId = result.getChannelId();
            if (!isBigChannel) {
                return String.format(simpleChannelId, channelId);
            }
            return String.format(channelIdStr, channelId);
        }
        return "";
    }

    private long getPcChannelId() {
        long pcChannelId = 0;
        // Gives 0 when there is no current channel info.
        ChannelInfo info = CoreManager.getSydeDexCore().getCurrentChannelInfo();
        if (info != null) {
            pcChannelId = info.getShortId();
        }
        return pcChannelId;
    }

    /**
     * 获取role
     */
    private String getRole() {

        String role;
        // Maps the SDK role number to a string code: 255 gives "1", 230 gives "2", 200 gives "3",
        // 100 gives "4", and any other value gives "5".
        int currentUserRole = CoreManager.getSydeDexCore().getCurrentLoginUserRoleForSDK();
        switch (currentUserRole) {
            case 255:
                role = "1";
                break;
            case 230:
                role = "2";
                break;
            case 200:
                role = "3";
                break;
            case 100:
                role = "4";
                break;
            default:
                role = "5";
                break;
        }
        return role;
    }

    private void getUnReadApplyCount() {
        checkNetToast();
    }

    /**
     * Reported first; the member list then opens only when the login role is known and a channel
     * has been entered. The owner uid is passed as "ownerId".
     */
    final void gotoVipListPage() {
        CoreManager.getWellatoStatisticCore().reportEvent1014_0003(String.valueOf(CoreManager.getSydeDexCore().getCurrentTopSid()));
        MobileChannelRole role = CoreManager.getSydeDexCore().getCurrentLoginUserRole();
        if (role == null) return;
        if (CoreManager.getSydeDexCore().getCurrentTopSid() == 0) {
            MLog.warn(TAG, "尚未进入频道");
            return;
        }
        Intent it = new Intent(this, MobileChannelMemberListActivity.class);
        it.putExtra("ownerId", leaderUid);
        startActivity(it);
    }

    private boolean isMember() {
        int role = CoreManager.getCore(IChannelRoleCore.class).getRole();
        // The threshold is inclusive: a role of 88 counts as a member, 87 does not.
        if (role >= 88) {
            return true;
        }
        return false;
    }



    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyQueryFavoriteMobileChannel(boolean isFavorite) {
        canReqFavorAction = false;
        mFavoriteSwitch.setChecked(isFavorite);
        canReqFavorAction = true;
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyQueryFavoriteMobileChannelError() {
        canReqFavorAction = false;
        // Toggles instead of setting a value, so this undoes the last user change to the switch.
        mFavoriteSwitch.toggle();
        canReqFavorAction = true;
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyQueryFavoriteMobileChannelFail() {
        canReqFavorAction = false;
        mFavoriteSwitch.toggle();
        canReqFavorAction = true;
    }

    /**
     * 收藏频道回调，失败时还原开关状态
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onFavorChannel(boolean result, long topSid, boolean isFa) {
        // Only a failure needs work: the switch already shows the state the user asked for, so
        // toggling restores the old state.
        if (!result) {
            canReqFavorAction = false;
            mFavoriteSwitch.toggle();
            canReqFavorAction = true;

        }
    }

    /**
     * 取消收藏频道回调
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onRevertFavorChannel(boolean result, long topSid) {
        if (!result) {
            canReqFavorAction = false;
            mFavoriteSwitch.toggle();
            canReqFavorAction = true;
        }
    }

    public DialogManager.OkCancelDialogListener oneLeaveGuildListener = new DialogManager.OkCancelDialogListener() {
        @Override
        public void onCancel() {
        }

        @Override
        public void onOk() {
            // With no network the confirmation does nothing more than close the dialog.
            if (!checkNetToast()) {
                return;
            }
            // Read before the request, so the reply removes the uid that was logged in when the
            // user confirmed.
            long currentUId = CoreManager.getAuthCore().getUserId();
            CoreManager.getCore(IWellatoStatisticCore.class).reportQuitGuild("2");
            CoreManager.getCore(IProtocol.class)
                    .quitGuild(CoreManager.getSydeDexCore().getCurrentTopSid(), LoginManager.getInstance().getUserId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resp -> {
                                MLog.info(TAG, "quitGuild:resp=%s ", resp);
                                if (resp != null && resp.isSuccess()) {
                                    SingleToastUtil.showToast("操作成功");
                                    if (vipList != null) {
                                        // Walks backwards so removing an entry does not shift
                                        // entries not yet visited; every entry with the current
                                        // uid is removed.
                                        for (int i = vipList.size() - 1; i >= 0; i--) {
                                            UserInfo user = vipList.get(i);
                                            if (user.userId == currentUId) {
                                                vipList.remove(user);
                                            }
                                        }
                                    }
                                    // Called even if vipList was empty, so the owner can still be
                                    // added back at the front.
                                    updateVipListUI();
                                } else {
                                    SingleToastUtil.showToast("操作失败");
                                }
                            },
                            e -> {
                                MLog.info(TAG, "quitGuild: fail error=%s", e);
                                SingleToastUtil.showToast("操作失败");
                            });
        }
    };


    public void quitGuild() {
        // Confirmation text; the request is only sent from oneLeaveGuildListener.onOk.
        String msgStr = "退出公会将失去在该频道累积的所有贡献和该频道的马甲";
        getDialogManager().showOkCancelDialog(msgStr, "确定", "取消", oneLeaveGuildListener);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onCurrentChannelUpgraded() {
        // After an upgrade the channel counts as big, so the ID line uses channelIdStr, and the
        // details are fetched again.
        isBigChannel = true;
        initMobileChannelInfo();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyMobileChannelInfo(MobileChannelDetailDataInfo result) {
        hideStatus();
        //记录结果信息：更新UI状态
        detailInfo = result;

        // The logo URL is stored before loading so that tapping the head icon and finish() both
        // use it.
        channelLogoUrl = result.channelLogo;
        tvTitle.setText(result.channelName);
        tvChannelId.setText(getChannelIds(result));

        if (!FP.empty(result.bindGames)) {
            bindGameLayout.setVisibility(View.VISIBLE);
            // Fills the fixed text views in order and stops after the last one. With five games
            // only the first three show; with one game only the first view becomes visible.
            for (int i = 0; i < result.bindGames.size(); i++) {
                TextView tvBing = findViewById(bindGameIds[i]);
                tvBing.setText(result.bindGames.get(i).bindGameName);
                tvBing.setVisibility(View.VISIBLE);
                if (i == bindGameIds.length - 1)
                    break;
            }
        }
        if (!StringUtils.isEmpty(channelLogoUrl)) {
            ImageManager.instance().loadImage(getContext(), channelLogoUrl, imgHeadIcon, R.drawable.default_channel_head_icon);
        }
        List<Long> uids = new ArrayList<>();
        // The owner is kept in leaderUid; updateVipListUI needs the owner's basic info, which is
        // requested here and arrives in onRequestBasicUserInfo.
        leaderUid = Long.valueOf(result.ownerUid);
        uids.add(leaderUid);
        CoreManager.getCore(IUserCore.class).requestBasicUserInfo(uids, true);

        // Asks for the first page of admins, starting at 0 with showItemNum entries; the reply
        // comes to notifyMobileChannelAdminList.
        CoreManager.getCore(IProtocol.class).queryAdminList(result.topSid, 0, showItemNum, false);
        // Tells other ISydeDexClient listeners that the bound game list may have changed.
        CoreManager.notifyClients(ISydeDexClient.class, "onBindGamesChanged", result.bindGames);
    }

    final boolean hasEditPrivilege() {
        // Worked cases: role 240 can always edit; role 200 can edit only when modifyIntroSwitch is
        // 0; role 150 never can. Each case needs a non-null login role.
        MLog.info(TAG, "channelConfig.modifyIntroSwitch = " + channelConfig.modifyIntroSwitch);
        //管理员可以编辑公告
        int mineRole = CoreManager.getCore(IChannelRoleCore.class).getRole();
        //1、当前登录角色为空时不能编辑
        //2、230 及以上可编辑
        //3、175 及以上在公告开关（modifyIntroSwitch）打开时可编辑
        if (CoreManager.getSydeDexCore().getCurrentLoginUserRole() == null) {
            return false;
        }
        if (mineRole >= 230 || (mineRole >= 175 && channelConfig.modifyIntroSwitch == 0)) {
            return true;
        }
        return false;
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateSaveBindGame() {
        // Reloads the details so a saved change to the bound games shows here.
        initMobileChannelInfo();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyMobileChannelAdminList(List<MobileChannelAdminInfo> data, boolean isHasMore, boolean requestError) {
        MLog.info(TAG, "getchannelAdminList size:%s  data:%s", data.size(), data);
        // Each reply replaces the whole list, so only the current page is kept; the owner is added
        // back in updateVipListUI.
        vipList.clear();
        int size = data.size();
        List<UserInfo> tempList = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            UserInfo info = new UserInfo();
            MobileChannelAdminInfo adminInfo = data.get(i);
            info.userId = StringUtils.safeParseLong(adminInfo.uid);
            info.iconUrl_100_100 = adminInfo.iconUrl;
            info.role = StringUtils.safeParseInt(adminInfo.role);
            info.nickName = adminInfo.nick;
            // "0" gives Female and "1" gives Male; any other value leaves the gender as UserInfo
            // sets it.
            if (adminInfo.sex.equals("0")) {
                info.gender = UserInfo.Gender.Female;
            } else if (adminInfo.sex.equals("1")) {
                info.gender = UserInfo.Gender.Male;
            }
            // An empty or null icon index becomes -1 before parsing.
            info.iconIndex = StringUtils.safeParseInt(StringUtil.isNullOrEmpty(adminInfo.iconIndex) ? "-1" : adminInfo.iconIndex);
            tempList.add(info);
        }
        vipList.addAll(tempList);
        updateVipListUI();
    }

    @CoreClient(coreClientClass = IUserClient.class)
    public void onRequestBasicUserInfo(List<Long> requestUiduserList, List<UserInfo> list, boolean success, CoreError coreError, String clientType) {
        // Every returned user is cached. The list refreshes only when the owner's info is now
        // known, because updateVipListUI needs it to put the owner first.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                usersMap.put(list.get(i).userId, list.get(i));
            }
            if (usersMap.get(leaderUid) != null) {
                updateVipListUI();
            }
        }
    }

    private void updateVipListUI() {
        // The owner is put first when the list is empty, or when the first entry is someone else
        // and the owner's info is cached. Example: list [A, B] with owner L cached gives [L, A,
        // B]; a list already starting with L is left as it is.
        if (vipList.size() == 0 || (vipList.get(0).userId != leaderUid && usersMap.get(leaderUid) != null)) {
            if (usersMap.get(leaderUid) != null) {
                // This changes the cached UserInfo itself, so usersMap also sees role 255.
                usersMap.get(leaderUid).role = 255;
                vipList.add(0, usersMap.get(leaderUid));
            }
        }
        // When there are no admins and the owner is unknown, no adapter is set and the list stays
        // empty.
        if (vipList.size() == 0) {
            return;
        }
        // The adapter is created once; later updates pass the same vipList object again.
        if (vipUserAdapter == null) {
            vipUserAdapter = new ChannelCenterUserAdapter(vipList, this);
            vipListView.setAdapter(vipUserAdapter);
        } else {
            vipUserAdapter.setUserInfoList(vipList);
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyMobileChannelInfoFail(boolean noChannel) {
        // On failure or error only the loading status is hidden; the views keep whatever they
        // showed before.
        hideStatus();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyMobileChannelInfoError() {
        hideStatus();
    }

    @Override
    public void finish() {
        // Always returns the current name and logo with RESULT_CODE_MOBILE_CHANNEL_CENTER, even
        // when nothing was edited. The name is read only if tvTitle exists.
        Intent intent = new Intent();
        if (tvTitle != null) {
            intent.putExtra("channelName", tvTitle.getText().toString());
        }
        intent.putExtra("channelLogo", channelLogoUrl);
        setResult(RESULT_CODE_MOBILE_CHANNEL_CENTER, intent);
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the room type on each resume, so the ID format follows the current config before
        // the details are fetched again.
        isBigChannel = !CoreManager.getCore(IChannelConfigCore.class).getChannelConfig(CoreManager.getSydeDexCore().getCurrentTopSid(),
                CoreManager.getSydeDexCore().getCurrentSubSid())
                .isSimpleRoom();

        initMobileChannelInfo();
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        MLog.info(TAG, "-----------------> onNewIntent");
        // A new intent only refreshes the details; initParams is not run again.
        initMobileChannelInfo();
    }


    @CoreClient(coreClientClass = IReportClient.class)
    public void reportSuccess() {
        // Report result callbacks; each only shows a toast.
        toast(getContext().getString(R.string.str_post_success));
    }

    @CoreClient(coreClientClass = IReportClient.class)
    public void reportFailed() {
        MLog.info("ReportCoreImpl", "reportFailed");
        toast("当前网络不稳定，请重试");
    }
}
