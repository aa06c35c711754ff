/*
 * Turns an incoming IM message into an in-app notice and publishes it on the RxUtils bus under
 * K_APP_SCOPE_NOTIFY_EVENT. showNotification first drops duplicate, empty, self-sent and stale
 * messages. It then builds a title, a jump URL and preview text into a PbAppNotice whose notice
 * type comes from buildNoticeBase. seqIdByUid keeps the last shown seqId per sender for duplicate
 * checks.
 */
package app.common;

import android.text.TextUtils;

import app.im.gvp.util.GvpMessageUtil;

import com.yy.mobile.richtext.media.ImVoiceFilter;
import com.yy.mobile.richtext.media.ImageFilter;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypView;
import com.garvato.business.im.Im1v1MsgInfo;
import com.garvato.business.im.MessageType;
import com.garvato.business.im.MyMessageInfo;
import com.garvato.business.im.gvpprotocol.base.Method;
import com.garvato.business.im.gvpprotocol.method.CommonTipMethod;
import com.garvato.business.im.gvpprotocol.method.InviteGameLinkMethod;
import com.garvato.business.im.gvpprotocol.method.RichTextMethod;

import app.core.CoreManager;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 使用appview方式显示消息
 */
public class NotifyUtils {

    /**
     * Maps a sender uid to the seqId of the last notice shown for that sender. A new seqId
     * replaces the old one, so only the latest per sender is kept.
     */
    public static volatile ConcurrentHashMap<Long, String> seqIdByUid = new ConcurrentHashMap<>();

    public static void showNotification(final MyMessageInfo messageInfo, Im1v1MsgInfo im1v1MsgInfo) {

        // The sender uid comes from im1v1MsgInfo and falls back to 0 when it is null, so such
        // messages are compared with the user id as 0.
        long currentUid = im1v1MsgInfo != null ? im1v1MsgInfo.getSendUid() : 0L;
        if (messageInfo == null) {
            return;
        }
        if (im1v1MsgInfo != null && im1v1MsgInfo.seqId != null) {
            // containsValue scans every entry, so a seqId matches no matter which sender it was
            // stored under.
            if (seqIdByUid.containsValue(im1v1MsgInfo.seqId)) {
                //消息已展示
                return;
            }
        }
        if (FP.empty(messageInfo.msgText)) {
            //空消息
            return;
        }
        if (currentUid == CoreManager.getAuthCore().getUserId()) {
            return;
        }
        //不显示过旧的离线消息
        long timeStamp = messageInfo.sendTime / 1000;
        if (isTimestampStale(timeStamp)) {
            return;
        }

        //拼标题
        String title = "";
        if (messageInfo.msgType == MessageType.SYSTEM_MSG) {
            title = "系统消息";
        } else {
            if (!FP.empty(messageInfo.senderName)) {
                title = messageInfo.senderName;
            }
        }

        //拼跳转地址
        String mUrl;
        if (messageInfo.msgType == MessageType.SYSTEM_MSG) {
            mUrl = String.format("yygamevoice://GVJump/Jump/im/system_msg?uid=%s", "" + messageInfo.senderUid);
        } else {
            mUrl = String.format("yygamevoice://GVJump/Jump/im/personal_chat?uid=%s", "" + messageInfo.senderUid);
        }

        //获取appview样式的bean
        YypView.PbAppNotice prototype = buildNoticeBase(messageInfo);
        switch (messageInfo.msgType) {
            //私聊消息
            case FriendMsg:
            case Stranger:
            case SayHello:
            case SYSTEM_MSG:
                // A negative unread count drops the message without publishing it or recording its
                // seqId.
                if (messageInfo.unReadCount < 0) {
                    //未读消息小于0（消息无效，过滤）
                    break;
                }
                YypView.PbAppNotice pb = prototype.toBuilder()
                        .setContext(buildPreviewText(messageInfo.msgText, im1v1MsgInfo))
                        .setTitle(title)
                        .setJumpUrl(mUrl)
                        .setImage(messageInfo.senderPhotoUrl == null ? "" : messageInfo.senderPhotoUrl)
                        .setSenderUid(messageInfo.senderUid)
                        .setMsgText(messageInfo.msgText)
                        .setDuration(5)
                        .build();
                // The seqId is stored only once a notice is built, so only published messages
                // count as already shown.
                if (im1v1MsgInfo != null && im1v1MsgInfo.getSeqId() != null) {
                    seqIdByUid.put(messageInfo.senderUid, im1v1MsgInfo.getSeqId());
                }
                RxUtils.instance().push("K_APP_SCOPE_NOTIFY_EVENT", pb);
                break;
            default:
                //其他消息忽略
                break;
        }
    }

