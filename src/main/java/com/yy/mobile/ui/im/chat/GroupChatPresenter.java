/*
 * Drives a group or folder chat screen. It resolves the group record and asks ImGroupMsgCore for
 * the first history page, the unread count and the first unread message. It then reacts to
 * @CoreClient callbacks by filling the view's chat adapter. Outgoing text and image messages are
 * built through ImGroupMsgCore and added to the adapter, and later send results update those rows
 * in place. Receive and history callbacks keep only this chat's messages, queue senders with no
 * cached user info in the shared uids list, and fetch them in one batch whose reply ends in
 * onRequestImBaseUserInfo, tagged with a context map.
 */
package com.yy.mobile.ui.im.chat;

import android.widget.Toast;

import com.duowan.sydedex.R;
import com.yy.mobile.richtext.ChannelTicketFilter;
import com.yy.mobile.richtext.YGroupTicketFilter;
import com.yy.mobile.richtext.media.ImVoiceFilter;
import com.yy.mobile.richtext.media.ImageFilter;
import com.yy.mobile.richtext.media.MediaFilter;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.HttpsUrlHelpers;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.IImFriendClient;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.im.IImGroupClient;
import com.garvato.business.im.IImGroupCore;
import com.garvato.business.im.IImGroupMsgClient;
import com.garvato.business.im.ImGroupInfo;
import com.garvato.business.im.ImGroupMsgInfo;
import com.garvato.business.im.SysMessageInfo;
import com.garvato.business.im.ImGroupMsgCore;
import com.garvato.business.im.gvpprotocol.base.Method;
import com.garvato.common.core.CoreError;
import app.core.CoreClient;
import app.im.chat2.ImUserInfoRecord;
import app.im.gvp.util.GvpMessageUtil;
import app.core.CoreLocator;
import app.core.CoreManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 群聊
 */
public class GroupChatPresenter extends ChatPresenter<ImGroupMsgInfo> {
    private final static String TAG = "GroupChatPresenter";
    public static final String GROUP_INFO_KEY = "group_info_key";

    /**
     * Scratch list of sender uids with no cached user info. Each receive or history callback fills
     * it, sends a copy in reqUserInfoBatch and then clears it, so it is empty between callbacks.
     */
    private List<Long> uids = new ArrayList<>();

    /**
     * The current chat target. It stays null when the constructor gets groupId 0, and
     * onRequestDetailGroupInfo replaces it when a record for the same folder arrives.
     */
    private ImGroupInfo groupInfo;
    private ImGroupMsgCore imGroupMsgCore;

    private IImGroupCore imGroupCore;
    /**
     * extraId narrowed to int in the constructor, then passed as the last argument when opening
     * group details.
     */
    private int optionSurface;
    private IGroupChatView mGroupChatView;
    private String path = "";

    /**
     * When true, received and history messages go through filterMsg before they are shown.
     */
    private boolean mIsMini = false;

    /**
     * The view and the flags are stored before initGroupInfo runs, because that method uses
     * mGroupChatView for its toast and finish call.
     */
    public GroupChatPresenter(IGroupChatView IGroupChatView, long groupId, long folderId, long extraId, boolean isMini) {
        super(IGroupChatView);
        mIsMini = isMini;
        mGroupChatView = IGroupChatView;
        optionSurface = (int) extraId;
        initGroupInfo(groupId, folderId, extraId);
    }

    /**
     * Answers false unconditionally for this presenter.
     */
    @Override
    public boolean query1v1orGroupMessage() {
        return false;
    }


