/*
 * Runs a sub-channel settings screen. onCreate binds the views and reads the top and sub channel
 * ids from the intent. Each tap is then checked against the caller's role, the network state and
 * whether the user is inside this sub-channel before it is passed to the view model, the protocol
 * core, the template core or another screen. Results come back through overridden callbacks,
 * @CoreClient methods and a channel-config stream subscribed in initRxJava. Bulk or irreversible
 * actions wait for an OK/Cancel dialog, and the shared fields topSid, subSid, dispSwitch and
 * mLeftScheduleCount decide which actions may proceed.
 */
package com.yy.mobile.ui.sydedex;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.permission.PermissionResult;
import app.core.CoreClient;
import app.core.CoreManager;
import app.media2.AudioQualityNames;

import com.yy.lpfm2.clientproto.ChannelInfo;
import com.yy.mobile.ui.sydedex.items.ShotCutOnlineUserAdapter;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.ui.widget.switchbutton.Switch;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypConfig;
import com.yy.lorranex.common.proto.YypTemplateMic;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.channel.config.IChannelConfigCore;
import com.garvato.business.sydedex.IChannelPermission;
import com.garvato.business.sydedex.IChannelRoleCore;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.api.MobileChannelRole;
import com.garvato.business.sydedex.player.ChannelPlayer;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.strategy.IProtocol;
import com.garvato.business.strategy.model.ChannelConfig;
import com.garvato.business.strategy.model.ChannelScheduleResult;
import com.garvato.business.strategy.service.CountLeftResult;
import com.garvato.business.template.ITemplateCore;
import com.garvato.business.user.UserInfo;
import com.garvato.common.media.IMediaCore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Registers itself as the click listener for every tappable row in onCreate, so onClick tells the
 * rows apart by comparing view references.
 */
public class ChannelSettingActivity extends ChannelSettingActivityKt implements View.OnClickListener {
    public static final String          TAG = "ChannelSettingActivity";
    /**
     * Intent extra keys read in initParams; a missing extra leaves the matching id at 0.
     */
    public static final String          KEY_TOP_SID                  = "topSid";
    public static final String          KEY_SUB_SID                  = "subSid";
    public static final String          CONTEXT_ONLINE_UIDS          = "context.online.uids";
    public View                         mVisitorAccessible;
    public View                         mRlVisitorMicLimit;
    public Switch                       mSwitchVisitorMicLimit;
    public View                         mLiGuestMaxTextLimit;
    public TextView                     mTvGuestMaxTextLimit;
    public Switch                       mAccessSwitch;
    public View                         mChannelNameView;
    public View                         mAudioQualityView;
    public TextView                     mEnterTypeTv;
    public TextView                     mExitTypeTv;
    public View                          mExitChannelSettingView;
    public View                         mJoinChannelSettingView;
    public View                         mAllCloseMic;
    public View                         mOneKeySchedule;
    public View                         mOnlineUserView;
    public RecyclerView                 mOnlineRecyclerView;
    public ShotCutOnlineUserAdapter     mUserAdapter;
    public TextView                     mEmptyUsersView;
    public TextView                     mNameTv;
    public TextView                     mQualityTv;
    public TextView                     mLeftCountTv;
    public TextView                     mEditNameGuide;
    public View                         batchCloseMusic;

    public View mArrowName;
    public View mArrowQuality;
    public View mArrowMic;
    public View mArrowSchedule;
    public View mArrowCloseMusic;

    /**
     * Both ids come from the intent in initParams. A subSid of 0, or one equal to topSid, marks
     * the top-level channel for isTopSid.
     */
    public long subSid;
    public long topSid;
    public int micTime;
    /**
     * -1 means the remaining count has not arrived yet. scheduleMobileUsers blocks only on exactly
     * 0, so scheduling is still allowed before the first count comes back.
     */
    public int mLeftScheduleCount = -1;
    /**
     * Copied from the channel config in initParams and initRxJava. canDisp lets a user with only
     * admin power schedule while it is 0, and refuses with a toast otherwise.
     */
    public int dispSwitch = 0;  //调度开关
    public int playMusicRole = 0;
    public int channelBgColor = 0;

    public View mDelBtn;

    ///////////////////////////////////////////////////////////////////////////
    // for can speak limit
    ///////////////////////////////////////////////////////////////////////////
    public Switch mCanSpeakLimitSwitch;
    public LinearLayout mCanSpeakLimitLayout;

    ///////////////////////////////////////////////////////////////////////////
    // Body functions
    ///////////////////////////////////////////////////////////////////////////
    public DialogManager.OkCancelDialogListener oneKeyCloseMusicListener=new DialogManager.OkCancelDialogListener() {
        @Override
        public void onOk() {
             ChannelPlayer.getInstance().stop();
            batchCloseMusic();
        }
        @Override
        public void onCancel() {
        }
    };
    /**
     * Shown by confirmCloseMic; the server-side batch close runs only after the user confirms.
     */
    public DialogManager.OkCancelDialogListener oneKeyCloseMicListener=new DialogManager.OkCancelDialogListener() {
        @Override
        public void onOk() {
            performCloseAllMic();
        }
        @Override
        public void onCancel() {
        }
    };

