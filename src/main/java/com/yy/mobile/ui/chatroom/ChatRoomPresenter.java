package com.yy.mobile.ui.chatroom;

import android.widget.Toast;

import com.duowan.sydedex.R;
import com.yy.mobile.richtext.ChannelTicketFilter;
import com.yy.mobile.richtext.YGroupTicketFilter;
import com.yy.mobile.richtext.media.ImVoiceFilter;
import com.yy.mobile.richtext.media.ImageFilter;
import com.yy.mobile.richtext.media.MediaFilter;
import com.yy.mobile.ui.im.chat.ChatPresenter;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.HttpsUrlHelpers;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.chatroom.ChatRoomStore;
import com.garvato.business.chatroom.GroupMemberService;
import com.garvato.business.chatroom.member.MemberListStore;
import com.garvato.business.im.IImDbCore;
import com.garvato.business.im.IImFriendClient;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.im.IImGroupClient;
import com.garvato.business.im.IImGroupCore;
import com.garvato.business.im.IImGroupMsgClient;
import com.garvato.business.im.IImGroupMsgDao;
import com.garvato.business.im.ImGroupInfo;
import com.garvato.business.im.ImGroupMsgCore;
import com.garvato.business.im.ImGroupMsgInfo;
import com.garvato.business.im.gvpprotocol.base.AtMemberMsgMethod;
import com.garvato.business.im.gvpprotocol.base.Method;
import com.garvato.business.sociaty.team.TeamMsgHelper;
import com.garvato.business.strategy.GameLinkStrategy;
import com.garvato.common.core.CoreError;
import app.core.CoreClient;
import app.im.chat2.ImUserInfoRecord;
import app.im.gvp.util.GvpMessageUtil;
import app.core.CoreLocator;
import app.core.CoreManager;
import com.garvato.common.db.DbHub;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class ChatRoomPresenter extends ChatPresenter<ImGroupMsgInfo> {

    private static final String TAG = "ChatRoomPresenter";
    /**
     * Shared buffer of sender uids missing from the friend cache. Every receive handler fills it,
     * sends it in one queryUserInfo call and clears it, so a later batch does not repeat earlier
     * uids. A sender with several messages is added once per message.
     */
    private List<Long> uids = new ArrayList<>();
    private String path = "";
    private ArrayList<String> urls = new ArrayList<>();

    private ImGroupInfo groupInfo;
    private IImGroupCore imGroupCore;
    private ImGroupMsgCore imGroupMsgCore;

    private IChatRoomView mGroupChatView = null;
    public static final String GROUP_INFO_KEY = "group_info_key";
    private boolean isMini = false;

    public ChatRoomPresenter(IChatRoomView mGroupChatView, boolean mini) {
        super(mGroupChatView);

        isMini = mini;

        mImDb = DbHub.get(IImDbCore.class);
        this.mGroupChatView = mGroupChatView;
        // MemberListStore is a shared singleton, so member data left from another room is cleared
        // here; initGroupInfo then sets the new gid.
        MemberListStore.INSTANCE.resetData();
    }

    /**
     * Falls back to a placeholder group named "YY群" when ChatRoomStore has no entry, and registers
     * fid with the group. History starts from the newest 20 messages; -1 and 0 mean no anchor, as
     * in getHistoryMessage. requestData needs groupInfo, so it has to come last.
     */
    public void initGroupInfo(long gid, long fid) {
        imGroupCore = CoreLocator.get(IImGroupCore.class);
        imGroupMsgCore = CoreLocator.get(ImGroupMsgCore.class);

        groupInfo = ChatRoomStore.INSTANCE.getGroupInfo(gid);

        if (groupInfo == null) {
            groupInfo = new ImGroupInfo();
            groupInfo.groupId = gid;
            groupInfo.folderId = fid;
            groupInfo.groupName = "YY群";
            groupInfo.folderName = "YY群";
            imGroupCore.addGroupMembers(gid, new ArrayList<Long>() {{
                add(fid);
            }});
        } // 如果未获取到group信息，则新建一个。
        MemberListStore.INSTANCE.setGid(gid);

        imGroupMsgCore.loadHistory(gid, fid, -1, 0, 20);
        imGroupMsgCore.queryUnreadCount(gid, fid);
        imGroupMsgCore.queryFirstUnread(gid, fid);

        requestData();
    }

    /**
     * groupInfo is null until initGroupInfo runs, so resume and pause do nothing before that.
     */
    public void onResume() {
        if (groupInfo != null) {
            imGroupMsgCore.resumeGroup(groupInfo.groupId, groupInfo.folderId);
        }
    }

    @Override
    public void onPause() {
        if (groupInfo != null) {
            imGroupMsgCore.pauseGroup(groupInfo.groupId, groupInfo.folderId);
        }
    }

    @Override
    public boolean query1v1orGroupMessage() {
        return false;
    }

    @Override
    public void handleImageMessage(ImGroupMsgInfo msgInfo, String urlPath) {
        CoreManager.getCore(ImGroupMsgCore.class).updateImagePath(msgInfo, urlPath);
        mGroupChatView.getChatAdapter().notifyDataSetChanged();
    }

    @Override
    public void handleImageMessage(String imgPath) {
        if (FP.empty(imgPath)) {
            MLog.error(TAG, "personal handleImageMessage path is NULL");
            return;
        }
        // A null result from buildImageMsg means the arguments were rejected; the user gets a
        // toast and nothing is added.
        ImGroupMsgInfo imageInfo = CoreManager.getCore(ImGroupMsgCore.class).buildImageMsg(groupInfo.groupId, groupInfo.folderId, imgPath, mUserInfo.nickName);
        if (imageInfo == null) {
            final Toast toast = Toast.makeText(mGroupChatView.getContext(), R.string.send_msg_param_invalid, Toast.LENGTH_SHORT);
            toast.show();
        } else {
            mGroupChatView.getChatAdapter().addData(imageInfo);
            mGroupChatView.setSelection(mGroupChatView.getChatAdapter().getCount());
        }
    }

    @Override
    public void queryImageMessage(String msgIndex, MediaFilter.MediaInfo imgInfo) {
        MLog.debug(TAG, "zs -- queryImageMessage paths  " + msgIndex + " tag  " + imgInfo);
        NavigationUtils.toPhotoViewPagerDisPlay(mGroupChatView.getContext(), (int) groupInfo.groupId, (int) groupInfo.folderId,
                HttpsUrlHelpers.translateToValidHttpsImDownUrl(msgIndex),
                2, mGroupChatView.getChatAdapter().getCount(), imgInfo);
    }

    /**
     * Returns null when the group or user is not known yet. A non-null tag must be an
     * ImGroupMsgInfo, and its timeStamp is passed to buildImageMsgAt.
     */
    @Override
    public ImGroupMsgInfo createImageMessage(MediaFilter.MediaInfo imgInfo) {
        ImGroupMsgInfo imageInfo;
        if (groupInfo == null || mUserInfo == null) {
            MLog.error(TAG, "createImageMessage error, groupinfo = " + groupInfo + ", userinfo = " + mUserInfo);
            imageInfo = null;
        } else if (imgInfo.tag != null) {
            ImGroupMsgInfo tempInfo = (ImGroupMsgInfo) imgInfo.tag;
            imageInfo = imGroupMsgCore.buildImageMsgAt(groupInfo.groupId, groupInfo.folderId, imgInfo.content, mUserInfo.nickName, tempInfo.timeStamp);
        } else {
            imageInfo = imGroupMsgCore.buildImageMsg(groupInfo.groupId, groupInfo.folderId, imgInfo.content, mUserInfo.nickName);
        }
        return imageInfo;
    }

    /**
     * Chooses the folder name for a folder and the group name otherwise; groupInfo must be set.
     */
    public String getGroupOrFolderName() {
        return groupInfo.isFolder() ? groupInfo.folderName : groupInfo.groupName;
    }

    @Override
    public boolean sendMessage(String text) {
        return sendMessage(text, Collections.EMPTY_SET);
    }

    public boolean sendMessage(String text, Collection<Long> forbiddenedAtUids) {
        ImGroupMsgInfo imgInfo;
        boolean isSuccess = false;
        if (super.sendMessage(text)) {
            imgInfo = sendChatMsg(groupInfo.groupId, text, mUserInfo.nickName, forbiddenedAtUids);

            // Only sendType 34 puts the message in the list. Any other value shows the banned
            // toast, and true is still returned because super.sendMessage accepted the text.
            if (imgInfo.sendType == 34) {
                MLog.debug(TAG, "sendMessage sendUid = " + imgInfo.sendUid);
                mGroupChatView.getChatAdapter().addData(imgInfo);
                mGroupChatView.setSelection(mGroupChatView.getChatAdapter().getCount());
            } else {
                final Toast toast = Toast.makeText(mGroupChatView.getContext(), R.string.str_you_are_banned, Toast.LENGTH_SHORT);
                toast.show();
            }

            isSuccess = true;
        }
        return isSuccess;
    }

    private ImGroupMsgInfo sendChatMsg(long groupId, String text, String nickName, Collection<Long> forbiddenedAtUids) {
        ImGroupMsgInfo imgInfo;
        // A non-empty set sends an @-message. It carries the atMembers payload and an invite link,
        // and the @ count is reduced once per send however many uids are named.
        if (!FP.empty(forbiddenedAtUids)) {
            List<Long> atUids = new ArrayList<>(forbiddenedAtUids);
            String atUrl = buildAtMsg(groupId, atUids, CoreManager.getAuthCore().getUserId(), text);
            reduceAtNum(groupId, MemberListStore.INSTANCE.getMyRole());

            MLog.info(TAG, "send at message.. %s", atUrl);
            String inviteUrl = TeamMsgHelper.buildInviteMsg(getContext(), mUid, nickName, groupInfo.groupId, groupInfo.groupName, text);
            imgInfo = imGroupMsgCore.sendAtMsg(groupId, groupId, atUrl, inviteUrl, nickName, forbiddenedAtUids);
        } else {
            imgInfo = imGroupMsgCore.sendMsg(groupId, groupId, text, nickName);
        }
        return imgInfo;
    }

    private String buildAtMsg(long groupId, List<Long> true_AtList, long mUid, String text) {
        // Stays empty when true_AtList is empty; otherwise holds the atMembers payload built by
        // GvpMessageParser.
        String atDataString = "";
        if (!FP.empty(true_AtList)) {
            AtMemberMsgMethod.AtParams atParams = new AtMemberMsgMethod.AtParams();
            atParams.groupId = groupId;
            atParams.atUids = true_AtList;
            atParams.senderUid = mUid;
            atParams.content = text;

            atDataString = GvpMessageUtil.createMethodMessage("atMembers", atParams);
            MLog.info(TAG, "buildAtMsg %s", atDataString);
        }
        return atDataString;
    }

    /**
     * The local count in GroupMemberService is reduced at once. The remote result is only logged,
     * so a failure does not restore the local count.
     */
    private void reduceAtNum(final long groupId, final int role) {
        CoreManager.getCore(GroupMemberService.class).reduceAtCount(groupId);
        GameLinkStrategy.getInstance().reduceAt(groupId, role).a(1L).subscribe(new Consumer<String>() {
            @Override
            public void accept(String data) throws Exception {
                MLog.info(TAG, "reduceAtNum %s", data);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MLog.error(TAG, "reduce at number fail", throwable);
            }
        });
    }

    /**
     * Records false for this folder in mFirstMsg only when the map exists and has no entry yet, so
     * an existing value is kept.
     */
    public void sendImageMessage(ImGroupMsgInfo msg) {

        if (mFirstMsg != null && mFirstMsg.get(groupInfo.folderId) == null) {
            mFirstMsg.put(groupInfo.folderId, false);
        }
        imGroupMsgCore.sendImageMsg(msg);
        mGroupChatView.setSelection(mGroupChatView.getChatAdapter().getCount());
    }

    private boolean isThisGroup(ImGroupMsgInfo imgInfo) {
        return isThisGroup(imgInfo.groupId, imgInfo.folderId);
    }

    private boolean isThisGroup(ImGroupInfo group) {
        return isThisGroup(group.groupId, group.folderId);
    }

    /**
     * Matches on folderId alone; gid is not compared.
     */
    private boolean isThisGroup(long gid, long fid) {
        return groupInfo.folderId == fid;
    }

    /**
     * Creates a request context for IMFriendCore
     *
     * @return request context map
     */
    private Map<Long, String> createFriendCoreContext() {
        // The same key and TAG value are checked by isFriendCoreContext. That lets
        // onRequestImBaseUserInfo ignore user-info replies requested by other callers of
        // IImFriendCore.
        return Collections.singletonMap(1193046L, TAG);
    }

    /**
     * A null msg loads the newest page; otherwise paging is anchored on that message's timeStamp
     * and seqId.
     */
    @Override
    public void getHistoryMessage(ImGroupMsgInfo msg, int requestCount) {
        if (msg != null) {
            imGroupMsgCore.loadHistory(groupInfo.groupId, groupInfo.folderId, msg.timeStamp, msg.seqId, requestCount);
        } else {
            imGroupMsgCore.loadHistory(groupInfo.groupId, groupInfo.folderId, -1, 0, requestCount);
        }
    }

    void deleteGroupMsg(ImGroupMsgInfo msg) {

        ImGroupMsgCore imGroupMsgCore = CoreLocator.get(ImGroupMsgCore.class);
        imGroupMsgCore.deleteMsg(msg);
    }

    void deleteGroupAllMsg(long groupId, long fid) {
        ImGroupMsgCore ImGroupMsgCore = CoreLocator.get(ImGroupMsgCore.class);
        ImGroupMsgCore.deleteAllMsgs(groupId, fid);
    }

    /**
     * True only when the map has the key and its value equals TAG. A null map or a missing key
     * gives false.
     */
    private boolean isFriendCoreContext(Map<Long, String> context) {
        if (context != null && context.containsKey(1193046L)) {
            final String report = context.get(1193046L);
            return report.equals(String.valueOf(TAG));
        }
        return false;
    }

    /**
     * For an image whose first path is a URL, the old entry is replaced by a freshly sent message.
     * A local path goes back to updateImagePath with the same entry. An image message with no
     * parsed paths is left untouched.
     */
    public void resendGroupMsg(ImGroupMsgInfo msg) {
        if (ImageFilter.isImageMessage(msg.msgText)) {
            List<MediaFilter.MediaInfo> paths = ImageFilter.getImageInfo(msg.msgText);
            if (!FP.empty(paths)) {
                boolean isUrl = ImageFilter.isUrl(paths.get(0).content);
                if (isUrl) {
                    mGroupChatView.getChatAdapter().removeData(msg);
                    msg = CoreLocator.get(ImGroupMsgCore.class).sendMsg(msg.groupId, msg.folderId, msg.msgText, msg.nickName);
                    mGroupChatView.getChatAdapter().addData(msg);
                } else {
                    CoreLocator.get(ImGroupMsgCore.class).updateImagePath(msg, paths.get(0).content);
                    mGroupChatView.getChatAdapter().notifyDataSetChanged();
                }
            }
        } else {
            // resend returns the message to show. As in sendMessage, only sendType 34 counts as
            // sent; anything else shows the banned toast.
            msg = CoreLocator.get(ImGroupMsgCore.class).resend(msg);
            if (msg.sendType == 34) {
                mGroupChatView.getChatAdapter().notifyDataSetChanged();
            } else {
                final Toast toast = Toast.makeText(mGroupChatView.getContext(), R.string.str_you_are_banned, Toast.LENGTH_SHORT);
                toast.show();
            }
        }
    }

    @CoreClient(coreClientClass = IImGroupClient.class)
    public void onKickGrpOrFldMemberNotify(long gid, long fid, String msg, long destUid, CoreError error) {
        MLog.debug(TAG, "groupId = " + gid + "; folderId = " + fid);
        if (error != null)
            return;
        if (!isThisGroup(gid, fid) || !mGroupChatView.isActivityResume())
            return;
        final Toast toast = Toast.makeText(mGroupChatView.getContext(), R.string.str_you_have_been_move_out_group, Toast.LENGTH_SHORT);
        toast.show();
        mGroupChatView.finish();
    }

    @CoreClient(coreClientClass = IImGroupMsgClient.class)
    public void onGChatMutalLoginSyncMsg(ImGroupMsgInfo gchatThisSide) {
        if (isThisGroup(gchatThisSide)) {
            mGroupChatView.getChatAdapter().addData(gchatThisSide);
        }
    }

    @CoreClient(coreClientClass = IImGroupMsgClient.class)
    public void onGChatMutalLoginSyncMsgForbidden(ImGroupMsgInfo gchatThisSide) {
        if (isThisGroup(gchatThisSide)) {
            mGroupChatView.getChatAdapter().addData(gchatThisSide);
        }
    }

    @CoreClient(coreClientClass = IImGroupMsgClient.class)
    public void onGChatMsgAuthRes(int authCode, long gid, long fid, long seqId) {
        MLog.debug(TAG, "zs -- onGChatMsgAuthRes authCode " + authCode + " gid " + gid + " fid " + fid + " seqId " + seqId);
        // Only authCode 2 is handled. That message's send type in the adapter is set to 32.
        if (authCode == 2 && isThisGroup(gid, fid)) {
            final Toast toast = Toast.makeText(mGroupChatView.getContext(), R.string.str_tips_admin_mode, Toast.LENGTH_SHORT);
            toast.show();
            mGroupChatView.getChatAdapter().setSendType(String.valueOf(seqId), 32);
        }
    }

    @CoreClient(coreClientClass = IImGroupMsgClient.class)
    public void onGChatMsgBanRes(long gid, long fid, int banTime) {
        if (isThisGroup(gid, fid)) {
            String tip = mGroupChatView.getContext().getString(R.string.str_tips_banned_time_format, banTime);
            final Toast toast = Toast.makeText(mGroupChatView.getContext(), tip, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @CoreClient(coreClientClass = IImFriendClient.class)
    public void updateFriendRemarkInfo(final long uid, String groupName) {
        CoreManager.getCore(IImFriendCore.class).requestUserInfo(uid);
    }

    /**
     * Drops messages with empty text. Voice, channel ticket, group ticket and team or channel
     * invite messages become clones with msgType 0 and a fixed notice, so the originals in msgs
     * keep their content.
     */
    private List<ImGroupMsgInfo> filterMsg(List<ImGroupMsgInfo> msgs) {
        List<ImGroupMsgInfo> imGroupMsgInfoList = new ArrayList<>();
        for (int i = 0; i < msgs.size(); i++) {
            if (FP.empty(msgs.get(i).msgText)) {
                continue;
            }

            ImGroupMsgInfo imGroupMsgInfo;
            if (ImVoiceFilter.isImVoiceMessage(msgs.get(i).msgText)
                    || ChannelTicketFilter.isChannelTicketMessage(msgs.get(i).msgText)
                    || YGroupTicketFilter.isYGroupTicketMessage(msgs.get(i).msgText)
                    || isOtherMessage(msgs.get(i).msgText)) {
                imGroupMsgInfo = msgs.get(i).clone();
                imGroupMsgInfo.msgType = 0;
                imGroupMsgInfo.msgText = "此消息语音球不支持，请到APP内查看";

                imGroupMsgInfoList.add(imGroupMsgInfo);
            } else {
                imGroupMsgInfo = msgs.get(i);
                imGroupMsgInfoList.add(imGroupMsgInfo);
            }
        }
        return imGroupMsgInfoList;
    }

    private boolean isOtherMessage(String msgText) {
        Method method = GvpMessageUtil.extractMethod(msgText);
        if (method != null && ("inviteJoinTeam".equals(method.getName()) || "inviteJoinChannel".equals(method.getName()))) {
            return true;
        }
        return false;
    }

    @CoreClient(coreClientClass = IImGroupMsgClient.class)
    public void onRecvGChatMsg(long gid, long fid, List<ImGroupMsgInfo> msgs) {
        MLog.debug(TAG, "onRecvGChatMsg gid = " + gid + "; fid = " + fid);
        if (msgs == null) {
            MLog.error(TAG, "Groupchat onRecvGChatMsg info is NULL");
            return;
        }
        if (!isThisGroup(gid, fid)) {
            return;
        }

        // 过滤当前消息的用户信息
        for (ImGroupMsgInfo groupMsg : msgs) {
            if (CoreManager.getCore(IImFriendCore.class).getUserInfo(groupMsg.sendUid) == null) {
                uids.add(groupMsg.sendUid);
            }
            mGroupChatView.setUser(CoreManager.getCore(IImFriendCore.class).getUserInfo(groupMsg.sendUid));
        }
        if (uids.size() > 0) {
            CoreManager.getCore(IImFriendCore.class).reqUserInfoBatch(new ArrayList<>(uids), (users, code, msg) -> onRequestImBaseUserInfo(users, createFriendCoreContext(), null));
            uids.clear();
        }
        // The filtered list is shown only in mini mode; the full screen shows msgs unchanged.
        List<ImGroupMsgInfo> showMsgs = filterMsg(msgs);
        if (isMini) {
            mGroupChatView.getChatAdapter().addData(showMsgs);
        } else {
            mGroupChatView.getChatAdapter().addData(msgs);
        }
    }


    @CoreClient(coreClientClass = IImGroupMsgClient.class)
    public void onRecvGChatMsgForbidden(long gid, long fid, List<ImGroupMsgInfo> msgs) {
        MLog.debug(TAG, "onRecvGChatMsgForbidden gid = " + gid + "; fid = " + fid);
        if (msgs == null) {
            MLog.error(TAG, "Group onRecvGChatMsgForbidden msgs is NULL");
            return;
        }
        if (!isThisGroup(gid, fid)) {
            return;
        }

        // 过滤当前消息的用户信息
        for (ImGroupMsgInfo groupMsg : msgs) {
            if (CoreManager.getCore(IImFriendCore.class).getUserInfo(groupMsg.sendUid) == null) {
                uids.add(groupMsg.sendUid);
            }
            mGroupChatView.setUser(CoreManager.getCore(IImFriendCore.class).getUserInfo(groupMsg.sendUid));
        }
        if (uids.size() > 0) {
            CoreManager.getCore(IImFriendCore.class).reqUserInfoBatch(new ArrayList<>(uids), (users, code, msg) -> onRequestImBaseUserInfo(users, createFriendCoreContext(), null));
            uids.clear();
        }
        // Unlike onRecvGChatMsg, no filtering is done here, even in mini mode.
        mGroupChatView.getChatAdapter().addData(msgs);

    }

    @CoreClient(coreClientClass = IImGroupMsgClient.class)
    public void onGetGroupMsgList(long groupId, final long folderId, List<ImGroupMsgInfo> msgList, long seqId, CoreError error) {
        MLog.debug(TAG, "gid = " + groupId + "; fid = " + folderId + "; error = " + error);
        if (error != null) {
            return;
        }
        if (!isThisGroup(groupId, folderId)) {
            return;
        }

        final List<ImGroupMsgInfo> recentMsgs = new ArrayList<>();
        // 过滤当前消息的用户信息
        for (ImGroupMsgInfo groupMsg : msgList) {
            // Each message's own group is checked as well, because the batch may contain messages
            // from other folders.
            if (isThisGroup(groupMsg)) {
                recentMsgs.add(groupMsg);
                mGroupChatView.getChatAdapter().setUser(Collections.singletonList(CoreManager.getCore(IImFriendCore.class).getUserInfo(groupMsg.sendUid)));
                if (CoreManager.getCore(IImFriendCore.class).getUserInfo(groupMsg.sendUid) == null) {
                    uids.add(groupMsg.sendUid);
                }
            }
        }
        if (uids.size() > 0) {
            CoreManager.getCore(IImFriendCore.class).reqUserInfoBatch(new ArrayList<>(uids), (users, code, msg) -> onRequestImBaseUserInfo(users, createFriendCoreContext(), null));
            uids.clear();
        }
        List<ImGroupMsgInfo> showMsgs = filterMsg(recentMsgs);
        if (isMini) {
            mGroupChatView.getChatAdapter().insertData(showMsgs);
            // History goes in above the existing rows. Selecting index size brings back into view
            // the row that was on top before. For 20 loaded messages, position 20 is the old first
            // row.
            mGroupChatView.setSelection(showMsgs.size());
            if (showMsgs.size() == 0) {
                mGroupChatView.onRefreshCompleted(true, showMsgs, seqId);
            } else {
                mGroupChatView.onRefreshCompleted(false, showMsgs, seqId);
            }
        } else {
            mGroupChatView.getChatAdapter().insertData(recentMsgs);
            // Posted so the selection runs after the list has taken the inserted rows.
            mGroupChatView.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    mGroupChatView.setSelection(recentMsgs.size());
                }
            });

            // true is passed only when the page came back empty.
            if (recentMsgs.size() == 0) {
                mGroupChatView.onRefreshCompleted(true, recentMsgs, seqId);
            } else {
                mGroupChatView.onRefreshCompleted(false, recentMsgs, seqId);
            }
        }
    }


    @CoreClient(coreClientClass = IImFriendClient.class)
    public void onRequestImBaseUserInfo(List<ImUserInfoRecord> imBaseInfo, Map<Long, String> timetable, CoreError coreError) {
        MLog.debug(TAG, "ly--onRequestImBaseUserInfo");
        // timetable is the context map given to queryUserInfo. Only replies carrying this
        // presenter's context are applied.
        if (coreError != null || !this.isFriendCoreContext(timetable))
            return;

        mGroupChatView.getChatAdapter().setUser(imBaseInfo);
    }

    @CoreClient(coreClientClass = IImGroupMsgClient.class)
    public void onSendMsgImRes(long gid, long fid, long seqId, long destUid, int sendStatus) {
        // The adapter may be null, so status updates are dropped until it exists.
        if (mGroupChatView.getChatAdapter() != null) {
            mGroupChatView.getChatAdapter().updateGroupMsgSendedSucc(seqId, fid, destUid, sendStatus);
        }
    }


    @CoreClient(coreClientClass = IImGroupMsgClient.class)
    public void onSendMsgFailed(long gid, long fid, long seqId, long destUid) {
        if (mGroupChatView.getChatAdapter() != null) {
            mGroupChatView.getChatAdapter().updateGroupMsgSendedFailed(seqId, fid, destUid);
        }
    }

    @CoreClient(coreClientClass = IImGroupMsgClient.class)
    public void onSendImageProgress(ImGroupMsgInfo gchatThisSide) {
        if (gchatThisSide == null) {
            MLog.error(TAG, "Groupchat onSendImageProgress info is NULL");
            return;
        }

        MLog.debug(TAG, "group msg onSendImageProgress info = " + gchatThisSide);
        if (isThisGroup(gchatThisSide)) {
            mGroupChatView.getChatAdapter().addData(gchatThisSide);
        }
    }

    @CoreClient(coreClientClass = IImGroupMsgClient.class)
    public void onSendImageError(String url, ImGroupMsgInfo imgInfo) {
        MLog.debug(TAG, "group onSendImageError info = " + imgInfo);
        if (isThisGroup(imgInfo)) {
            // Failed uploads are kept in mTmpMsgInfo by URL when both URL and message are present.
            // The message is shown either way.
            if (!FP.empty(url) && imgInfo != null)
                mTmpMsgInfo.put(url, imgInfo);
            mGroupChatView.getChatAdapter().addData(imgInfo);
        }
    }

    @CoreClient(coreClientClass = IImGroupMsgClient.class)
    public void onQueryCountOfGroupUnreadMsg(boolean success, long gid, long fid, long count) {
        MLog.debug(TAG, "onQueryCountOfGroupUnreadMsg. gid = " + gid + ";fid = " + fid + ";success = " + success + ";count = " + count);
        if (success && isThisGroup(gid, fid)) {
            // count is narrowed to int for the navigator.
            mGroupChatView.showUnreadNavigatorIfNeed((int) count);
        }
    }

    @CoreClient(coreClientClass = IImGroupMsgClient.class)
    public void onQueryFirstUnreadGroupMsg(long gid, long fid, ImGroupMsgInfo message) {
        MLog.debug(TAG, "onQueryFirstUnreadGroupMsg. gid = " + gid + ";fid = " + fid + ";info = " + message);
        if (message == null) {
            MLog.info(TAG, "Groupchat onQueryFirstUnreadGroupMsg info is NULL");
            return;
        }
        if (isThisGroup(gid, fid)) {
            mGroupChatView.getChatAdapter().setLastUnreadMsg(message);
        }
    }

    /**
     * Group and folder ids are narrowed to int for GroupMemberService.
     */
    private void requestData() {
        CoreManager.getCore(GroupMemberService.class).queryGroupDetail((int) groupInfo.groupId, (int) groupInfo.folderId);
        CoreManager.getCore(GroupMemberService.class).queryGroupMembers((int) groupInfo.groupId, (int) groupInfo.folderId);

    }

    public ImGroupInfo getGroupInfo() {
        return groupInfo;
    }

    /**
     * A null group is stored, but the UI is updated only for a non-null one.
     */
    public void setGroupInfo(ImGroupInfo groupInfo) {
        MLog.info(TAG, "update groupInfo:%s", groupInfo);
        this.groupInfo = groupInfo;
        if (this.groupInfo != null) {
            mGroupChatView.updateGroupUI(groupInfo);
        }
    }

    public void addLocalMsg(ImGroupMsgInfo imgInfo) {
        if (imgInfo != null) {
            mGroupChatView.getChatAdapter().addData(imgInfo);
            mGroupChatView.setSelection(mGroupChatView.getChatAdapter().getCount());
        }
    }

    private List<ImGroupMsgInfo> atMsgList;
    private IImGroupMsgDao mImDb;
    private ObservableEmitter<Integer> flyAtEmitter;

    /**
     * Stores the sorted result in atMsgList for flyToRecentAt. The list from the query is sorted
     * in place, not copied.
     */
    public Observable<List<ImGroupMsgInfo>> queryAtMessages() {
        return getRecentAtMsgs().map(new Function<List<ImGroupMsgInfo>, List<ImGroupMsgInfo>>() {
            @Override
            public List<ImGroupMsgInfo> apply(List<ImGroupMsgInfo> imGroupMsgInfos) throws Exception {
                atMsgList = imGroupMsgInfos;
                Collections.sort(atMsgList, atComparator);
                return atMsgList;
            }
        });
    }


    private Observable<List<ImGroupMsgInfo>> getRecentAtMsgs() {
        return mImDb.queryRecentAt(groupInfo.groupId, 100, 0L);
    }


    /**
     * Answers one jump request on flyAtEmitter. It emits -1 when no @-message is left, the adapter
     * position when the head is already loaded, and 0 after loading the missing range. Each
     * answered jump removes the head, so repeated calls walk from newest to oldest.
     */
    private void flyToRecentAt() {
        if (FP.empty(atMsgList)) {
            if (flyAtEmitter != null) {
                flyAtEmitter.onNext(-1);
            }
        } else {
            ImGroupMsgInfo recentAt = atMsgList.get(0);
            if (recentAt == null) {
                if (flyAtEmitter != null) {
                    flyAtEmitter.onNext(-1);
                }
            } else {
                int pos = mGroupChatView.getChatAdapter().getMsgPosition(recentAt);
                // The target is older than anything loaded. The range from it up to the current
                // top message is read from the database and inserted above, which puts the target
                // at position 0. If the adapter has no top message, nothing is emitted and the
                // head stays in the list.
                if (pos == -1) {
                    ImGroupMsgInfo topMsg = mGroupChatView.getChatAdapter().getTopMsg();
                    if (topMsg != null) {
                        mImDb.queryAtRange(groupInfo.groupId, recentAt.timeStamp, topMsg.timeStamp).subscribe(
                                new Consumer<List<ImGroupMsgInfo>>() {
                                    @Override
                                    public void accept(List<ImGroupMsgInfo> queryAtRangeMsgList) throws Exception {
                                        atMsgList.remove(0);
                                        mGroupChatView.getChatAdapter().insertData(queryAtRangeMsgList);
                                        if (flyAtEmitter != null) {
                                            MLog.debug(TAG, "pos:%d text:%s", 0, mGroupChatView.getChatAdapter().getMsgInfo(0));
                                            flyAtEmitter.onNext(0);
                                        }
                                    }
                                },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // The head is dropped even on failure, so the next jump
                                        // moves on instead of retrying the same message.
                                        atMsgList.remove(0);
                                        if (flyAtEmitter != null) {
                                            flyAtEmitter.onNext(-1);
                                        }
                                        MLog.error(TAG, "queryToRecentAtMeMsg ", throwable);
                                    }
                                });
                    }
                } else {
                    atMsgList.remove(0);
                    if (flyAtEmitter != null) {
                        MLog.debug(TAG, "pos:%d text:%s", pos, mGroupChatView.getChatAdapter().getMsgInfo(pos));
                        flyAtEmitter.onNext(pos);
                    }
                }
            }
        }
    }

    /**
     * Each subscription replaces flyAtEmitter and triggers one jump. Once the action runs the
     * field is null again, and a database reply that arrives later updates the list without
     * emitting.
     */
    public Observable<Integer> flyToAtAction() {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                flyAtEmitter = e;
                flyToRecentAt();
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                flyAtEmitter = null;
            }
        });
    }


    /**
     * Orders by timeStamp descending, so index 0 of atMsgList is always the most recent @-message
     * and is the one flyToRecentAt consumes first.
     */
    private Comparator<ImGroupMsgInfo> atComparator
            = new Comparator<ImGroupMsgInfo>() {
        @Override
        public int compare(ImGroupMsgInfo menu1, ImGroupMsgInfo menu2) {
            long delta = menu2.timeStamp - menu1.timeStamp;
            return (int) (delta);
        }
    };

}