    /**
     * With groupId 0, a not-exist toast is shown, the view is finished and groupInfo stays null,
     * so no queries start. Otherwise the cached folder info is used and three queries are started;
     * the matching callbacks below handle their results.
     */
    private void initGroupInfo(long groupId, long folderId, long extraId) {
        imGroupCore = CoreLocator.getCore(IImGroupCore.class);
        imGroupMsgCore = CoreLocator.getCore(ImGroupMsgCore.class);

        if (groupId == 0) {
            Toast.makeText(mGroupChatView.getContext(), R.string.str_group_not_exist, Toast.LENGTH_SHORT).show();
            mGroupChatView.finish();
        } else {
            groupInfo = imGroupCore.getFolderInfo(groupId, folderId);
            if (groupInfo == null) {
                // No cached record: a new ImGroupInfo gets the two ids and fixed names.
                // addGroupMembers is then called with the group id and a one-element list holding
                // folderId.
                groupInfo = new ImGroupInfo();
                groupInfo.groupId = groupId;
                groupInfo.folderId = folderId;
                groupInfo.groupName = "test";
                groupInfo.folderName = "test";

                imGroupCore.addGroupMembers(groupId, new ArrayList<Long>(){{
                    add( folderId );
                }});
            }
            // The -1, 0 anchor is the same one getHistoryMessage uses when it has no oldest
            // message, here with a page size of 20.
            imGroupMsgCore.queryGroupMsgList(groupId, folderId, -1, 0, 20);
            imGroupMsgCore.queryCountOfGroupUnreadMsg(groupId, folderId);
            imGroupMsgCore.queryFirstUnreadGroupMsg(groupId, folderId);
        }
    }

    /**
     * Paired with exitGroupChat in onPause. Both skip the core call while groupInfo is null.
     */
    public void onResume() {
        if (groupInfo != null) {
            imGroupMsgCore.enterGroupChat(groupInfo.groupId, groupInfo.folderId);
        }
    }

    @Override
    public void onPause() {
        if (groupInfo != null) {
            imGroupMsgCore.exitGroupChat(groupInfo.groupId, groupInfo.folderId);
        }
    }

    /**
     * Uploads the image for an existing message object and redraws the list so its new state
     * shows. No row is added.
     */
    @Override
    public void handleImageMessage(ImGroupMsgInfo msgInfo, String path) {
        ImGroupMsgCore c = CoreManager.getCore(ImGroupMsgCore.class);
        c.uploadImageMsg(msgInfo, path);
        mGroupChatView.getChatAdapter().notifyDataSetChanged();
    }

    /**
     * Builds a new image message using the nickname from the inherited mUserInfo, appends it and
     * scrolls to the end by passing the adapter's count. A null result from createImageMsg shows
     * an invalid-parameter toast instead.
     */
    @Override
    public void handleImageMessage(String path) {
        if (FP.empty(path)) {
            MLog.error(TAG, "personal handleImageMessage path is NULL");
        } else {
            ImGroupMsgCore c = CoreManager.getCore(ImGroupMsgCore.class);
            ImGroupMsgInfo msgInfo = c.createImageMsg(groupInfo.groupId, groupInfo.folderId, path, mUserInfo.nickName);
            if (msgInfo == null) {
                Toast.makeText(mGroupChatView.getContext(), R.string.send_msg_param_invalid, Toast.LENGTH_SHORT).show();
            } else {
                mGroupChatView.getChatAdapter().addData(msgInfo);
                mGroupChatView.setSelection(mGroupChatView.getChatAdapter().getCount());
            }
        }
    }

    @Override
    public void queryImageMessage(String path, MediaFilter.MediaInfo pair) {
        MLog.debug(TAG,"zs -- queryImageMessage paths  "+path+" tag  "+pair);
        // The path is turned into an HTTPS download URL, the group and folder ids are cast to int,
        // and the adapter's count and the media info are passed on with them.
        NavigationUtils.toPhotoViewPagerDisPlay(mGroupChatView.getContext(),
                (int)groupInfo.groupId, (int)groupInfo.folderId, HttpsUrlHelpers.translateToValidHttpsImDownUrl(path), 2, mGroupChatView.getChatAdapter().getCount(), pair);
    }

    public void toGroupDetailInfo() {
        // Opens group details with status PASSED and optionSurface taken from extraId; the four
        // zeros are passed as they stand.
        NavigationUtils.toGroupDetailInfo(mGroupChatView.getContext(), groupInfo.groupId, groupInfo.folderId, 0, 0, 0, 0, SysMessageInfo.SysMsgStatus.PASSED, optionSurface);
    }