    /**
     * Shown by confirmSchedule, which has already passed canDisp, so onOk goes straight to the
     * checks in scheduleMobileUsers.
     */
    public DialogManager.OkCancelDialogListener oneScheduleListener=new DialogManager.OkCancelDialogListener() {
        @Override
        public void onOk() {
            scheduleMobileUsers();
        }
        @Override
        public void onCancel() {
        }
    };

    /**
     * Receives the name and password typed into the dialog opened by goModifyChannelName.
     */
    public DialogManager.OnClickSubChannelListener modifyChannelListener = new DialogManager.OnClickSubChannelListener() {
        @Override
        public void onClick(String nickName, String password) {
            performModifyChannelName(nickName, password);
        }
    };

    /**
     * Asks the permission core before showing anything. When permission is refused, the core's
     * reason is toasted and no dialog opens.
     */
    private void confirmCloseMic(){
        PermissionResult result = CoreManager.getCore(IChannelPermission.class).closeMicPermission();
        if(result.success){
            int channelState = CoreManager.getCore(IChannelRoleCore.class).getRole(topSid,subSid);
            String message;
            // The role value picks the prompt text only: 255 gets one message, 230 another, and
            // any other role a third. The action on OK is the same in all three cases.
            if(channelState== 255){
                message = "是否关闭频道内其他成员麦克风？";
            } else if(channelState==230){
                message = "是否关闭频道内管理员、会员、游客麦克风？";
            } else{
                message = "是否关闭频道内会员、游客麦克风？";
            }

            getDialogManager().showOkCancelDialog(message,"关闭","取消",oneKeyCloseMicListener);
        } else{
            toast(result.reason);
        }
    }
    private void performCloseAllMic() {
        // Falls back to topSid when no sub-channel is set. For example, topSid 100 and subSid 0
        // send "100" as the channel id.
        String chnId = String.valueOf(subSid==0?topSid:subSid);
        CoreManager.getCore(IProtocol.class).batchCloseMic(String.valueOf(topSid),chnId,String.valueOf(CoreManager.getAuthCore().getUserId()));
    }

    private void confirmSchedule() {
        // canDisp may already have shown its own toast when it returns false, so nothing more is
        // shown here.
        if(!canDisp(CoreManager.getSydeDexCore().getCurrentLoginUserRole()))return;
        // The confirmation text differs depending on whether the user is currently inside this
        // sub-channel.
        int msgRes = isInCurrentSubChannel() ? R.string.msg_all_schedule_confirm_in : R.string.msg_all_schedule_confirm;
        getDialogManager().showOkCancelDialog(getString(msgRes),"确定","取消",oneScheduleListener);
    }