    /**
     * Measures the distance between a timestamp in seconds and now, in either direction since
     * Math.abs is used. A message is stale when the two are at least 60000 seconds apart: one sent
     * 70000 seconds ago returns true, and one sent 100 seconds ago returns false.
     */
    public static boolean isTimestampStale(long timeStamp) {
        boolean result = false;
        long currentTimestamp = System.currentTimeMillis() / 1000;
        long interval = Math.abs(System.currentTimeMillis() / 1000 - timeStamp);
        MLog.info("NotifyFloatViewUtils", "msg timeStamp: %s, current timeStamp: %s, interval: %s", timeStamp, currentTimestamp, interval);
        result = interval >= 60000L;
        return result;
    }

    /**
     * 返回appNotice的NoticeType
     */
    public static YypView.PbAppNotice buildNoticeBase(MyMessageInfo messageInfo) {
        // FriendMsg and SYSTEM_MSG each get their own notice type, Stranger and SayHello share
        // one, and any other type gets "common".
        switch (messageInfo.msgType) {
            case FriendMsg:
                return YypView.PbAppNotice.newBuilder()
                        .setNoticeType("im1to1 ")
                        .build();
            case Stranger:
            case SayHello:
                return YypView.PbAppNotice.newBuilder()
                        .setNoticeType("strangerMsg")
                        .build();
            case SYSTEM_MSG:
                return YypView.PbAppNotice.newBuilder()
                        .setNoticeType("sysMsg")
                        .build();
            default:
                return YypView.PbAppNotice.newBuilder()
                        .setNoticeType("common")
                        .build();
        }
    }

    /**
     * A null message gives an empty string. A message carrying a GVP method maps to fixed or
     * parameter-based text by method name. Otherwise, image or GIF messages get an image tag,
     * voice messages get a voice tag, and plain text is returned unchanged.
     */
    public static String buildPreviewText(String msg, Im1v1MsgInfo im1v1MsgInfo) {
        String notificationText = "";
        if (msg == null) {
            notificationText = "";
        } else {
            Method method = GvpMessageUtil.extractMethod(msg);
            if (method != null) {
                switch (method.getName()) {
                    case "inviteJoinChannel":
                        return "[房间邀请]邀请你进入房间";
                    case "inviteJoinTeam": {
                        return "等你来组队";
                    }
                    case "gameLink":
                        // Casts the extracted method to InviteGameLinkMethod for this name; the
                        // preview is the app description and app name on two lines.
                        InviteGameLinkMethod.MethodParams params = ((InviteGameLinkMethod) method).getParams();
                        return params.appDesc + "\n" + params.appName;
                    case "welcomeNewMember":
                        return "新成员来报道啦";
                    case "inviteAmuse":
                        return "邀请你一起聊天";
                    case "richText":
                        return ((RichTextMethod.MethodParams) method.getParams()).title;
                    case "commonTip": {
                        CommonTipMethod.MethodParams p_inviteTip = (CommonTipMethod.MethodParams) method.getParams();
                        // A non-empty session name takes precedence over the tip's message text.
                        if (!TextUtils.isEmpty(p_inviteTip.getSessionName())) {
                            return p_inviteTip.getSessionName();
                        } else {
                            return p_inviteTip.getMsgText();
                        }
                    }
                    default:
                        return "你有一条新消息，请通过最新版多玩语音查看";
                }
            } else if (ImageFilter.isImageMessage(msg) || (im1v1MsgInfo != null && im1v1MsgInfo.isGifEmoji())) {
                return "[图片]";
            } else if (ImVoiceFilter.isImVoiceMessage(msg)) {
                return "[语音]";
            } else {
                return msg;
            }
        }
        return notificationText;
    }
}