    @Override
    public ImGroupMsgInfo createImageMessage(MediaFilter.MediaInfo pair) {
        ImGroupMsgInfo info;
        // Returns null when either groupInfo or the user info is missing. A tagged media info must
        // carry an ImGroupMsgInfo, and that message's timeStamp is reused so the rebuilt message
        // keeps its time; without a tag, createImageMsg is called with no time.
        if (groupInfo == null || mUserInfo == null) {
            MLog.error(TAG, "createImageMessage error, groupinfo = " + groupInfo + ", userinfo = " + mUserInfo);
            return null;
        }
        if (pair.tag != null) {
            ImGroupMsgInfo groupMsgInfo = (ImGroupMsgInfo) pair.tag;
            info = imGroupMsgCore.createImageMsgWithTime(groupInfo.groupId, groupInfo.folderId, pair.content, mUserInfo.nickName, groupMsgInfo.timeStamp);
        } else {
            info = imGroupMsgCore.createImageMsg(groupInfo.groupId, groupInfo.folderId, pair.content, mUserInfo.nickName);
        }
        return info;
    }

    public String getGroupOrFolderName() {
        // A folder shows its own name, otherwise the group name is used; a screen closed for a zero
        // groupId (groupInfo null, as in onResume and onPause) has no name to show.
        if (groupInfo == null) {
            return "";
        }
        return groupInfo.isFolder() ? groupInfo.folderName : groupInfo.groupName;
    }

    @Override
    public boolean sendMessage(String message) {
        if (super.sendMessage(message)) {
            // The base class decides whether the text may be sent. A result with sendType 34 is
            // added and scrolled to; any other value leaves the list unchanged and shows the
            // banned toast. True is returned in both cases.
            ImGroupMsgInfo imGroupMsgInfo = imGroupMsgCore.sendGroupMsg(groupInfo.groupId, groupInfo.folderId, message, mUserInfo.nickName);

            //禁言判断
            if (imGroupMsgInfo.sendType == 34) {
                MLog.debug(TAG, "sendMessage sendUid = " + imGroupMsgInfo.sendUid);
                mGroupChatView.getChatAdapter().addData(imGroupMsgInfo);
                mGroupChatView.setSelection(mGroupChatView.getChatAdapter().getCount());
            } else {
                Toast.makeText(mGroupChatView.getContext(), R.string.str_you_are_banned, Toast.LENGTH_SHORT).show();
            }
            return true;
        } else {
            return false;
        }
    }

    public void sendImageMessage(ImGroupMsgInfo msgInfo) {
        // The first time this folder is sent to, a false entry is added to the inherited mFirstMsg
        // map, and an existing entry is kept. The message is then sent and the view scrolls to the
        // end.
        if (mFirstMsg != null && mFirstMsg.get(groupInfo.folderId) == null) {
            mFirstMsg.put(groupInfo.folderId, false);
        }
        imGroupMsgCore.sendImageMsg(msgInfo);
        mGroupChatView.setSelection(mGroupChatView.getChatAdapter().getCount());
    }

    private boolean isThisGroup(ImGroupMsgInfo info){
        return isThisGroup(info.groupId , info.folderId);
    }

    private boolean isThisGroup(ImGroupInfo info){
        return isThisGroup(info.groupId , info.folderId);
    }

    /**
     * Every overload ends here. A message or callback matches the current chat when its folderId
     * equals groupInfo.folderId.
     */
    private boolean isThisGroup(long groupId, long folderId){
        return groupInfo.folderId == folderId;
    }

    /**
     * Stored under key 1193046L in the context map, so that onRequestImBaseUserInfo can tell the
     * batches started here from other replies.
     */
    private static final String FRIENDS_CONTEXT = "GroupChatPresenter";

    private Map<Long, String> createFriendCoreContext() {
        // A new one-entry map is built for each batch request.
        return Collections.singletonMap(1193046L, FRIENDS_CONTEXT);
    }

    @Override
    public void getHistoryMessage(ImGroupMsgInfo data, int count) {
        // With an anchor message, the page is requested from its timeStamp and seqId. With null,
        // the -1, 0 anchor asks for the latest count messages, as in initGroupInfo.
        if (data != null) {
            imGroupMsgCore.queryGroupMsgList(groupInfo.groupId, groupInfo.folderId, data.timeStamp, data.seqId, count);
        }else {
            imGroupMsgCore.queryGroupMsgList(groupInfo.groupId, groupInfo.folderId, -1, 0, count);
        }
    }

