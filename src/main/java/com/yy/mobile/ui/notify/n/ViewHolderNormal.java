/*
 * Binds one notice from an EventWrapper into a floating notification card and wires up its
 * navigation, enter-room and call accept or decline actions. onBindViewHolder casts the wrapped
 * event to a PbAppNotice and then fills in the height, title and avatar, background, HTML content,
 * text colors and action buttons in turn. Where the notice leaves a field empty, defaults come
 * from NotifyFloatViewManager's config. Call-room notices parse their official message into
 * CallRoomData and take either the version "1" path or the newer path, through static helpers that
 * may first ask for confirmation in a dialog on the visible BaseActivity.
 */
package com.yy.mobile.ui.notify.n;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.core.CoreManager;
import app.media.event.MediaStateManager;
import app.im.gvp.util.GvpMessageUtil;
import app.sytato.SytaToExtKt;

import com.yy.mobile.GarvaToApp;
import com.yy.mobile.framework.R;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.lifecycle.GlobalActivityManager;
import com.yy.mobile.richtext.RichTextManager;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.call.FloatCallManager;
import com.yy.mobile.ui.notify.bean.EventWrapper;
import com.yy.mobile.ui.notify.floatwindow.NotifyFloatViewManager;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.ui.widget.viewpager.stackpager.BaseStackPagerAdapter;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypView;
import com.garvato.business.call.ITalreLorCore;
import com.garvato.business.channel.live.ILiveCore;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.im.IIm1v1Core;
import com.garvato.business.im.gvpprotocol.base.Method;
import com.garvato.business.im.gvpprotocol.method.InviteJoinChannelMethod;
import com.garvato.business.statistic.WellatoStaticEnum;
import com.garvato.business.user.UserInfo;
import com.garvato.common.utils.IHandlerCore;
import com.garvato.common.view.facehelper.FaceHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds only the wrapped event; a fresh ViewHolder is built on each bind, so no view references
 * outlive a call to onBindViewHolder.
 */
public class ViewHolderNormal {

    public static final String TAG = "ViewHolderNormal";
    /**
     * The event must be a YypView.PbAppNotice, because onBindViewHolder casts it without a check
     * and any other type throws ClassCastException.
     */
    public final EventWrapper mData;

    public ViewHolderNormal(EventWrapper data) {
        mData = data;
    }

    public void onBindViewHolder(View view) {

        // Each bind looks the child views up again, so the given view must contain every id that
        // ViewHolder searches for, or the setters below hit null fields.
        ViewHolder holder = new ViewHolder(view);

        YypView.PbAppNotice currentData = (YypView.PbAppNotice) mData.getEvent();

        setHeight(holder.mRoot, currentData);
        setTitleAndIcon(holder.mTitle, holder.mAvatar, currentData);

        setBackground(holder.mBackground, holder.mImageBackground, currentData);
        setContent(holder.mContent, currentData.getContext());
        setTextColor(holder.mTitle, holder.mContent, currentData);

        //如果包含这个字段,显示跳转图标
        if (!FP.empty(currentData.getIconUrl())) {
            // The icon URL is also the image for the go-to arrow; whether mGoTo is actually shown
            // is decided afterwards by setEnterStyle and initJumpAction.
            ImageManager.instance().loadImage(holder.mImageBackground.getContext(), currentData.getIconUrl(), holder.mGoTo);
        }
        // setEnterStyle runs before initJumpAction, and both set mGoTo's visibility, so the later
        // call's setting is the one that stays.
        setEnterStyle(holder, currentData.getMsgText());
        initJumpAction(currentData, holder.mGoTo, holder.mRoot, holder.mIvNotifyConnect, holder.mIvNotifyClose);
    }

