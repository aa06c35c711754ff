/*
 * Shows a user's profile card as a bottom-anchored dialog in a channel room and routes its buttons
 * to follow, report, gift, chat, @-mention and leave-mic actions. The constructor inflates the
 * layout with data binding and hands it both the dialog and a UserInfoViewModel, which fills the
 * card and calls back through the UserInfoViewModelCallback methods at the end of the class. Most
 * click handlers call dismiss(), which nulls mContext and the view model's gift callback. Any step
 * that needs mContext must therefore run before dismiss(). The static binding adapters size and
 * place views for the layout.
 */
package com.yy.mobile.ui.widget.dialog.userinfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import channel.session.SendAtMsgEvent;
import app.core.CoreManager;
import app.report.OffenceReportItem;
import com.bumptech.glide.Glide;

import com.duowan.sydedex.databinding.DialogUserInfoBinding;
import com.yy.magerpage.util.LengthUtil;
import com.yy.mobile.RxBus;
import com.yy.mobile.GarvaToApp;
import com.yy.mobile.helper.ReportBuilder;
import com.yy.mobile.helper.ReportHelper;
import com.yy.mobile.router.Router;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.sydedex.template.amuse.model.MicPlayReportEvent;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.ui.widget.tagview.Utils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypRecommend;
import com.yy.lorranex.common.proto.YypReport;
import com.yy.lorranex.common.proto.YypSyRoomplay;
import com.yy.lorranex.common.proto.YypTemplateMic;
import com.yy.pushsvc.R;
import com.garvato.business.bossseat.IBossCore;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.channel.IChannelMicCore;
import com.garvato.business.statistic.WellatoStaticEnum;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.template.ITemplateCore;

import java.util.List;

public class UserInfoDialog extends Dialog implements UserInfoViewModel.UserInfoViewModelCallback{
    public static final String TAG = "NUserInfoDialog";
    public Context mContext;
    public UserInfoViewModel mViewModel;
    public DialogUserInfoBinding mBinding;
    public ChannelUserInfo mUser;
    /**
     * Time in milliseconds of the last accepted report click; starting at 0 lets the first click
     * through the 2-second check in onReportClick.
     */
    public long reportTime = 0;
    /**
     * Entry-point codes kept in from; reportUser treats FROM_SING_ROOM and the -1 set by the
     * two-argument constructor the same as FROM_CHANNEL_ROOM.
     */
    public static final int FROM_CHANNEL_ROOM = 0;
    public static final int FROM_SING_ROOM = 1;
    public static final int FROM_LINK_ROOM = 2;

    public int from;

    /**
     * Lays the photo list out as one horizontal row and wires medal taps to navigation; navigation
     * happens before dismiss() because dismiss() clears mContext.
     */
    private void initUI() {
        mBinding.photoList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mViewModel.setMedalItemClickListener(new UserMedalViewModel.OnMedalItemClickListener() {
                @Override
                public void onItemClick(String jumpUrl, long medalId) {
                    // The statistic is sent on every tap, even when there is no link to follow.
                    CoreManager.getStatisticCore().reportEvent0506_0010(medalId + "", mUser.userId + "");
                    if (FP.empty(jumpUrl)) {
                        MLog.info(TAG, "jumpUrl is null ,medalId:%s", medalId);
                        return;
                    }
                    if (mContext instanceof Activity){
                        Activity activity = (Activity) mContext;
                        if (activity != null && !activity.isFinishing()){
                            NavigationUtils.navTo(activity, jumpUrl);
                        }
                    }else {
                        MLog.warn(TAG,"activity is invalid...");
                    }
                    dismiss();
                }
            });
    }

    /**
     * Login gate shared by onAttentionClick and onReportClick; it defers entirely to the auth
     * core.
     */
    private boolean isLogined() {
        return CoreManager.getAuthCore().isDisconnectButHaveLogined();
    }