    public void deleteGroupMsg(ImGroupMsgInfo info){
        CoreLocator.getCore(ImGroupMsgCore.class).deleteGroupMsg(info);
    }

    public void deleteGroupAllMsg(long gid, long fmId){
        // The ids are passed straight through, so they need not be those of the current chat.
        CoreLocator.getCore(ImGroupMsgCore.class).deleteGroupAllMsg(gid,fmId);
    }

    private boolean isFriendCoreContext(Map<Long, String> context) {
        // A null map or a missing key gives false before get is called. Otherwise the stored value
        // must equal FRIENDS_CONTEXT.
        return context != null && context.containsKey(1193046L) &&
                context.get(1193046L).equals(String.valueOf(FRIENDS_CONTEXT));
    }

    private ArrayList<String> urls = new ArrayList<>();

    /**
     * 重发消息
     */
    public void resendGroupMsg(ImGroupMsgInfo data) {
        // Image messages are resent based on their first image. A URL means the upload finished:
        // the old row is removed, and a fresh message with the same text is sent and added. A
        // local path is uploaded again on the same message object. Image text that yields no image
        // info does nothing. Other messages go through resendGroupMsg, with the same sendType 34
        // check as sendMessage.
        if (ImageFilter.isImageMessage(data.msgText)) {
            List<MediaFilter.MediaInfo> paths = ImageFilter.getImageInfo(data.msgText);
            if (!FP.empty(paths)) {
                if (ImageFilter.isUrl(paths.get(0).content)) {
                    //已上传, 重新发送
                    mGroupChatView.getChatAdapter().removeData(data);
                    ImGroupMsgInfo imGroupMsgInfo = CoreLocator.getCore(ImGroupMsgCore.class).sendGroupMsg(data.groupId, data.folderId, data.msgText, data.nickName);
                    mGroupChatView.getChatAdapter().addData(imGroupMsgInfo);
                } else {
                    //未上传
                    CoreLocator.getCore(ImGroupMsgCore.class).uploadImageMsg(data, paths.get(0).content);
                    mGroupChatView.getChatAdapter().notifyDataSetChanged();
                }
            }
        } else {
            //禁言判断
            if (CoreLocator.getCore(ImGroupMsgCore.class).resendGroupMsg(data).sendType == 34) {
                mGroupChatView.getChatAdapter().notifyDataSetChanged();
            } else {
                Toast.makeText(mGroupChatView.getContext(), R.string.str_you_are_banned, Toast.LENGTH_SHORT).show();
            }
        }
    }


    @CoreClient(coreClientClass = IImGroupClient.class)
    public void onKickGrpOrFldMemberNotify(long groupId, long folderId, String groupName, long adminUid,
                                           CoreError e) {
        // Acts only when there is no error and the chat matches. The toast and finish happen only
        // while the view is resumed, so a kick that arrives in the background leaves the screen
        // open.
        MLog.debug(TAG,"groupId = " + groupId+"; folderId = "+folderId);
        if (e == null) {
            if (isThisGroup(groupId, folderId)) {
                if (mGroupChatView.isActivityResume()) {
                    Toast.makeText(mGroupChatView.getContext(), R.string.str_you_have_been_move_out_group, Toast.LENGTH_SHORT).show();//被移出群组了
                    mGroupChatView.finish();
                }
            }
        }
    }

    @CoreClient(coreClientClass = IImGroupMsgClient.class)
    public void onGChatMutalLoginSyncMsg(ImGroupMsgInfo info) {
        // Appends a matching message with no user-info lookup, unlike onRecvGChatMsg.
        if (isThisGroup(info)) {
            mGroupChatView.getChatAdapter().addData(info);
        }
    }

    /**
     * 被禁言消息
     */
    @CoreClient(coreClientClass = IImGroupMsgClient.class)
    public void onGChatMutalLoginSyncMsgForbidden(ImGroupMsgInfo info) {
        if (isThisGroup(info)) {
            mGroupChatView.getChatAdapter().addData(info);
        }
    }

