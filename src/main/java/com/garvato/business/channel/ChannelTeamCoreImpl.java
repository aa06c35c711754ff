/*
 * Sends invitations, image messages and GVP method messages to lists of users as one-to-one IM
 * messages. A channel-join invite is built in three asynchronous steps. First, requestInviteMsg
 * stores a PendingInvite under the current top sid and asks for the online user list. Then
 * onUpdateOnlineUserIdList records the online count and requests team member icons. Finally,
 * onGetTeamMembersIcon fills in the icon info, builds the message, hands it to the stored callback
 * and drops the entry. Both callbacks act only on the channel that is current when they arrive.
 */
package com.garvato.business.channel;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.core.CoreBase;
import app.core.CoreClient;
import app.core.CoreManager;

import app.im.gvp.util.GvpMessageUtil;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypSyRoomplay;
import com.garvato.business.sydedex.ChannelMemberInOutManager;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.IOnlineUserCore;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.im.IIm1v1Core;
import com.garvato.business.im.gvpprotocol.method.InviteAmuseMethod;
import com.garvato.business.im.gvpprotocol.method.InviteGameLinkMethod;
import com.garvato.business.im.gvpprotocol.method.InviteJoinChannelMethod;
import com.garvato.business.sociaty.ISociatyApiClient;
import com.garvato.business.sociaty.SociatyApiCore;
import com.garvato.business.user.UserInfo;
import com.garvato.common.core.CoreError;
import com.ixnofen.R;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ChannelTeamCoreImpl extends CoreBase implements ChannelTeamCore {
    public static final String TAG = "ChannelTeamCoreImpl";

    public ChannelTeamCoreImpl() {
        CoreManager.registerClient(this);
    }

    /**
     * Holds at most one unfinished invite per top sid. A second invite for the same channel made
     * before the first completes replaces it, so only the newer callback fires.
     */
    public final Map<Long, PendingInvite> pendingInvites = new ConcurrentHashMap<>();

    @Override
    public void sendInvite(List<Long> uidList, String inviteType) {
        sendInviteToUsers(uidList, inviteType);
    }

    @Override
    public void sendImageMsg(List<Long> uidList, String imageUrl) {
        sendImageMsgToUsers(uidList, imageUrl);
    }


    /**
     * Works only when a login user is cached. The message carries the given uid, the sender's nick
     * and the current top and sub sid.
     */
    @Override
    public void sendInviteCall(List<Long> uidList, long uid) {
        if (CoreManager.getUserCore().getCacheLoginUserInfo() == null) {
            MLog.warn(TAG, "sendInviteCall myUserInfo is null. Don't send invite msg.");
            return;
        }

        InviteAmuseMethod.MethodParams params = new InviteAmuseMethod.MethodParams();
        params.uid = uid;
        if (CoreManager.getUserCore().getCacheLoginUserInfo() != null) {
            params.nick = CoreManager.getUserCore().getCacheLoginUserInfo().nickName;
        }
        // With no nickname, the nick falls back to the auth user id as text, for example a user id
        // of 12345 becomes "12345".
        if (StringUtils.isEmpty(params.nick)) {
            params.nick = String.valueOf(CoreManager.getAuthCore().getUserId());
        }
        params.topSid = CoreManager.getSydeDexCore().getCurrentTopSid();
        params.subSid = CoreManager.getSydeDexCore().getCurrentSubSid();

        // The message is built even for an empty list but is only sent when at least one uid is
        // given.
        String content = GvpMessageUtil.createMethodMessage("inviteAmuse", params);
        if (!FP.empty(uidList))
            sendMsgToUsers(uidList, content);
    }

    @Override
    public void inviteGameLink(List<Long> qqIds, List<Long> yyIds, long wxId, InviteGameLinkMethod.MethodParams params) {
        // The game link goes to the picked users as a 1v1 GVP message; groups (qqIds) and a
        // channel (wxId) have no sender by id here and get nothing.
        String content = GvpMessageUtil.createMethodMessage(InviteGameLinkMethod.NAME, params);
        if (!FP.empty(yyIds))
            sendMsgToUsers(yyIds, content);
    }

    /**
     * Sends the same content once per uid in list order; a duplicate uid receives the message
     * twice.
     */
    public final void sendMsgToUsers(@NonNull List<Long> uidList, String content) {
        for (long uid : uidList) {
            CoreManager.getCore(IIm1v1Core.class).send1v1Msg(uid, content);
        }

    }

    /**
     * Returns at once without a cached login user or a current channel. Otherwise the users are
     * messaged only later, when the pending invite completes through the online-list and icon
     * callbacks.
     */
    public final void sendInviteToUsers(List<Long> uidList, String inviteType) {
        UserInfo myUserInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
        if (myUserInfo == null) {
            MLog.warn(TAG, "buildInviteMsg myUserInfo is null. Don't send invite msg.");
            return;
        }
        final MobileChannelInfo mobileChannelInfo = CoreManager.getSydeDexCore().getCurrentMobileChannelInfo();
        if (mobileChannelInfo != null) {
            requestInviteMsg(myUserInfo, mobileChannelInfo, inviteType, new GetInviteMsgCallback() {
                @Override
                public void onGetInviteMsg(String inviteMsg) {
                    // The list is checked when the callback runs, not when the invite is
                    // requested.
                    if (!FP.empty(uidList)) {
                        sendInvite2User(inviteMsg, uidList, mobileChannelInfo.getTopSid(), mobileChannelInfo.getSubSid());
                    }
                }
            });
        } else {
            MLog.warn(TAG, "buildInviteMsg mobileChannelInfo is null. Don't send invite msg.");
            return;
        }

    }


    /**
     * Returns quietly for an empty list, and also when no login user is cached, even though the
     * user info itself is not otherwise used.
     */
    public final void sendImageMsgToUsers(List<Long> uidList, String imageUrl) {
        if (FP.empty(uidList)) {
            return;
        }
        UserInfo myUserInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
        if (myUserInfo == null) {
            MLog.warn(TAG, "buildGameLinkMsg myUserInfo is null. Don't send invite msg.");
            return;
        }
        if (!FP.empty(uidList)) {
            for (long uid : uidList) {
                CoreManager.getCore(IIm1v1Core.class).send1v1ImageMsg(uid, imageUrl);
            }
        }
    }

    /**
     * The channel info must be non-null, since its top sid is read at once to key the pending
     * invite.
     */
    public final void requestInviteMsg(UserInfo myUserInfo, MobileChannelInfo mobileChannelInfo, String inviteType, GetInviteMsgCallback callback) {
        PendingInvite invite = new PendingInvite(myUserInfo, mobileChannelInfo, callback, inviteType);
        pendingInvites.put(mobileChannelInfo.getTopSid(), invite);

        // The invite is completed once the online user list and the member icons have arrived
        CoreManager.getSydeDexCore().requestChannelOnlineUserList(1, 9);
    }

    //发送给用户邀请语
    public final void sendInvite2User(final String inviteJoinChannelMsg, final List<Long> uidList, long topSid, long subSid) {
        // Every uid gets the same prebuilt message as a client system message with a null action
        // type.
        MLog.info(TAG, "sendInvite2User msg:%s", inviteJoinChannelMsg);
        for (long uid : uidList) {
            CoreManager.getCore(IIm1v1Core.class).send1v1ClientSysMsgWithActionType(uid, inviteJoinChannelMsg, null);
        }
    }


    /**
     * Returns an empty string when myUserInfo is null; mobileChannelInfo must be non-null because
     * its fields are read directly.
     */
    public final String buildInviteJoinChannelMsg(UserInfo myUserInfo, String memberLogo, MobileChannelInfo mobileChannelInfo, long memberCount, String inviteType) {
        String inviteJoinChannelMsg = "";
        if (myUserInfo != null) {
            InviteJoinChannelMethod.InviteJoinChannelMethodParams params = new InviteJoinChannelMethod.InviteJoinChannelMethodParams();
            params.uid = myUserInfo.userId;
            params.nick = myUserInfo.nickName;
            params.sid = mobileChannelInfo.getTopSid();
            params.ssid = mobileChannelInfo.getSubSid();
            params.msid = mobileChannelInfo.channelId;
            params.channelLogo = mobileChannelInfo.getThumbnailUrl();
            // Invite type "1" replaces the channel name with fixed text. Any other type uses the
            // top channel name in a top channel, and the sub channel name otherwise.
            if ("1".equals(inviteType)) {
                params.channelName = "\u6211\u60f3\u548c\u4f60\u4e00\u8d77\u767b\u4e0a\u544a\u767d\u5899";
            } else {

                if (mobileChannelInfo.isTopSid()) {
                    params.channelName = mobileChannelInfo.channelName;
                } else {
                    params.channelName = mobileChannelInfo.subChannelName;
                }
            }
            params.memberCount = memberCount;
            // The member names field is the invite_join_channel string resource formatted with the
            // sender's nickname.
            params.memberNames = String.format(getContext().getString(R.string.invite_join_channel), myUserInfo.nickName);
            params.memberLogo = memberLogo;
            // The notice title comes from the channel notice cached for this top sid, and is empty
            // when there is no notice or its title is empty.
            YypSyRoomplay.ChannelNotice channelNotice = ChannelMemberInOutManager.getInstance().getChannelNotice(String.valueOf(mobileChannelInfo.getTopSid()));
            String noticeText = "";
            if (channelNotice != null && !TextUtils.isEmpty(channelNotice.getTitle())) {
                noticeText = channelNotice.getTitle();
            }
            // As with the channel name, type "1" uses fixed text and every other type uses the
            // channel notice title.
            if ("1".equals(inviteType)) {
                params.channelNoticeTitle = "\u6211\u548c\u4f60\u4e4b\u95f4\u8fd8\u5dee\u4e00\u5957\u544a\u767d\u7279\u6548\uff01";
            } else {
                params.channelNoticeTitle = noticeText;
            }
            params.inviteType = inviteType;
            inviteJoinChannelMsg = GvpMessageUtil.createMethodMessage("inviteJoinChannel", params);
            MLog.info(TAG, "buildInviteMsg %s", inviteJoinChannelMsg);
        }

        return inviteJoinChannelMsg;
    }




    /**
     * Completes the pending invite for counterSign, which is matched against the current top sid.
     * An error is only logged, so the invite is still sent with whatever icon info arrived.
     */
    @CoreClient(coreClientClass = ISociatyApiClient.class)
    public void onGetTeamMembersIcon(CoreError coreError, long counterSign, String teamMemberIconInfo) {
        MLog.info(TAG, "onGetTeamMembersIcon counterSign:%d iconUrl:%s", counterSign, teamMemberIconInfo);
        if (coreError != null) {
            MLog.error(TAG, "onGetTeamMembersIcon", coreError);
        }

        MobileChannelInfo mobileChannelInfo = CoreManager.getSydeDexCore().getCurrentMobileChannelInfo();
        if (mobileChannelInfo == null || counterSign != mobileChannelInfo.getTopSid()) {
            return;
        }

        // The two-argument remove deletes the entry only while it still maps to this same invite,
        // so a newer invite stored under the same sid during dispatch is kept.
        PendingInvite pendingInvite = pendingInvites.get(counterSign);
        if (pendingInvite != null) {
            pendingInvite.iconUrl = teamMemberIconInfo;
            pendingInvite.dispatchInviteMsg();
            ((ConcurrentHashMap<Long, PendingInvite>) pendingInvites).remove(counterSign, pendingInvite);
        }
    }


    /**
     * Runs on every online user list update, not only ones this class asked for. A non-empty,
     * error-free list while an invite is pending for the current channel moves it on to the icon
     * request.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onUpdateOnlineUserIdList(LinkedList<Long> onlineUserIdList, CoreError coreError) {
        MLog.info(TAG, "onUpdateOnlineUserIdList list:%s error:%s", onlineUserIdList, coreError);
        // On an error or an empty list the pending invite is left in place and waits for a later
        // update.
        if (coreError == null && !FP.empty(onlineUserIdList)) {
            MobileChannelInfo mobileChannelInfo = CoreManager.getSydeDexCore().getCurrentMobileChannelInfo();
            if (mobileChannelInfo == null) {
                return;
            }
            PendingInvite pendingInvite = pendingInvites.get(mobileChannelInfo.getTopSid());
            if (pendingInvite == null) {
                return;
            }
            UserInfo myUserInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
            if (myUserInfo == null) {
                MLog.warn(TAG, "buildInviteMsg myUserInfo is null. Don't send invite msg.");
                return;
            }

            // The online count is stored before the icon request so it is ready when
            // onGetTeamMembersIcon builds the message.
            pendingInvite.onlineNum = CoreManager.getCore(IOnlineUserCore.class).getOnlineNum();
            CoreManager.getCore(SociatyApiCore.class).reqTeamMembersIcon(myUserInfo.userId, mobileChannelInfo.getTopSid(), onlineUserIdList);
        }
    }

    /**
     * Collects everything the invite message needs across the two callbacks. The inner class is
     * non-static because dispatch calls the outer buildInviteJoinChannelMsg.
     */
    private class PendingInvite {
        public UserInfo userInfo;
        /**
         * Holds the invite type passed to requestInviteMsg, which decides the fixed texts such as
         * the one used for type "1".
         */
        public String inviteText;
        public MobileChannelInfo channelInfo;
        public GetInviteMsgCallback callback;
        /**
         * Stays null until onGetTeamMembersIcon sets it; it becomes the message's member logo.
         */
        public String iconUrl;
        public long onlineNum;

        public PendingInvite(UserInfo userInfo, MobileChannelInfo mobileChannelInfo, GetInviteMsgCallback callback, String inviteText) {
            this.userInfo = userInfo;
            this.callback = callback;
            this.channelInfo = mobileChannelInfo;
            this.inviteText = inviteText;
        }

        /**
         * Builds the message from the collected fields and passes it to the callback, if there is
         * one.
         */
        public void dispatchInviteMsg() {
            String msg = buildInviteJoinChannelMsg(userInfo, iconUrl, channelInfo, onlineNum, inviteText);
            deliverInviteMsg(msg);
        }

        public final void deliverInviteMsg(String inviteMsg) {
            if (callback != null) {
                callback.onGetInviteMsg(inviteMsg);
            }
        }
    }


    private interface GetInviteMsgCallback {
        public void onGetInviteMsg(String inviteMessage);
    }

}