    /**
     * 举报用户
     */
    private void reportUser() {
        // The report scene depends on where the card was opened; in a link room it also depends on
        // whether a mic link is connected at the moment of reporting.
        YypReport.PbOffenceReportScene scene;
        switch (from) {
            case FROM_CHANNEL_ROOM:
                scene = YypReport.PbOffenceReportScene.S_USER_CARD;
                break;
            case FROM_LINK_ROOM:
                boolean isMicConnected = CoreManager.getMicLinkCore().isMicConnected();
                if (isMicConnected){
                    scene = YypReport.PbOffenceReportScene.S_NEW_LINK_1V1;
                }else {
                    scene = YypReport.PbOffenceReportScene.S_LINK;
                }
                break;
            default:
                scene = YypReport.PbOffenceReportScene.S_USER_CARD;
                break;
        }
        MLog.info(TAG,"report user from : %s", from);
        // The report carries four items: nickname, avatar, an empty chat context and the voice URL
        // that ReportHelper derives from the user id.
        new ReportBuilder()
                .uid(mUser.userId)
                .scene(scene)
                .addItem(new OffenceReportItem(YypReport.PbOffenceReportType.WORD,
                        YypReport.PbOffenceItemKey.K_USER_NICK, mUser.name))
                .addItem(new OffenceReportItem(YypReport.PbOffenceReportType.PHOTO,
                        YypReport.PbOffenceItemKey.K_USER_LOGO, mUser.logo))
                .addItem(new OffenceReportItem(YypReport.PbOffenceReportType.CHAT,
                        YypReport.PbOffenceItemKey.K_CHAT_CONTEXT, ""))
                .addItem(new OffenceReportItem(YypReport.PbOffenceReportType.VOICE,
                        YypReport.PbOffenceItemKey.K_CHANNEL_AUDIO, ReportHelper.voiceUrl(mUser.userId)))
                .build().offenceReportUser(false);
    }

    public UserInfoDialog(@NonNull Context context, ChannelUserInfo users) {
        // Passes -1 as the entry point, so reports from this path use the user-card scene.
        this(context, users, -1);
    }

    public UserInfoDialog(@NonNull Context context, ChannelUserInfo users, int from) {
        super(context, R.style.CommonDialogTheme);
        // Android requires window features to be requested before content is set, so this call
        // must stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(context);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_user_info, null, false);
        getWindow().setContentView(mBinding.getRoot());
        // Giving the binding the dialog lets the layout call the public handlers below.
        mBinding.setDialog(this);
        mContext = context;
        mUser = users;
        this.from = from;
        // The view model receives this dialog as its callback, so its results arrive in the on...
        // methods at the end of the class.
        mViewModel = new UserInfoViewModel(mUser, this.from, this);
        // Link rooms hide the @-mention and interaction entries.
        if (this.from == FROM_LINK_ROOM) {
            mViewModel.mViewStyle.showAtUser.set(false);
            mViewModel.mViewStyle.isShowInteract.set(false);
        }
        mBinding.setViewModel(mViewModel);
        initUI();
        // users may be null; most handlers below check mUser before using it.
        if (users != null) {
            CoreManager.getStatisticCore().reportEvent0506_0009(users.userId + "");
        }
    }