    private void confirmDelChannel() {
        // Only an exact topSid == subSid match is refused here, unlike isTopSid, which also treats
        // subSid 0 as top-level.
        if (topSid == subSid) {
            toast("顶级子频道不可以删除哦！");
            return;
        }
        getDialogManager().showOkCancelDialog("你要删除这个子频道吗？ 删除后不可恢复哦！", "确定", "取消", new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                // Network and login are checked when the user presses OK, not when the dialog
                // opens, so the state at confirmation time is what counts.
                if (!checkNetToast()) return;
                if (!isLogined()) {
                    toast("当前用户尚未登录");
                    return;
                }
                deleteSubChannel(subSid);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void goModifyChannelName(ChannelInfo channelInfo) {
        // The channel info is null until the view model has bound it, so a tap before then does
        // nothing.
        if (channelInfo == null) return;
        // Renaming is refused unless the user is in this sub-channel, because the edit applies
        // through the current channel context.
        if (!isInCurrentSubChannel()) {
            toast("不在当前子频道不允许修改");
            return;
        }
        getDialogManager().showUpdateChannel(channelInfo.getName(), modifyChannelListener);
    }
    private void performModifyChannelName(String name, String password) {
        // Rejects both empty and whitespace-only names. On rejection the dialog stays open, since
        // dismissDialog runs only in the else branch.
        if (StringUtils.isAllWhitespaces(name) || StringUtils.isNullOrEmpty(name)) {
            toast("子频道名不能为空");
        } else {
            getMViewModel().modifyChannelName(name,password);
            getDialogManager().dismissDialog();
        }
    }

    private void batchCloseMusic(){
            // Without a network the method returns quietly here after checkNetToast; the caller
            // has already stopped local playback by then.
            if (!checkNetToast()) {
                return;
            }
            CoreManager.getCore(IProtocol.class).batchCloseMusic();
    }

    /**
     * Checks run in order: template admin, then channel role 255 or 230, then admin power. Only
     * the last case depends on dispSwitch. For example, a user with admin power and dispSwitch 1
     * gets the toast and false, while role 230 gets true whatever dispSwitch is.
     */
    private boolean canDisp(MobileChannelRole role){
        int mMyCurrentRole = CoreManager.getCore(IChannelRoleCore.class).getRole(topSid, subSid);
        if (CoreManager.getTemplateCore().isAdmin()) return true;
        else if(mMyCurrentRole==255 || mMyCurrentRole==230) return true;
        else if(role!=null&&role.hasAdminPower()||CoreManager.getCore(IChannelRoleCore.class).hasAdminPower(topSid, subSid)) {
            if(dispSwitch == 0) return true;
            toast("您已暂时被会长/VP关闭了调度权限");
            return false;
        }
        return false;
    }
    private void goAudioQuality() {
        if (!isInCurrentSubChannel()) {
            toast("不在当前子频道不允许修改");
            return;
        }
        // Uses the core's current ids rather than the fields; the isInCurrentSubChannel check
        // above makes the sub id the same as this.subSid.
        long topSid = CoreManager.getSydeDexCore().getCurrentTopSid();
        long subSid = CoreManager.getSydeDexCore().getCurrentSubSid();
        NavigationUtils.toChangeAudioQuality(getContext(),topSid, subSid);
    }

    private void goOnlineUsers() {
        NavigationUtils.toOnlineUsers(getContext(),topSid, subSid);
    }


    private boolean isTopSid() {
        // Treats both "sub equals top" and "no sub id" as the top-level channel. This result hides
        // rename, delete and the access switch in updateChannelRole.
        return topSid == subSid || subSid == 0;
    }

    private boolean isInCurrentSubChannel() {
        return CoreManager.getSydeDexCore().getCurrentSubSid() == subSid;
    }
    private boolean isVP(){
       return CoreManager.getCore(IChannelRoleCore.class).getRole() >= 230;
    }
    private boolean isMember(){
        // Uses the parameterless getRole; onCreate uses it to decide whether the music-stop row is
        // shown.
        return CoreManager.getCore(IChannelRoleCore.class).getRole() >= 100;
    }

    private void allMemberCloseMic() {
        if (!isInCurrentSubChannel()) {
            toast("不在当前子频道不允许修改");
            return;
        }
        // Amuse play templates close mics through the template core's optMic, gated by the
        // ableBanMic privilege. Other templates go through confirmCloseMic and the protocol core's
        // batchCloseMic.
        if(CoreManager.getCore(ITemplateCore.class).isAmusePlayType()) {
            // ALL_BANNED_MIC is BANNED_MIC for every seat, so the ableBanMic privilege gates it.
            if(CoreManager.getCore(ITemplateCore.class).getCurrentChannelUserPrivileges().getAbleBanMic()){
                getDialogManager().showOkCancelDialog("将关闭所有成员的麦，确定要一键闭麦吗？", "关闭", "取消",new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onOk() {
                            // The call is bound to the activity lifecycle, runs on the io
                            // scheduler and delivers on the main thread, so both toasts run on the
                            // UI thread.
                            CoreManager.getCore(ITemplateCore.class).optMic(CoreManager.getAuthCore().getUserId(),-1L,-1,YypTemplateMic.OptMicType.ALL_BANNED_MIC)
                            .compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(yypOptMicResp -> toast("操作成功"), throwable -> toast("操作失败"));
                        }
                        @Override
                        public void onCancel() {}
                    });
            }else {
                toast("无权限");
            }
        } else {
            confirmCloseMic();
        }
    }

    private boolean hasAdminPower(MobileChannelRole mobileChannelRole) {
        // Same operator precedence as in canDisp: a null role can still pass through the role
        // core's own hasAdminPower check.
        return mobileChannelRole!=null && mobileChannelRole.hasAdminPower() ||
                CoreManager.getCore(IChannelRoleCore.class).hasAdminPower(topSid,subSid);
    }

    private void updateQuality(int audioQuality) {
        // Maps the numeric quality to its display label. Used when a config update for this
        // channel arrives.
        mQualityTv.setText(AudioQualityNames.getQualityLabel(audioQuality));
    }

    private void allMemberCloseMusic() {
        int role = CoreManager.getCore(IChannelRoleCore.class).getRole(topSid,subSid);
        String message;
        // Template admin is checked before the channel role, so a template admin gets the first
        // prompt whatever its role value is.
        if(CoreManager.getTemplateCore().isAdmin()) {
            message ="是否停播频道内播放中的音乐？（仅对权限低于自己的用户生效）";
        }else if(role==255){
            message ="是否停播频道内其他成员音乐？";
        } else if(role==230){
            message ="是否停播频道内管理员、会员、游客音乐？";
        } else{
            message ="是否停播频道内会员、游客音乐？";
        }
        getDialogManager().showOkCancelDialog(message, "关闭", "取消",oneKeyCloseMusicListener);
    }

    private void goOneKeySchedule() {
        // Only a template owner reaches confirmSchedule; everyone else gets a refusal toast, even
        // though updateChannelRole already hides the row for non-owners.
        if(CoreManager.getTemplateCore().isOw()){
            confirmSchedule();
        }else {
            toast("仅OW可以一键调度");
        }
    }

    private void scheduleMobileUsers() {
        // checkNetToast returns false without a network, and the extra network-error toast is then
        // shown.
        if(!checkNetToast()) {
            toast(com.yy.pushsvc.R.string.network_error);
            return;
        }

        long uid = CoreManager.getAuthCore().getUserId();

        // A user id of 0 is treated as not logged in.
        if (uid == 0) {
            toast("您当前处于未登录状态");
            return;
        }

        // Only a known count of 0 blocks; the initial -1 lets the request go through.
        if (mLeftScheduleCount == 0) {
            toast("您在该频道调度次数今日已达上限");
            return;
        }

        // Schedules using the core's current top and sub ids and the login user's role name, which
        // defaults to the visitor label when no role is known.
        long topSid = CoreManager.getSydeDexCore().getCurrentTopSid();
        long subSid = CoreManager.getSydeDexCore().getCurrentSubSid();
        MobileChannelRole role = CoreManager.getSydeDexCore().getCurrentLoginUserRole();
        String roleName = (role != null ? role.getRoleName() : "游客");
        UserInfo userInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
        String nickName = (userInfo != null ? userInfo.nickName : "");
        CoreManager.getCore(IProtocol.class).oneKeyScheduleMobile(String.valueOf(topSid), String.valueOf(subSid),
                String.valueOf(0), String.valueOf(uid),
                nickName, roleName, 1);
    }

    @Override
    public void updateChannelInfo(@NonNull ChannelInfo channelInfo) {

        mNameTv.setText(channelInfo.getName());

        // A password-protected channel shows a lock drawable to the right of its name; otherwise
        // all compound drawables are cleared.
        if (channelInfo.getHasPassword()) {
            mNameTv.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_enter_password,0);
        } else mNameTv.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);