    @CoreClient(coreClientClass = IImGroupMsgClient.class)
    public void onGChatMsgAuthRes(int seq, final long groupId, long folderId, long sendTime) {
        // Only seq 2 is acted on. For this chat, the admin-mode toast is shown, and setSendType
        // receives sendTime as a string together with 32.
        MLog.debug(TAG,"zs -- onGChatMsgAuthRes authCode "+seq+" gid "+groupId+" fid "+folderId+" seqId "+sendTime);
        if (seq == 2) {
            if (isThisGroup(groupId, folderId)) {
                Toast.makeText(mGroupChatView.getContext(), R.string.str_tips_admin_mode, Toast.LENGTH_SHORT).show();
                mGroupChatView.getChatAdapter().setSendType(String.valueOf(sendTime), 32);
            }
        }
    }

    @CoreClient(coreClientClass = IImGroupMsgClient.class)
    public void onGChatMsgBanRes(long groupId, final long folderId, int validity) {
        // validity is formatted into the banned-time string.
        if (isThisGroup(groupId, folderId)) {
            Toast.makeText(mGroupChatView.getContext(), mGroupChatView.getContext().getString(R.string.str_tips_banned_time_format, validity), Toast.LENGTH_SHORT).show();
        }
    }

    @CoreClient(coreClientClass = IImFriendClient.class)
    public void updateFriendRemarkInfo(long friUid, String markInfo) {
        // A remark change only triggers a fresh requestUserInfo for that uid. markInfo is not read
        // here.
        IImFriendCore core = CoreManager.getCore(IImFriendCore.class);
        core.requestUserInfo(friUid);
    }

    @CoreClient(coreClientClass = IImGroupMsgClient.class)
    public void onRecvGChatMsg(long gid, long fmId, List<ImGroupMsgInfo> info) {
        // Each sender with no cached user info is queued in uids, and setUser gets the lookup
        // result even when it is null. Missing senders are fetched in one batch whose lambda
        // passes the tagged context and a null error to onRequestImBaseUserInfo. A copy of uids
        // goes into the request because the list is cleared right after.
        MLog.debug(TAG,"onRecvGChatMsg gid = "+gid+"; fid = "+fmId);
        if (info == null) {
            MLog.error(TAG, "Groupchat onRecvGChatMsg info is NULL");
            return;
        }
        if (isThisGroup(gid, fmId)) {
            ImUserInfoRecord friendInfo = null;
            for (ImGroupMsgInfo im : info) {
                friendInfo = CoreManager.getCore(IImFriendCore.class).getUserInfo(im.sendUid);
                if (friendInfo == null) {
                    uids.add(im.sendUid);
                }
                mGroupChatView.setUser(CoreManager.getCore(IImFriendCore.class).getUserInfo(im.sendUid));
            }

            if (uids.size() > 0) {
                IImFriendCore friendCore = CoreManager.getCore(IImFriendCore.class);
                friendCore.reqUserInfoBatch(new ArrayList<>(uids), (users, code, msg) -> onRequestImBaseUserInfo(users, createFriendCoreContext(), null));
                uids.clear();
            }
            // Mini mode adds filtered messages; otherwise the received list is added as is.
            if(mIsMini == true){
                List<ImGroupMsgInfo> msgInfos=filterMsg(info);
                mGroupChatView.getChatAdapter().addData(msgInfos);
            }else{
                mGroupChatView.getChatAdapter().addData(info);
            }
        }
    }

    @CoreClient(coreClientClass = IImGroupMsgClient.class)
    public void onRecvGChatMsgForbidden(long gid, long fmId, List<ImGroupMsgInfo> info) {
        // Same flow as onRecvGChatMsg, but the messages are added without the mini-mode filter.
        MLog.debug(TAG,"onRecvGChatMsgForbidden gid = "+gid+"; fid = "+fmId);
        if (info == null) {
            MLog.error(TAG, "Group onRecvGChatMsgForbidden msgs is NULL");
            return;
        }
        if (isThisGroup(gid, fmId)) {
            ImUserInfoRecord friendInfo = null;
            for (ImGroupMsgInfo im : info) {
                friendInfo = CoreManager.getCore(IImFriendCore.class).getUserInfo(im.sendUid);
                if (friendInfo == null) {
                    uids.add(im.sendUid);
                }
                mGroupChatView.setUser(CoreManager.getCore(IImFriendCore.class).getUserInfo(im.sendUid));
            }

            if (uids.size() > 0) {
                IImFriendCore friendCore = CoreManager.getCore(IImFriendCore.class);
                friendCore.reqUserInfoBatch(new ArrayList<>(uids), (users, code, msg) -> onRequestImBaseUserInfo(users, createFriendCoreContext(), null));
                uids.clear();
            }

            mGroupChatView.getChatAdapter().addData(info);
        }
    }