    private void setEnterStyle(ViewHolder holder, String msgText) {
        // A null method, or any name other than inviteJoinChannel, takes the else branch, which
        // also drops any enter listener left on this view by an earlier bind.
        final Method method = GvpMessageUtil.extractMethod(msgText);
        if (method != null && TextUtils.equals("inviteJoinChannel", method.getName())) {
            holder.mEnterRoom.setVisibility(View.VISIBLE);
            holder.mGoTo.setVisibility(View.GONE);
            holder.mEnterRoom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast depends on a method named inviteJoinChannel being an
                    // InviteJoinChannelMethod; method is the final local captured from the
                    // enclosing call.
                    InviteJoinChannelMethod inviteJoinChannelMethod = (InviteJoinChannelMethod) method;
                    // The activity is read when the button is tapped, not when the card is bound,
                    // so navigation uses whatever is in front at tap time; with none it only logs.
                    Activity activize = GlobalActivityManager.INSTANCE.getCurrentActivity();
                    if (activize != null) {
                        long topSid = inviteJoinChannelMethod.getParams().sid;
                        long subSid = inviteJoinChannelMethod.getParams().ssid;
                        NavigationUtils.toSydeDexChannel(activize, topSid, subSid);
                        // The join is reported with source ENUM_42 and the same top and sub
                        // channel ids that were used for navigation.
                        CoreManager.getStatisticCore().reportJoinChannelFrom(WellatoStaticEnum.JoinChannelFromType.ENUM_42, topSid, subSid);
                    } else {
                        MLog.info(TAG, "onClick: activity null");
                    }
                }
            });
        } else {
            holder.mEnterRoom.setVisibility(View.GONE);
            holder.mGoTo.setVisibility(View.VISIBLE);
            holder.mEnterRoom.setOnClickListener(null);
        }
    }

    /**
     * A notice height of 0 counts as unset and falls back to the config height, so a notice cannot
     * ask for zero height; any other value, negative included, goes to dip2px.
     */
    private void setHeight(View root, YypView.PbAppNotice currentData) {
        //设置高度
        ViewGroup.LayoutParams params = root.getLayoutParams();
        //如果不指定默认使用配置中的默认值
        if (currentData.getHeight() != 0) {
            params.height = ResolutionUtils.dip2px(GarvaToApp.getContext(), currentData.getHeight());
        } else {
            params.height = ResolutionUtils.dip2px(GarvaToApp.getContext(), NotifyFloatViewManager.getConfig().getHeight());
        }
        MLog.info(TAG, "setHeight %s", params.height);
        root.setLayoutParams(params);
    }

    /**
     * The first switch maps the notice type string to a code from 0 to 4, and the second picks the
     * avatar and title source for that code. For example, "common" gives 3, which loads getImage
     * or a default drawable. An unknown type leaves the code at -1, so neither the avatar nor the
     * title is touched.
     */
    private void setTitleAndIcon(TextView titleView, CircleImageView headerView, YypView.PbAppNotice currentData) {
        int type = -1;
        switch (currentData.getNoticeType()) {
            case "sysMsg":  //系统
                type = 0;
                break;
            case "im1to1 ": //1v1
                type = 1;
                break;
            case "strangerMsg": //陌生人
                type = 2;
                break;
            case "common":  //公共
                type = 3;
                break;
            case "callRoomType": //连麦
                type = 4;
                break;
        }
        switch (type) {
            case 0:
                headerView.setImageResource(R.drawable.icon_messages_system);
                String title = "";
                if (currentData.getTitle() != null) {
                    title = currentData.getTitle();
                }
                titleView.setText(title);
                break;
            case 1:
            case 2:
                //如果前端不传,加载用户基本信息
                if (FP.empty(currentData.getIconUrl()) || FP.empty(currentData.getTitle())) {
                    CoreManager.getUserCore().getUser(currentData.getSenderUid())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new InnerConsumer(titleView, headerView)
                                    , throwable -> MLog.info(TAG, "Load user info error"));
                } else {
                    ImageManager.instance().loadImage(titleView.getContext(), currentData.getIconUrl(), headerView);
                    titleView.setText(currentData.getTitle());
                }
                break;
            case 3:
            case 4:
                // Codes 3 and 4 use getImage rather than getIconUrl; without one, the fallback
                // drawable depends on whether the type is callRoomType (code 4) or common.
                if (!FP.empty(currentData.getImage())) {
                    ImageManager.instance().loadImage(titleView.getContext(), currentData.getImage(), headerView);
                } else {
                    ImageManager.instance().loadImage(titleView.getContext(), currentData.getNoticeType().equals("callRoomType") ? R.drawable.icon_default_portrait_online : R.drawable.login_default_logo, headerView);
                }
                title = "";
                if (currentData.getTitle() != null) {
                    title = currentData.getTitle();
                }
                titleView.setText(title);
                break;
        }
    }

    /**
     * The image and the card color are set independently. Without a background URL the ImageView
     * keeps its current image. Color.parseColor throws IllegalArgumentException on an unparseable
     * string such as "red1", so the config fallback must hold a valid color string as well.
     */
    private void setBackground(CardView root, ImageView image, YypView.PbAppNotice currentData) {
        if (!FP.empty(currentData.getBackgroundUrl())) {
            ImageManager.instance().loadImage(root.getContext(), currentData.getBackgroundUrl(), image);
        }

        if (!FP.empty(currentData.getBackgroundColor())) {
            root.setCardBackgroundColor(Color.parseColor(currentData.getBackgroundColor()));
        } else {
            root.setCardBackgroundColor(Color.parseColor(NotifyFloatViewManager.getConfig().getBackgroundColor()));
            MLog.info(TAG, "setColor %s", NotifyFloatViewManager.getConfig().getBackgroundColor());
        }

    }

    /**
     * Each color is applied only when present; otherwise the view keeps whatever text color it
     * already has.
     */
    private void setTextColor(TextView titleView, TextView contentView, YypView.PbAppNotice currentData) {
        if (!FP.empty(currentData.getTitleColor())) {
            titleView.setTextColor(Color.parseColor(currentData.getTitleColor()));
        }

        if (!FP.empty(currentData.getContentColor())) {
            contentView.setTextColor(Color.parseColor(currentData.getContentColor()));
        }
    }

    /**
     * A null content clears the text. For example, "Hi\nthere" becomes "Hi<br/>there", because
     * Html.fromHtml treats a raw newline as plain whitespace and the break would be lost. The
     * parsed Spanned is then passed through RichTextManager with only the EMOTICON feature
     * enabled.
     */
    private void setContent(TextView contentView, String content) {
        //解析HTML
        if (content == null) {
            contentView.setText("");
            return;
        }
        //将换行替换为HTML换行
        content = content.replace("\n", "<br/>");
        Spanned spanned = Html.fromHtml(content);

        List<RichTextManager.Feature> features = new ArrayList<>();
        features.add(RichTextManager.Feature.EMOTICON);
        contentView.setText(RichTextManager.getInstance().getSpannableString(GarvaToApp.gContext, spanned, features));
    }

    /**
     * Chooses one of three layouts. A call-room notice with a jump URL shows the connect and close
     * buttons. Any other notice with a jump URL navigates when either the whole card or the arrow
     * is tapped. With no jump URL the arrow is hidden and both tap listeners are removed.
     */
    private void initJumpAction(YypView.PbAppNotice currentData, ImageView goTo, View body, ImageView connect, ImageView close) {

        if (!FP.empty(currentData.getJumpUrl())) {
            if (currentData.getNoticeType().equals("callRoomType")) {
                //连麦
                goTo.setVisibility(View.GONE);
                connect.setVisibility(View.VISIBLE);
                close.setVisibility(View.VISIBLE);
                // Connect accepts and close declines; both go through disposeCallRoom, which
                // dismisses the float window once it has started the reply.
                connect.setOnClickListener(v -> disposeCallRoom(currentData, true));
                close.setOnClickListener(v -> {
                    disposeCallRoom(currentData, false);
                });
            } else {
                goTo.setVisibility(View.VISIBLE);
                View.OnClickListener listener = v -> {
                    navTo(v.getContext(), currentData);
                };
                body.setOnClickListener(listener);
                goTo.setOnClickListener(listener);
            }
        } else {
            goTo.setVisibility(View.GONE);
            goTo.setOnClickListener(null);
            body.setOnClickListener(null);
        }
    }

    /**
     * The uid is read before navigating so that both stat events share it. Any exception from
     * navigation or reporting is caught and only logged. dismiss sits outside the try block, so
     * the window closes even when the jump fails. Stranger messages report entrance code "8" and
     * event 0301_0013 with "2","2"; 1v1 messages report "2","1".
     */
    private void navTo(Context context, YypView.PbAppNotice currentData) {

        String jumpUrl = currentData.getJumpUrl();
        MLog.info(TAG, "currentData %s", currentData);
        try {
            String uid = String.valueOf(CoreManager.getAuthCore().getUserId());
            NavigationUtils.navTo(context, jumpUrl);
            CoreManager.getStatisticCore().channelNotifyViewClicked();
            if ("strangerMsg".equals(currentData.getNoticeType())) {
                CoreManager.getStatisticCore().reportStrangerMsgEntrance(
                        String.valueOf(currentData.getSenderUid()), "8");
                CoreManager.getStatisticCore().reportEvent0301_0013("2", "2", uid);
            }
            if ("im1to1 ".equals(currentData.getNoticeType())) {
                CoreManager.getStatisticCore().reportEvent0301_0013("2", "1", uid);
            }

        } catch (Exception e) {
            MLog.info(TAG, "Jump failed");
        }

        NotifyFloatViewManager.getInstance().getFloatWindow().dismiss();
    }

    /**
     * The official message JSON becomes CallRoomData; if parsing yields null, the window is simply
     * dismissed. Version "1" accepts through oldCallRoomConnect, or declines by stopping media,
     * refusing through ITalreLorCore and sending the refusal message. Any other version accepts
     * through newCallRoomConnect, or declines with replyInvite(false), and sends the message and
     * shows the toast only if that reply succeeds.
     */
    public static void disposeCallRoom(YypView.PbAppNotice currentData, boolean accept) {
        NotifyFloatViewManager.CallRoomData callRoomData = JsonParser.parseJsonObject(currentData.getOfficialMsg(),
                NotifyFloatViewManager.CallRoomData.class);
        if (callRoomData == null) {
            NotifyFloatViewManager.getInstance().getFloatWindow().dismiss();
            return;
        }
        if (callRoomData.callRoomVersion.equals("1")) {
            if (accept) {
                oldCallRoomConnect(currentData, callRoomData);
            } else {
                MediaStateManager.getInstance().stop();
                CoreManager.getCore(ITalreLorCore.class).refuseCall(callRoomData.callId, callRoomData.buddyId, true);
                CoreManager.getCore(IIm1v1Core.class).send1v1MsgWithActionType(callRoomData.buddyId, "已拒绝通话", "MSG_ACTION_TYPE_CALL");
            }
        } else if (accept) {
            newCallRoomConnect(currentData, callRoomData);
        } else {
            SytaToExtKt.replyInvite(false, callRoomData.buddyId, callRoomData.connectId).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resp -> {
                        CoreManager.getCore(IIm1v1Core.class).
                                send1v1MsgWithActionType(callRoomData.buddyId,
                                        "已拒绝通话", "MSG_ACTION_TYPE_CALL");
                        SingleToastUtil.showToast("已拒绝");
                    }, ex -> {
                        MLog.error(TAG, "replyInvite false err:");
                        SingleToastUtil.showToast(SytaToExtKt.getBizErrorText(ex));
                    });
        }
        // The window is dismissed right after accepting or declining starts, even while a
        // confirmation dialog opened by a connect helper is still waiting; that dialog's callbacks
        // then act on their own.
        NotifyFloatViewManager.getInstance().getFloatWindow().dismiss();
    }


    /**
     * Handles three cases. In a channel with a visible BaseActivity, a dialog asks first, and its
     * text depends on whether a mic link is active. Out of a channel but with an active mic link
     * on a BaseActivity, a different dialog asks first. Otherwise the call is answered at once.
     * Cancelling calls disposeCallRoom with false, so it goes through the version-1 refusal, which
     * also dismisses the window again.
     */
    public static void oldCallRoomConnect(YypView.PbAppNotice currentData, NotifyFloatViewManager.CallRoomData callRoomData) {
        boolean isInChannel = CoreManager.getChannelCore().isInChannel();
        Activity topActivity = GarvaToApp.getCurrentVisibleActivity();
        if (isInChannel && topActivity instanceof BaseActivity) {
            MLog.info(TAG, "show answer dialog");
            String message;
            if (CoreManager.getMicLinkCore().isMicLinkConduct()) {
                message = "是否退出频道和当前连麦开始新连麦";
            } else {
                message = "是否退出频道开始连麦";
            }
            ((BaseActivity) topActivity).getDialogManager().showOkCancelDialog(message, false, new DialogManager.OkCancelDialogListener() {
                @Override
                public void onCancel() {
                    MLog.info(TAG, "answer dialog cancel");
                    disposeCallRoom(currentData, false);
                }

                @Override
                public void onOk() {
                    MLog.info(TAG, "answer dialog ok");
                    oldCallRoomAnswerCall(topActivity, callRoomData);
                }
            });
        } else {
            if (topActivity instanceof BaseActivity && CoreManager.getMicLinkCore().isMicLinkConduct()) {
                ((BaseActivity) topActivity).getDialogManager().showOkCancelDialog("同意新连麦，将退出当前连麦", false, new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onCancel() {
                        disposeCallRoom(currentData, false);
                    }

                    @Override
                    public void onOk() {
                        oldCallRoomAnswerCall(topActivity, callRoomData);
                    }
                });
            } else {
                oldCallRoomAnswerCall(topActivity, callRoomData);
            }
        }
    }

    /**
     * Any current mic link and live broadcast are ended before the call is accepted and answered.
     * A failed stoplive is only logged.
     */
    public static void oldCallRoomAnswerCall(Activity topActivity, NotifyFloatViewManager.CallRoomData callRoomData) {
        CoreManager.getMicLinkCore().closeAlreadyCallRoom();
        if (CoreManager.getCore(ILiveCore.class).getIsInLiving()) {
            CoreManager.getCore(ILiveCore.class).setIsInLiving(false);
            CoreManager.getCore(ILiveCore.class).stoplive().subscribe(resp -> {
            }, ex -> MLog.error(TAG, "stoplive error " + ex));
            // The heartbeat is cancelled right after stoplive is requested, without waiting for
            // stoplive's result.
            CoreManager.getCore(ILiveCore.class).cancelLiveHeartBeat();
        }
        // topActivity is passed on exactly as getCurrentVisibleActivity returned it, because the
        // direct-answer path in oldCallRoomConnect does not check its type.
        FloatCallManager.getInstance(topActivity).onAcceptCall();
        // ISydeDexClient listeners get "hasNewCalling" on the main thread before answerCall sends
        // the answer with the temporary top sid.
        CoreManager.getCore(IHandlerCore.class).notifyClientsInMainThread(ISydeDexClient.class, "hasNewCalling");
        CoreManager.getCore(ITalreLorCore.class).answerCall(callRoomData.callId, callRoomData.buddyId, callRoomData.tmpTopSid);
    }

    /**
     * Guards callers other than disposeCallRoom, which has already checked for null. A dialog is
     * shown only when the visible activity is a BaseActivity and a mic link is active; every other
     * case replies straight away.
     */
    public static void newCallRoomConnect(YypView.PbAppNotice currentData, NotifyFloatViewManager.CallRoomData callRoomData) {
        if (callRoomData == null) {
            return;
        }

        Activity topActivity = GarvaToApp.getCurrentVisibleActivity();
        if (!(topActivity instanceof BaseActivity) || !CoreManager.getMicLinkCore().isMicLinkConduct()) {
            replyInvite(callRoomData);
        } else {
            ((BaseActivity) topActivity).getDialogManager().showOkCancelDialog("同意新连麦，将退出当前连麦", false, new DialogManager.OkCancelDialogListener() {
                @Override
                public void onCancel() {
                    disposeCallRoom(currentData, false);
                }

                @Override
                public void onOk() {
                    replyInvite(callRoomData);
                }
            });
        }
    }

    /**
     * Any existing call room is closed first, even when buddyId is not positive; in that case no
     * reply is sent at all. A successful reply is only logged, and a failure shows the business
     * error text in a toast.
     */
    public static void replyInvite(NotifyFloatViewManager.CallRoomData callRoomData) {
        CoreManager.getMicLinkCore().closeAlreadyCallRoom();
        if (callRoomData.buddyId > 0) {
            SytaToExtKt.replyInvite(true, callRoomData.buddyId, callRoomData.connectId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resp -> {
                        MLog.info(TAG, "replyInvite suc");
                    }, ex -> {
                        MLog.error(TAG, "replyInvite true err:");
                        SingleToastUtil.showToast(SytaToExtKt.getBizErrorText(ex));
                    });
        }
    }

    /**
     * An inner class built once per bind. The title and content ids come from a different R class
     * than the other views, so the layout must use those exact ids.
     */
    class ViewHolder extends BaseStackPagerAdapter.ViewHolder {
        public View mRoot;
        public CircleImageView mAvatar;
        public TextView mTitle;
        public ImageView mGoTo;
        public TextView mContent;
        public CardView mBackground;
        public ImageView mImageBackground;
        public TextView mEnterRoom;
        public ImageView mIvNotifyClose;
        public ImageView mIvNotifyConnect;

        public ViewHolder(View root) {
            super(root);
            mRoot = root;
            mAvatar = root.findViewById(R.id.iv_notify_icon);
            mBackground = root.findViewById(R.id.body);
            mTitle = root.findViewById(com.yy.pushsvc.R.id.tv_title);
            mContent = root.findViewById(com.yy.pushsvc.R.id.tv_content);
            mGoTo = root.findViewById(R.id.iv_goto);
            mImageBackground = root.findViewById(R.id.iv_notify_background);
            mEnterRoom = root.findViewById(R.id.tv_notify_enter);
            mIvNotifyConnect = root.findViewById(R.id.iv_notify_connect);
            mIvNotifyClose = root.findViewById(R.id.iv_notify_close);

        }
    }


    /**
     * Static, with weak references, so a slow user lookup does not keep the views alive. If either
     * view has been collected by the time the result arrives, the result is dropped.
     */
    private static class InnerConsumer implements Consumer<UserInfo> {
        public WeakReference<TextView> textView;
        public WeakReference<CircleImageView> icon;

        public InnerConsumer(TextView titleView, CircleImageView headerView) {
            this.textView = new WeakReference<>(titleView);
            this.icon = new WeakReference<>(headerView);
        }

        @Override
        public void accept(UserInfo userInfo) throws Exception {
            if (textView.get() != null && icon.get() != null) {
                // Avatar and nickname are set only together, once both views are confirmed still
                // reachable.
                FaceHelper.loadFace(userInfo.iconUrl, 0, FaceHelper.FaceType.FriendFace, icon.get());
                textView.get().setText(userInfo.nickName);
            }
        }
    }

}