        // The switch displays the inverse of the access limit.
        setAccessLimit(channelInfo.getGuestAccessLimit());
        micTime = channelInfo.getMicroTime();

        // Also inverted: the switch is checked when getGuestJoinMaixu is false.
        mSwitchVisitorMicLimit.setChecked(!channelInfo.getGuestJoinMaixu());
        mTvGuestMaxTextLimit.setText(String.valueOf(channelInfo.getGuestMaxTxtLen()));

        updateChannelRole(CoreManager.getSydeDexCore().getCurrentLoginUserRole());

        if (!isInCurrentSubChannel()) updateSettingView();

        updateCanSpeakLimitSwitchView();
     }

    /**
     * Hides the arrows and disables every editable row, including the music-stop row that
     * updateEditable leaves alone.
     */
    private void updateSettingView() {
        mArrowName.setVisibility(View.INVISIBLE);
        mArrowQuality.setVisibility(View.INVISIBLE);
        mArrowMic.setVisibility(View.INVISIBLE);
        mArrowSchedule.setVisibility(View.INVISIBLE);
        mArrowCloseMusic.setVisibility(View.INVISIBLE);

        mChannelNameView.setEnabled(false);
        mAudioQualityView.setEnabled(false);
        mVisitorAccessible.setEnabled(false);
        mAllCloseMic.setEnabled(false);
        mOneKeySchedule.setEnabled(false);
        batchCloseMusic.setEnabled(false);
    }

    private void updateChannelRole(MobileChannelRole mobileChannelRole) {
        // canEdit is true for template admins or for users with admin power from either the given
        // role or the role core.
        boolean canEdit = CoreManager.getTemplateCore().isAdminOr(hasAdminPower(mobileChannelRole));
        mChannelNameView.setEnabled(canEdit && !isTopSid());
        mAudioQualityView.setEnabled(canEdit);
        mVisitorAccessible.setEnabled(canEdit);
        mAllCloseMic.setEnabled(canEdit);
        mOneKeySchedule.setEnabled(canEdit);
        // Visibility of the schedule row depends only on isOw, independent of canEdit.
        mOneKeySchedule.setVisibility(CoreManager.getTemplateCore().isOw()?View.VISIBLE:View.GONE);
        mAccessSwitch.setEnabled(canEdit);
        // The access switch needs edit rights, presence in this sub-channel and a non-top channel.
        // The row is clickable only under the same three conditions.
        mAccessSwitch.setVisibility(canEdit && isInCurrentSubChannel() && !isTopSid() ? View.VISIBLE : View.GONE);
        mVisitorAccessible.setClickable(canEdit && isInCurrentSubChannel() && !isTopSid());
        mDelBtn.setVisibility(canEdit && !isTopSid() ? View.VISIBLE : View.GONE);
        mLeftCountTv.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        // updateEditable may make the name arrow and guide visible. The branch below must run
        // after it to hide them again for the top channel or when the user is outside this
        // sub-channel.
        updateEditable(canEdit);
        if (isTopSid()) {
            mEditNameGuide.setVisibility(View.GONE);
            mArrowName.setVisibility(View.GONE);
        } else {
            if(!isInCurrentSubChannel()){
                mEditNameGuide.setVisibility(View.GONE);
            }
        }

        updateCanSpeakLimitSwitchView();
    }

    /**
     * Visibility depends on the 1+N amuse template plus the ableChangePlay privilege. The checked
     * state is set from the current config either way.
     */
    private void updateCanSpeakLimitSwitchView() {
        if(CoreManager.getCore(ITemplateCore.class).isAmuse1PlusN()&&
                CoreManager.getCore(ITemplateCore.class).getCurrentChannelUserPrivileges().getAbleChangePlay()) {
            mCanSpeakLimitLayout.setVisibility(View.VISIBLE);
            mCanSpeakLimitSwitch.setEnabled(true);
        }else {
            mCanSpeakLimitSwitch.setEnabled(false);
            mCanSpeakLimitLayout.setVisibility(View.GONE);
        }

        boolean openMicSwitch = CoreManager.getCore(IChannelConfigCore.class).getChannelConfig().openMicSwitch;
        mCanSpeakLimitSwitch.setChecked(openMicSwitch);

        MLog.info(TAG, "updateCanSpeakLimitSwitchView openMicSwitch:" + openMicSwitch);
    }

    /**
     * Toggles the guide and the four arrows together; the music-stop arrow is not included and is
     * hidden only by updateSettingView.
     */
    private void updateEditable(boolean canEdit) {
        int v = canEdit ? View.VISIBLE: View.GONE;
        mEditNameGuide.setVisibility(v);
        mArrowName.setVisibility(v);
        mArrowQuality.setVisibility(v);
        mArrowMic.setVisibility(v);
        mArrowSchedule.setVisibility(v);
    }

    private void setAccessLimit(boolean limit) {
        // Checked means access is not limited, the reverse of the stored flag.
        mAccessSwitch.setChecked(!limit);
    }

    /**
     * limit is the requested new state; onClick passes the inverse of the switch. The statistic
     * reports "2" when limiting and "1" when not.
     */
    private void setVisitMicLimit(boolean limit) {

        if (!NetworkUtils.checkNetworkWithNormalToast(this)) {
            return;
        }

        getMViewModel().modifyVisitMicLimit(limit);
        CoreManager.getCore(IWellatoStatisticCore.class).reportSetVisitMicLimit(limit ? "2" : "1");
    }

    private void showGuestMaxTextLimitDialog() {
        CharSequence guestLimitText = mTvGuestMaxTextLimit.getText();
        // Prefills the dialog with the value currently shown, or an empty string when the view has
        // no text.
        String text = guestLimitText != null ? guestLimitText.toString() : "";
        getDialogManager().showSimpleInputDialog("游客发送文字消息的最大长度", "字", text.toString(), 3,
                new DialogManager.OnConfirmInputListener() {
                    @Override
                    public void onConfirm(String input) {

                        // The network check runs on confirm; without a network the dialog stays
                        // open and nothing is sent.
                        if (!NetworkUtils.checkNetworkWithNormalToast(getContext())) {
                            return;
                        }

                        getMViewModel().modifyGuestMaxTextLimit(StringUtils.safeParseInt(input));
                        getDialogManager().dismissDialog();

                        CoreManager.getCore(IWellatoStatisticCore.class).reportSetVisitMaxTextLimit(input);
                    }
                });

        // Reports the dialog being shown along with the value it was prefilled with, separately
        // from the confirm report.
        CoreManager.getCore(IWellatoStatisticCore.class).reportShowVisitMaxTextLimitDialog(text);
    }

    private void toggleVisitorAccess() {
        // mAccessSwitch is not clickable itself, so this reads its current state and sends it to
        // the view model without changing it locally.
        boolean checked = mAccessSwitch.isChecked();
        MLog.info(TAG, "toggleVisitorAccess to: " + checked);
        if (!isInCurrentSubChannel()) {
            toast("不在当前子频道不允许修改");
            return;
        }
        getMViewModel().modifyGuestAccessLimit(checked);
    }

    private void setMicSeconds(long seconds) {
        if (!checkNetToast()) {
            return;
        }

        if (seconds <= 0) {
            toast("最短时长为1s");
            return;
        }
        CoreManager.getSydeDexCore().setMicTime(seconds);
        getDialogManager().dismissDialog();
    }

    /**
     * 请求剩余调度次数
     */
    private void requestScheduleLeftCount() {
        // Fire-and-forget request; the answer arrives through onGetScheduleLeftCount.
        CoreManager.getCore(IProtocol.class).getScheduleLeftCount(CoreManager.getAuthCore().getUserId(),topSid);
    }

    @Override
    public void onFirstBindChannelInfo() {
        requestScheduleLeftCount();
        requestOnlineList(subSid, topSid);
    }

    @Override
    public void onGetPageUsers(List<? extends ChannelUserInfo> userInfos) {
        // An empty or null list clears the adapter. The empty-state view is then set from the
        // adapter's item count, not from the incoming list.
        if (FP.empty(userInfos)) {
            mUserAdapter.clear();
        } else {
            // Raw cast because the list arrives with a wildcard element type.
            mUserAdapter.updateUserList((List) userInfos);

            Long[] uids = new Long[userInfos.size()];
            int size = userInfos.size();
            for (int i = 0; i < size; i++) {
                uids[i] = userInfos.get(i).userId;
            }
        }

        if (mUserAdapter.getItemCount() == 0) {
            mEmptyUsersView.setVisibility(View.VISIBLE);
        } else mEmptyUsersView.setVisibility(View.GONE);
    }

    /**
     * 查询剩余一键调度次数回调
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onGetScheduleLeftCount(boolean success, CountLeftResult result) {
        // Only a successful, non-null result for the logged-in user's own id updates the count;
        // results for other users are ignored.
        if (success && (result != null)) {
            if (result.getUid() == CoreManager.getAuthCore().getUserId()) {
                updateScheduleLeftText(result.getCount());
            }
            MLog.debug(TAG, "query schedule left count success");
        } else {
            MLog.debug(TAG, "query schedule left count fail");
        }
    }

    @Override
    public void onReqDelSubChannel() {

        // When the activity is not resumed, the success toast and finish are skipped and the
        // screen stays open.
        if (!isResume()) return;

        toast("删除子频道成功");
        finish();
    }

    /**
     * 1+N开麦开关上报统计
     */
    private void reportEvent1013_0091Statistics(boolean open) {
        // Reports "1" for open and "2" for closed, with the current sub id as the second key.
        String key1 = open?"1":"2";
        long currentSubSid = CoreManager.getSydeDexCore().getCurrentSubSid();
        MLog.info(TAG, "reportEvent1013_0091Statistics: key1:%s,key2:%s", key1, currentSubSid);
        CoreManager.getWellatoStatisticCore().reportEvent1013_0091(key1,"" + currentSubSid);
    }



    /**
     * 调度返回
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onScheduleResult(boolean success, ChannelScheduleResult result, String msg, int resultCode) {
        MLog.info(TAG, "dispState=" + dispSwitch );
        // The result's subSid is a string parsed to a long and compared with this screen's subSid.
        // A success for another sub-channel falls to the else branch, where its message is toasted
        // only if the result belongs to the logged-in user; a null result is silent.
        if (success && (result != null) && (StringUtils.safeParseLong(result.subSid) == subSid)) {
            updateScheduleLeftText(result.getCount());
        } else {
            if (result != null) {
                if (CoreManager.getAuthCore().getUserId() == result.getUid()) {
                    toast(msg);
                }
            }
        }
    }

    /**
     * 更新剩余调度次数UI
     */
    private void updateScheduleLeftText(int count) {
        // Storing the count here is what lets scheduleMobileUsers block once it reaches 0.
        mLeftScheduleCount = count;
        mLeftCountTv.setText(getString(R.string.sub_channel_left_count, mLeftScheduleCount));
    }

    /**
     * Must run after onCreate has found the views, since it touches mDelBtn and mQualityTv, and
     * before the adapter is built, which needs subSid.
     */
    private void initParams() {

        if (getIntent() != null) {
            topSid = getIntent().getLongExtra(KEY_TOP_SID, 0);
            subSid = getIntent().getLongExtra(KEY_SUB_SID, 0);
            getMViewModel().init(subSid);

            // Hides delete early for the top channel; updateChannelRole later sets the same
            // button's visibility again from the role.
            if (topSid == subSid) mDelBtn.setVisibility(View.GONE);

            int quality = CoreManager.getCore(IMediaCore.class).getMediaQuality(subSid);
            mQualityTv.setText(AudioQualityNames.getQualityLabel(quality));
            ChannelConfig channelConfig = CoreManager.getCore(IChannelConfigCore.class).getChannelConfig(topSid,subSid);
            // A cached config fills dispSwitch and the notice texts right away. An empty one
            // triggers a request, and initRxJava applies the config when it arrives through the
            // update stream.
            if(!channelConfig.isEmpty()) {
                dispSwitch = channelConfig.dispSwitch;
                updateMsgNotice(channelConfig);
            } else {//没有拿到数据主动查一遍
                CoreManager.getCore(IChannelConfigCore.class).reqChannelConfig(topSid,subSid);
            }
        }
    }
    @SuppressLint("CheckResult")
    private void initRxJava() {
        CoreManager.getCore(IChannelConfigCore.class).onChannelConfigUpdate()
                .observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(new Consumer<ChannelConfig>() {
                
                        @Override
                    public void accept(ChannelConfig config) throws Exception {
                        // dispSwitch, quality, notices and the speak-limit switch change only
                        // when the update is for this channel.
                        if (config.isSameChannel(topSid, subSid)) {
                            dispSwitch = config.dispSwitch;
                            updateQuality(config.mediaQuality);
                            updateMsgNotice(config);

                            updateCanSpeakLimitSwitchView();
                        }
                    }
                });

    }
    private void updateMsgNotice(ChannelConfig config) {
        // Null configs are ignored, leaving the previous notice texts.
        if(config==null)return;
        mExitTypeTv.setText(getNoticeMsgByType(config.exitRoomChatMsgNoticeType));
        mEnterTypeTv.setText(getNoticeMsgByType(config.enterRoomChatMsgNoticeType));
    }
    private String getNoticeMsgByType(YypConfig.ChatMsgNoticeType type) {
        // Both null and any type not matched below show the "show all" label.
        if (type == null) return "全部展示";
        switch (type) {
            case onlyShowMobile:
                return "仅展示移动端";

            case allNotShow:
                return "全部不展示";

            default:
                return "全部展示";
        }

    }
    /**
     * type 0 opens the enter-notice setting and 1 the exit-notice setting, as passed from onClick.
     */
    private void goChannelChatSettingActivity(int type){
        if(!isInCurrentSubChannel()){
            toast("不在当前子频道不允许修改");
            return;
        }
        long topSid=CoreManager.getSydeDexCore().getCurrentTopSid();
        long subSid=CoreManager.getSydeDexCore().getCurrentSubSid();
        NavigationUtils.toChannelChatSettingActivity(getContext(),topSid,subSid, type);
    }
    private void initTitleBar() {
        // The back button only finishes the activity.
        SimpleTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitlte("子频道设置");
        titleBar.setLeftBtn(R.drawable.titlebar_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    ///////////////////////////////////////////////////////////////////////////
    // onCreate
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_setting);

        initTitleBar();
        mChannelNameView = findViewById(R.id.rl_channel_nick_name);
        mAudioQualityView = findViewById(R.id.audio_quality_layout);
        mJoinChannelSettingView = findViewById(R.id.channel_join_remind_layout);
        mExitChannelSettingView = findViewById(R.id.channel_exit_remind_layout);
        mVisitorAccessible = findViewById(R.id.visitor_can_access_edit_layout);
        mAllCloseMic = findViewById(R.id.all_close_mic_layout);
        mOneKeySchedule = findViewById(R.id.all_close_sendStream_layout);
        mOnlineUserView = findViewById(R.id.rl_online_num);
        mNameTv = findViewById(R.id.channel_show_nick_name);
        mQualityTv = findViewById(R.id.audio_quality_show_value);
        mEnterTypeTv = findViewById(R.id.channel_join_remind_text);
        mExitTypeTv = findViewById(R.id.channel_exit_remind_text);
        mAccessSwitch = findViewById(R.id.access_switch);
        mOnlineRecyclerView = findViewById(R.id.tb_online_user);
        mDelBtn = findViewById(R.id.channel_del_layout);
        mEmptyUsersView = findViewById(R.id.tv_empty_tips);
        mLeftCountTv = findViewById(R.id.sub_channel_setting_title_hint);
        mEditNameGuide = findViewById(R.id.channel_name_guide_icon);
        batchCloseMusic = findViewById(R.id.all_close_music_layout);
        mArrowName = findViewById(R.id.channel_nick_name_arrow);
        mArrowQuality = findViewById(R.id.audio_quality_arrow);
        mArrowMic = findViewById(R.id.all_close_mic_arrow);
        mArrowSchedule = findViewById(R.id.all_close_sendStream_arrow);
        mArrowCloseMusic = findViewById(R.id.channel_close_mic_arrow);
        mRlVisitorMicLimit = findViewById(R.id.rl_visitor_mic_limit);
        mSwitchVisitorMicLimit = findViewById(R.id.switch_visitor_mic_limit);
        mLiGuestMaxTextLimit = findViewById(R.id.li_guest_max_text_limit);
        mTvGuestMaxTextLimit = findViewById(R.id.tv_guest_max_text_limit);
        mRlVisitorMicLimit.setOnClickListener(this);
        mLiGuestMaxTextLimit.setOnClickListener(this);
        mChannelNameView.setOnClickListener(this);
        mAudioQualityView.setOnClickListener(this);
        mJoinChannelSettingView.setOnClickListener(this);
        mExitChannelSettingView.setOnClickListener(this);
        mVisitorAccessible.setOnClickListener(this);
        mAllCloseMic.setOnClickListener(this);
        mOneKeySchedule.setOnClickListener(this);
        mOnlineUserView.setOnClickListener(this);
        mDelBtn.setOnClickListener(this);
        batchCloseMusic.setOnClickListener(this);
        // The music-stop row is shown to template admins or to users whose parameterless role is
        // at least 100.
        if(CoreManager.getTemplateCore().isAdminOr(isMember())){
            batchCloseMusic.setVisibility(View.VISIBLE);
        }else{
            batchCloseMusic.setVisibility(View.GONE);
        }
        // Both switches ignore direct taps, so changes go through their parent rows and the row
        // handlers decide the new value.
        mSwitchVisitorMicLimit.setClickable(false);
        mAccessSwitch.setClickable(false);
        mOnlineRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        mOnlineRecyclerView.addItemDecoration(new ShotCutOnlineUserAdapter.Divider(44));
        // The empty-state view is shown until the first online-user page reports items.
        mEmptyUsersView.setVisibility(View.VISIBLE);

        mCanSpeakLimitSwitch = findViewById(R.id.can_speak_limit_switch);
        mCanSpeakLimitLayout = findViewById(R.id.can_speak_limit_layout);
        // Unlike the other two switches, the speak-limit switch handles its own clicks, so its
        // checked state has already flipped when onClick runs.
        mCanSpeakLimitSwitch.setOnClickListener(this);

        initParams();
        mUserAdapter = new ShotCutOnlineUserAdapter(getContext(),subSid);
        mOnlineRecyclerView.setAdapter(mUserAdapter);
        bindChannelInfo();
        initRxJava();
    }

    @Override
    public void onClick(View view) {
        if (view == mChannelNameView) {
            goModifyChannelName(getMViewModel().getCurrentChannelInfo());
        } else if (view == mAudioQualityView) {
            CoreManager.getWellatoStatisticCore().reportEvent1013_0042("2", "" + topSid, "" + subSid);
            goAudioQuality();
        } else if (view == mAllCloseMic) {
            CoreManager.getWellatoStatisticCore().reportEvent1013_0042("5", "" + topSid, "" + subSid);
            allMemberCloseMic();
        } else if (view == mOneKeySchedule) {
            CoreManager.getWellatoStatisticCore().reportEvent1013_0042("6", "" + topSid, "" + subSid);
            goOneKeySchedule();
        } else if (view == mOnlineUserView) {
            CoreManager.getWellatoStatisticCore().reportEvent1013_0042("8", "" + topSid, "" + subSid);
            goOnlineUsers();
        } else if (view == mDelBtn) {
            CoreManager.getWellatoStatisticCore().reportEvent1013_0042("9", "" + topSid, "" + subSid);
            confirmDelChannel();
        } else if (view == batchCloseMusic) {
            CoreManager.getWellatoStatisticCore().reportEvent1013_0042("7", "" + topSid, "" + subSid);
            allMemberCloseMusic();
        } else if (view == mRlVisitorMicLimit) {
            //  游客上麦限制
            setVisitMicLimit(!mSwitchVisitorMicLimit.isChecked());
        } else if (view == mVisitorAccessible) {
            CoreManager.getWellatoStatisticCore().reportEvent1013_0042("3", "" + topSid, "" + subSid);
            toggleVisitorAccess();
        } else if (view == mLiGuestMaxTextLimit) {
            //  游客最大发消息限制
            showGuestMaxTextLimitDialog();
        } else if (view == mJoinChannelSettingView) {
            // Reads the notice type from the current channel config for the statistic before
            // opening the setting screen.
            ChannelConfig channelConfig = CoreManager.getCore(IChannelConfigCore.class).getChannelConfig();
            CoreManager.getWellatoStatisticCore().reportJoinChannelMsgSettingClickEvent(channelConfig.enterRoomChatMsgNoticeType.getNumber(), topSid, subSid);
            goChannelChatSettingActivity(0);
        } else if (view == mExitChannelSettingView) {
            ChannelConfig channelConfig = CoreManager.getCore(IChannelConfigCore.class).getChannelConfig();
            CoreManager.getWellatoStatisticCore().reportExitChannelMsgSettingClickEvent(channelConfig.exitRoomChatMsgNoticeType.getNumber(), topSid, subSid);
            goChannelChatSettingActivity(1);
        } else if (view == mCanSpeakLimitSwitch) {
            canSpeakLimitSwitchClick();
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    //  for can speak limit
    ////////////////////////////////////////////////////////////////////////////
    private void canSpeakLimitSwitchClick(){
        MLog.info(TAG, "canSpeakLimitSwitchClick isChecked:" + mCanSpeakLimitSwitch.isChecked());
        // Turning the switch off applies immediately. Turning it on reverts the switch to off and
        // waits for confirmation, so Cancel leaves it off.
        if(!mCanSpeakLimitSwitch.isChecked()) { //切换为关闭，直接关闭
            openMicSwitch(false);
        } else { //切换为开启，确认后再开启
            mCanSpeakLimitSwitch.setChecked(false);
            getDialogManager().showOkCancelDialog("开关开启后，仅有管理员及指定用户可开麦说话。", "确认", "取消",
                    new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onOk() {
                            openMicSwitch(true);
                            MLog.info(TAG, "openMicSwitch ok click");

                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }
    }

    private void openMicSwitch(boolean open){
        // On success the switch shows the requested state. On error it shows the opposite state,
        // and the statistic also reports the opposite, so the report matches what is displayed.
        CoreManager.getCore(ITemplateCore.class).openMicSwitch(open).
                subscribe(aBoolean -> {
                    mCanSpeakLimitSwitch.setChecked(open);
                    MLog.info(TAG, "openMicSwitch suc:" + open);

                    reportEvent1013_0091Statistics(open);

                }, throwable -> {
                    mCanSpeakLimitSwitch.setChecked(!open);
                    MLog.error(TAG, "openMicSwitch err:", throwable);

                    reportEvent1013_0091Statistics(!open);
                });
    }
}