    @CoreClient(coreClientClass = IImGroupMsgClient.class)
    public void onGetGroupMsgList(long gid, long folderId, List<ImGroupMsgInfo> msgInfos, long seqId, CoreError error) {
        // Answers both the first page from initGroupInfo and the pages from getHistoryMessage.
        // Errors and other chats are ignored. Each message is checked against the chat again,
        // sender info goes to the adapter one user at a time, and missing senders are batched as
        // in onRecvGChatMsg.
        MLog.debug(TAG,"gid = "+gid+"; fid = "+folderId+"; error = "+error);
        if (error == null) {
            if (isThisGroup(gid, folderId)) {
                List<ImGroupMsgInfo> etraHistoryList = new ArrayList<>();
                for (ImGroupMsgInfo info : msgInfos) {
                    if (isThisGroup(info)) {
                        etraHistoryList.add(info);
                        mGroupChatView.getChatAdapter().setUser(Collections.singletonList(CoreManager.getCore(IImFriendCore.class).getUserInfo(info.sendUid)));
                        if (CoreManager.getCore(IImFriendCore.class).getUserInfo(info.sendUid) == null) {
                            uids.add(info.sendUid);
                        }
                    }
                }
                if (uids.size() > 0) {
                    IImFriendCore friendCore = CoreManager.getCore(IImFriendCore.class);
                    friendCore.reqUserInfoBatch(new ArrayList<>(uids), (users, code, msg) -> onRequestImBaseUserInfo(users, createFriendCoreContext(), null));
                    uids.clear();
                }
                // The kept page is inserted before the existing rows, and the selection moves to
                // the page size, which is the index of the first row that was already shown. An
                // empty page reports true to onRefreshCompleted and a non-empty one false, with
                // seqId passed through. Example: 12 kept messages inserts 12 rows, selects row 12
                // and reports false.
                if (mIsMini == true){
                    List<ImGroupMsgInfo> msgList=filterMsg(etraHistoryList);
                    mGroupChatView.getChatAdapter().insertData(msgList);
                    mGroupChatView.setSelection(msgList.size());
                    if (msgList.size() == 0) {
                        mGroupChatView.onRefreshCompleted(true,msgList,seqId);
                    } else {
                        mGroupChatView.onRefreshCompleted(false,msgList,seqId);
                    }
                }else{
                    mGroupChatView.getChatAdapter().insertData(etraHistoryList);
                    mGroupChatView.setSelection(etraHistoryList.size());
                    if (etraHistoryList.size() == 0) {
                        mGroupChatView.onRefreshCompleted(true,etraHistoryList,seqId);
                    } else {
                        mGroupChatView.onRefreshCompleted(false,etraHistoryList,seqId);
                    }
                }
            }
        }
    }

    /**
     * Returns a new list with the same length and order. Voice, ticket and invitation messages are
     * changed on a clone, not on the message in the input list: msgType becomes 0 and the text
     * becomes a fixed notice. Other messages are added unchanged.
     */
    private List<ImGroupMsgInfo> filterMsg(List<ImGroupMsgInfo> info) {
        List<ImGroupMsgInfo> data = new ArrayList<ImGroupMsgInfo>();
        for (int i = 0; i < info.size(); i++) {
            String msgText = info.get(i).msgText;
            ImGroupMsgInfo imInfo = null;
            // 语音、频道票、群票及邀请类消息不支持展示，替换为文本提示
            if (ImVoiceFilter.isImVoiceMessage(msgText) || ChannelTicketFilter.isChannelTicketMessage(msgText)
                    || YGroupTicketFilter.isYGroupTicketMessage(msgText) || isOtherMessage(msgText)) {
                imInfo = info.get(i).clone();
                imInfo.msgType = 0;
                imInfo.msgText = "此消息语音球不支持，请到APP内查看";
            } else {
                imInfo = info.get(i);
            }
            data.add(imInfo);
        }
        return data;
    }