    @BindingAdapter("image_drawable")
    public static void setImageDrawable(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    @BindingAdapter("bind:layout_marginRight")
    public static void setLayoutMarginRight(View view, int dp)
    {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, LengthUtil.Companion.length2px(dp, GarvaToApp.getContext()),layoutParams.bottomMargin);
            view.requestLayout();
        }
    }

    @BindingAdapter("textview_width")
    public static void setTextViewWidth(TextView name, String text){
        if (TextUtils.isEmpty(text)){
            return;
        }
        float vWidth = ResolutionUtils.getScreenWidth(name.getContext()) - Utils.dipToPx(name.getContext(), 126.0F);

        Paint paint = new Paint();
        paint.setTextSize(name.getTextSize());
        float tWidth = paint.measureText(text);
        ViewGroup.LayoutParams layoutParams = name.getLayoutParams();

        float realWidth = vWidth < tWidth ? vWidth : tWidth;
        layoutParams.width = (int) realWidth;
        name.setLayoutParams(layoutParams);
    }

    /**
     * Requires a BaseActivity context for its DialogManager, so it fails once dismiss() has nulled
     * mContext; only OK unfollows, and cancel does nothing.
     */
    private void showCancelFollowDialog() {
        if (mContext == null || !(mContext instanceof BaseActivity)) {
            MLog.error(TAG, "showCancelFollowDialog null context");
            return;
        }
        DialogManager dialogManager = ((BaseActivity) mContext).getDialogManager();
        dialogManager.showOkCancleCancelBigTips("是否取消关注？", "取消关注后将不再收到他的频道邀请", "取消关注",
                Color.parseColor("#666666"), "暂不取消", Color.parseColor("#ffc600"),
                true, new DialogManager.OkCancelDialogListener() {

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onOk() {
                        if (mViewModel != null && mUser != null) {
                            mViewModel.cancelAttention(mUser.userId);
                        }
                    }
                });
    }

    //礼物点击
    public void navToInteractiveGift() {
        // Opening the card on yourself skips the gift. For anyone else the gift is sent only if
        // they sit in one of the first nine mic seats; otherwise a toast is shown, its wording
        // depending on the amuse 1+N template. The dialog is dismissed in every case.
        MLog.info(TAG, "navToInteractiveGift: " + (mUser != null ? mUser.userId : null));
        if (mUser != null && mUser.userId != CoreManager.getAuthCore().getUserId()) {
            boolean isFind = false;
            List<YypTemplateMic.Mic> micList = CoreManager.getCore(ITemplateCore.class).getCurrentChannelMicList();
            if (!FP.empty(micList)) {
                // only the first 9 mic seats can receive an interactive gift
                int cnt = Math.min(micList.size(), 9);
                for (int i = 0; i < cnt; i++) {
                    YypTemplateMic.Mic mic = micList.get(i);
                    if (mic.getUid() == mUser.userId) {
                        isFind = true;
                        break;
                    }
                }
            }
            if (isFind) {
                mViewModel.sendInteractiveGift();
            } else if (CoreManager.getTemplateCore().isAmuse1PlusN()) {
                SingleToastUtil.showToast("该用户不在前9麦");
            } else {
                SingleToastUtil.showToast("该用户不在麦上");
            }
        }
        dismiss();
    }

    public void onClickRecordGift() {
        // Opens the gift record page with source value 3.
        Router.go(String.format("/GVJump/Jump/im/gift_record?from=%s", "3"));
    }

    public void navToAtUser() {
        // Posts an @-mention event for another user on the K_SEND_AT_MESSAGE channel; it does
        // nothing for yourself.
        dismiss();
        MLog.info(TAG, "navToAtUser: " + (mUser != null ? mUser.userId : null));
        if (mUser != null && mUser.userId != CoreManager.getAuthCore().getUserId()) {
            RxUtils.instance().push("K_SEND_AT_MESSAGE", new SendAtMsgEvent(mUser, 2));
        }
    }

    public void navToGuardUser() {
        // The heart action is delegated to the view model after closing.
        dismiss();
        mViewModel.onHeartClick();
    }

    public void navToStrangerChat() {
        dismiss();
        if (mUser != null) {
            // The chat page is opened with getContext(), which stays valid after dismiss(), unlike
            // mContext.
            NavigationUtils.toStrangerChat(getContext(), mUser.userId, WellatoStaticEnum.CheckBindPhoneFromType.ENUM_11);
            CoreManager.getCore(IWellatoStatisticCore.class).reportStrangerMsgEntrance(String.valueOf(mUser.userId), "4");
        }
    }

    public void onAttentionClick(boolean isFollow) {
        // When following, the unfollow confirmation is shown before dismiss() because it reads
        // mContext. When not following, follow is requested and the card stays open. Logged-out
        // users go to login first.
        if (isLogined()) {
            if (isFollow) {
                showCancelFollowDialog();
                dismiss();
            } else {
                if (mViewModel != null && mUser != null) {
                    mViewModel.addAttention(mUser.userId);
                }
            }
        } else {
            NavigationUtils.toLogin(mContext, false, false, "UserInfoDialog_onAttentionClick");
            dismiss();
        }
    }

    public boolean checkNetToast() {
        // Returns whether the network is available and shows a toast when it is not.
        boolean boo = NetworkUtils.isNetworkStrictlyAvailable(mContext);
        if (!boo) {
            SingleToastUtil.showToast("网络不给力");
        }
        return boo;
    }

    public void onClickUserValueTag() {
        mViewModel.onClickUserValueTag();
        dismiss();
    }

    public void downFromMic() {
        // Always acts on the current user's own uid, not the card's user.
        long uid = CoreManager.getAuthCore().getUserId();
        if (mViewModel.mViewStyle.isNewPlayType.get()) {
            int pos = CoreManager.getCore(ITemplateCore.class).getMicPosition(uid);
            // A negative position means the user holds no mic seat in the new play type, so
            // nothing is sent.
            if (pos >= 0) {
                CoreManager.getCore(ITemplateCore.class)
                            .optMic(uid, uid, pos, YypTemplateMic.OptMicType.DOWN_MIC)
                            .subscribe(resp -> {
                                MLog.info(TAG, "optMic OptMicType.DOWN suc");
                                // Publishes a mic-play report only after the server confirms the
                                // down-mic.
                                RxBus.getDefault().post(new MicPlayReportEvent(CoreManager.getAuthCore().getUserId(), false, resp.getMic(),"1"));
                            }, err -> {
                                MLog.error(TAG, "optMic OptMicType.DOWN err:", err);
                            });
            }
        } else {
            // In the older mode, the boss seat is released if you hold it; otherwise you leave the
            // ordinary mic in the current top channel.
            if (CoreManager.getCore(IBossCore.class).getBossSeatUserId() == uid) {
                CoreManager.getCore(IBossCore.class).upOrDownBossSeat(uid, YypSyRoomplay.ChannelVIPSeatOptype.downByOwn).subscribe();
            } else {
                CoreManager.getCore(IChannelMicCore.class).leaveMic("", CoreManager.getChannelCore().getCurrentTopSid());
            }
        }
        // Runs at once, without waiting for the async mic requests above.
        dismiss();
    }

    public void onUserPortraitClick() {
        if (mUser != null) {
            CoreManager.getStatisticCore().openUserInfoFrom("1", String.valueOf(mUser.userId));
            CoreManager.getCore(IWellatoStatisticCore.class).reportToUserInfo(1);
            // Opens the profile page with passed=1 and from=1.
            Router.go(String.format("/GVJump/Jump/user/user_info?uid=%s&" +
                    "passed=%s&from=%s", mUser.userId,1,"1"));
            dismiss();
        }
    }

    public void onReportClick() {
        // Does nothing when logged out; unlike follow, it does not send the user to login.
        if (isLogined()) {
            if (mUser == null) {
                return;
            }
            if (mContext == null) {
                return;
            }
            // ignore repeated clicks within 2 seconds
            if (System.currentTimeMillis() - reportTime < 2 * 1000) {
                return;
            }
            // Only accepted clicks move the window. Clicks at 10000 and 11500 ms: the second is
            // ignored (1500 < 2000), and a third at 12100 passes.
            reportTime = System.currentTimeMillis();
            reportUser();
        }
    }
    public void toMyInfo() {
        NavigationUtils.toMyInfo(mContext);
        dismiss();
    }
    public void medalJump(long moreMenuClick) {
        mViewModel.medalJump(moreMenuClick);
        dismiss();
    }

    public void intimacyClick() {
        mViewModel.intimacyClick();
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        mContext = null;
        mViewModel.setGiftCallback(null);
    }

    public void setSendGiftCallBack(final UserInfoViewModel.SendGiftCallback callBack) {
        // Wraps the caller's callback so the dialog closes before it is forwarded; a null callBack
        // just closes.
        mViewModel.setGiftCallback(new UserInfoViewModel.SendGiftCallback() {
            @Override
            public void onSendGift() {
                dismiss();
                if (callBack != null) {
                    callBack.onSendGift();
                }
            }

            @Override
            public void onSendInteractiveGift() {
                dismiss();
                if (callBack != null) {
                    callBack.onSendInteractiveGift();
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.color.transparent));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDetachedFromWindow() {
        // Lets the view model release its work once the window is detached.
        super.onDetachedFromWindow();
        if (mViewModel != null) {
            mViewModel.clean();
        }
    }

    @Override
    public void onLoadHeadViewBg(String url, int bg) {
        // Argument order is swapped here: bg goes first to setAvatarSrc.
        mBinding.headView.setAvatarSrc(bg, url);
    }

    @Override
    public void onLoadOrnament(String url, String url1) {
        mBinding.headView.setOrnamentSrc(url, url1);
        // The speaking animation runs only while the second ornament URL is non-empty.
        if (StringUtils.isEmpty(url1)) {
            mBinding.headView.stopSpeak();
        } else {
            mBinding.headView.startSpeak();
        }
    }

    @Override
    public void onUserValueTagClick(YypRecommend.ValuableTag tag) {
        if (tag == null) return;
        // After dismiss() mContext is null, so this check fails and no dialog is shown.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).getDialogManager().showValueUserDialog(tag.getValuableTypeValue());
        }
    }

    @Override
    public void onMedalJump(long medalId, String jumpUrl) {
        // The statistic is reported only when there is a link to open.
        if (FP.empty(jumpUrl)) {
            MLog.info(TAG, "onMedalJump: medalId:%s, jumpUrl is null", medalId);
            return;
        }
        CoreManager.getStatisticCore().reportEvent0506_0012(medalId + "", mUser.userId + "");
        NavigationUtils.navTo(getContext(), jumpUrl);
    }

    @Override
    public void onIntimacyClick(String url, String topSid, String subSid, String ssid) {
        // Navigates with getContext(), so it still works if the card was already dismissed.
        if (!FP.empty(url)) {
            CoreManager.getCore(IWellatoStatisticCore.class).reportEvent0901_0010(topSid, subSid, ssid);
            NavigationUtils.navTo(getContext(), url);
        } else {
            MLog.info(TAG, "onIntimacyClick: url is null ,ssid:" + ssid);
        }
    }

    @Override
    public void onMedalUrl(String medalIcon, String medalFlag) {
        // The medal icon goes into the more-menu view and the flag into the report view.
        Glide.with(mBinding.moreMenuIcon).load(medalIcon).into(mBinding.moreMenuIcon);
        Glide.with(mBinding.reportIcon).load(medalFlag).into(mBinding.reportIcon);
    }
}