    private boolean isOtherMessage(String msgText) {
        // A null method gives false. Otherwise true only for the three invitation method names.
        Method method = GvpMessageUtil.extractMethod(msgText);
        if (method != null) {
            return ("inviteJoinTeam".equals(method.getName())
                    || "inviteJoinChannel".equals(method.getName())
                    || "inviteAmuse".equals(method.getName()));
        }
        return false;
    }

    @CoreClient(coreClientClass = IImFriendClient.class)
    public void onRequestImBaseUserInfo(List<ImUserInfoRecord> imBaseInfos, Map<Long, String> context, CoreError error) {
        MLog.debug(TAG,"ly--onRequestImBaseUserInfo");
        if (error == null) {
            if (isFriendCoreContext(context)) {
                mGroupChatView.getChatAdapter().setUser(imBaseInfos);
            }
        }
    }

    @CoreClient(coreClientClass = IImGroupMsgClient.class)
    public void onSendMsgImRes(long seq, long gid, long fmId, long tsampe, int errNo) {
        if (mGroupChatView.getChatAdapter() != null) {
            mGroupChatView.getChatAdapter().updateGroupMsgSendedSucc(fmId, gid, tsampe, errNo);
        }
    }

    @CoreClient(coreClientClass = IImGroupMsgClient.class)
    public void onSendMsgFailed(long seq, long gid, long fmId, long tsampe) {
        if (mGroupChatView.getChatAdapter() != null) {
            mGroupChatView.getChatAdapter().updateGroupMsgSendedFailed(fmId, gid, tsampe);
        }
    }

    @CoreClient(coreClientClass = IImGroupMsgClient.class)
    public void onSendImageProgress(ImGroupMsgInfo info) {
        if (info == null) {
            MLog.error(TAG, "Groupchat onSendImageProgress info is NULL");
            return;
        }
        MLog.debug(TAG,"group msg onSendImageProgress info = "+info);
        if (isThisGroup(info)) {
            mGroupChatView.getChatAdapter().addData(info);
        }
    }

    @CoreClient(coreClientClass = IImGroupMsgClient.class)
    public void onSendImageError(String path, ImGroupMsgInfo info) {
        MLog.debug(TAG,"group onSendImageError info = "+info);
        if (isThisGroup(info)) {
            if (!FP.empty(path) && info != null) {
                mTmpMsgInfo.put(path, info);
            }
            mGroupChatView.getChatAdapter().addData(info);
        }
    }

    @CoreClient(coreClientClass = IImGroupMsgClient.class)
    public void onQueryCountOfGroupUnreadMsg(boolean success, long gid, long fmId, long cnt) {
        MLog.debug(TAG,"onQueryCountOfGroupUnreadMsg. gid = "+gid+";fid = "+fmId+";success = "+success+";count = "+cnt);
        if (success && isThisGroup(gid, fmId)) {
            mGroupChatView.showUnreadNavigatorIfNeed((int) cnt);
        }
    }

    @CoreClient(coreClientClass = IImGroupMsgClient.class)
    public void onQueryFirstUnreadGroupMsg(long gid, long fmId, ImGroupMsgInfo info) {
        MLog.debug(TAG,"onQueryFirstUnreadGroupMsg. gid = "+gid+";fid = "+fmId+";info = "+info);
        if (info == null) {
            MLog.info(TAG, "Groupchat onQueryFirstUnreadGroupMsg info is NULL");
            return;
        }
        if (isThisGroup(gid, fmId)) {
            mGroupChatView.getChatAdapter().setLastUnreadMsg(info);
        }
    }

    @CoreClient(coreClientClass = IImGroupClient.class)
    public void onRequestDetailGroupInfo(List<ImGroupInfo> info, CoreError error) {
        MLog.debug(TAG,"error = "+error);
        for (ImGroupInfo ii : info) {
            MLog.debug(TAG,"info = "+ii+";gid = "+ii.groupId+"; fid = "+ii.folderId);
            if(isThisGroup(ii)){
                groupInfo = ii;
                mGroupChatView.updateGroupUI(getGroupOrFolderName());
            }
        }
    }
}
