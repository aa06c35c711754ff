/*
 * Receives IM events on the given Looper and keeps the two in-memory maps of SysMessageStore in
 * step with them. sysMessages holds one system entry per friend request, group invitation or join
 * request. myMessages holds conversation rows, including one aggregate SysMsg row with sender uid
 * 1 that mirrors the latest system entry and carries its unread count. Handlers edit map entries
 * in place and then persist the changed ones through updateSysMessages or updateMyMessages.
 * Creating or refreshing the SysMsg row triggers buddy and group info requests, whose replies
 * later fill in names and photos through the handlers below and the one-shot
 * ImMyMessageCoreImpl$26$2 and $26$3 listeners.
 */
package com.garvato.core.im;

import android.os.Looper;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.im.data.entity.AddFriendRequest;
import com.im.data.entity.BuddyInfo;
import com.im.data.entity.BuddyPhotoInfo;
import com.im.data.entity.BuddySimpleInfo;
import com.im.data.entity.BuddyUserInfo;
import com.im.data.entity.FolderProperty;
import com.im.data.entity.GroupProperty;
import com.im.data.entity.UserDetailInfo;
import com.im.outlet.group.GroupRelation;
import com.yy.mobile.BaseEventHandler;
import com.yy.mobile.ImEventListener;
import com.yy.mobile.util.CollectionUtils;
import com.yy.mobile.util.log.Logger;
import app.core.CoreManager;
import com.garvato.core.im.MyMessageInfo.Status;
import com.garvato.core.im.SysMessageInfo.SysMsgStatus;
import com.garvato.core.im.cache.event.BuddyInfoListEvent;
import com.garvato.core.im.cache.registry.ImCacheRegistry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import com.garvato.business.im.ImFriendInfo;
import com.garvato.business.im.IImFriendClient;
class ImMyMessageCoreImpl$26 extends BaseEventHandler {
    /**
     * Shared store whose maps, persistence methods and notifyClient calls the handlers and the
     * nested listener classes work through.
     */
    final SysMessageStore messageManager;

    ImMyMessageCoreImpl$26(SysMessageStore sysMessageStore, Looper realLooper) {
        super(realLooper);
        this.messageManager = sysMessageStore;
    }

    /**
     * Treats the result as the user having become friends with buddyUserInfo's uid. The AddFriend
     * entry for that uid is reused or created and marked PASSED, with text made from the
     * abbreviated nickname plus a fixed suffix. The SysMsg row then gains one unread message.
     */
    @ImEventListener(value = 42018)
    public void onAddBuddyRes(BuddyUserInfo buddyUserInfo, int fid, int gid, int resCode, String resMsg) {
        Logger.info("ImMyMessageCoreImpl", "onAddBuddyRes,uid=%d,fid=%d", Long.valueOf(buddyUserInfo.uid), Integer.valueOf(fid));
        Logger.info("ImMyMessageCoreImpl", "tq --- onAddBuddyRes add friend fid " + fid + "UserInfo uid = " + buddyUserInfo.uid);
        // The one-item request list reuses the same loop shape as onGetAddMeReqListRes; its
        // leftMsg is built here but the entry text below does not use it.
        ArrayList<AddFriendRequest> reqList = new ArrayList(1);
        AddFriendRequest addFriendReqs = new AddFriendRequest();
        addFriendReqs.leftMsg = buddyUserInfo.nickName + "\u7533\u8bf7\u52a0\u6211\u4e3a\u597d\u53cb";
        addFriendReqs.nickName = buddyUserInfo.nickName;
        addFriendReqs.uid = buddyUserInfo.uid;
        reqList.add(addFriendReqs);
        // Looked up once before the loop; because the list holds exactly one request, the loop
        // runs once and either reuses this entry or creates it.
        SysMessageInfo mineSysAddFriendReqsMsg = (SysMessageInfo) this.messageManager.sysMessages.get(SysMessageStore.access$2500(this.messageManager, Long.valueOf(buddyUserInfo.uid), null, null, MessageType.AddFriend));
        List<SysMessageInfo> addMsgs = new ArrayList(reqList.size());
        MessageKey sysMessageKey;
        for (AddFriendRequest value : reqList) {
            sysMessageKey = SysMessageStore.access$2500(this.messageManager, Long.valueOf(value.uid), null, null, MessageType.AddFriend);
            if (mineSysAddFriendReqsMsg == null) {
                mineSysAddFriendReqsMsg = new SysMessageInfo();
            }
            mineSysAddFriendReqsMsg.msgType = MessageType.AddFriend;
            mineSysAddFriendReqsMsg.senderUid = value.uid;
            mineSysAddFriendReqsMsg.senderName = value.nickName;
            mineSysAddFriendReqsMsg.msgText = this.messageManager.abbreviate(value.nickName, 0, 6) + "\u5df2\u6210\u4e3a\u60a8\u7684\u597d\u53cb";
            mineSysAddFriendReqsMsg.status = SysMsgStatus.PASSED;
            // Each save stamps the current time, which the SysMsg row copies below as its own send
            // time.
            mineSysAddFriendReqsMsg.sendTime = Calendar.getInstance().getTimeInMillis();
            this.messageManager.sysMessages.put(sysMessageKey, mineSysAddFriendReqsMsg);
            addMsgs.add(mineSysAddFriendReqsMsg);
        }
        if (addMsgs.size() > 0) {
            this.messageManager.updateSysMessages(addMsgs);
        }
        // Always true at this point, since the single loop pass either found the entry or created
        // it.
        if (mineSysAddFriendReqsMsg != null) {
            sysMessageKey = SysMessageStore.access$2500(this.messageManager, null, null, null, MessageType.SysMsg);
            MyMessageInfo mineMsg = (MyMessageInfo) this.messageManager.myMessages.get(sysMessageKey);
            mineMsg = mineMsg == null ? new MyMessageInfo() : mineMsg;
            // Unlike the pending-request handlers, this adds one unconditionally, even when the
            // row already exists and has been read.
            mineMsg.unReadCount++;
            mineMsg.msgType = MessageType.SysMsg;
            // Sender uid 1 marks the aggregate system row; onGetGroupPropertyRes checks for it
            // before renaming the row after a group.
            mineMsg.senderUid = 1;
            mineMsg.senderName = "\u7cfb\u7edf\u6d88\u606f";
            mineMsg.msgOwnerName = this.messageManager.abbreviate(mineSysAddFriendReqsMsg.senderName, 0, 6);
            mineMsg.msgText = mineSysAddFriendReqsMsg.msgText;
            mineMsg.status = Status.UNREAD;
            mineMsg.sendTime = mineSysAddFriendReqsMsg.sendTime;
            // Setting gid and fid to 0 makes onBuddySimpleInfoList pick the friend wording for
            // this row.
            mineMsg.senderGid = 0;
            mineMsg.senderFid = 0;
            mineMsg.senderPhotoUrl = "";
            this.messageManager.myMessages.put(sysMessageKey, mineMsg);
            List<MyMessageInfo> myMsgs = new ArrayList();
            myMsgs.add(mineMsg);
            this.messageManager.updateMyMessages(myMsgs);
            List<Long> uids = new ArrayList();
            Map<Long, String> context = new HashMap();
            uids.add(Long.valueOf(mineSysAddFriendReqsMsg.senderUid));
            // The context entry 1 -> SysMsg tags this request so that onBuddySimpleInfoList acts
            // on its reply and ignores others.
            context.put(Long.valueOf(1), MessageType.SysMsg.toString());
            CoreManager.getCore(IImFriendCore.class).requestBuddyInfoList(uids, context);
        }
        // Each saved entry also triggers a user-detail request; onGetUserDetailInfo answers it by
        // refreshing the entry's sender name.
        for (SysMessageInfo msg : addMsgs) {
            CoreManager.getCore(IImFriendCore.class).requestUserDetailInfo(msg.senderUid);
        }
    }

    /**
     * Looks up the AddGroup entry for gid and fid and, when it exists, asks the repository to
     * store PASSED for its id, handing an ImMyMessageCoreImpl$26$1 for this entry to b on the
     * result. Without a stored entry nothing happens.
     */
    @ImEventListener(value = 43027)
    public void onAcceptedInvitationToGroupOrFolderNotify(int status, int gid, int fid, long inviterFid, long uid, int checkSum, boolean isAccept) {
        Logger.info("ImMyMessageCoreImpl", "onAcceptedInvitationToGroupOrFolderNotify,groupId=%d,folderId=%d,freiendInfo=%s", Integer.valueOf(gid), Integer.valueOf(fid));
        SysMessageInfo mineMsg = (SysMessageInfo) this.messageManager.sysMessages.get(SysMessageStore.access$2500(this.messageManager, null, Long.valueOf((long) gid), Long.valueOf((long) fid), MessageType.AddGroup));
        if (mineMsg != null) {
            this.messageManager.messageRepository.updateSysMessageStatus(mineMsg.id, SysMsgStatus.PASSED).b(new ImMyMessageCoreImpl$26$1(this, mineMsg));
        }
    }

    /**
     * Stores every pending friend request as an UNPASS AddFriend entry keyed by the requester uid,
     * reusing an existing entry for the same uid. It then refreshes the aggregate SysMsg row from
     * the last request in the list. A null or empty list does nothing.
     */
    @ImEventListener(value = 42020)
    public void onGetAddMeReqListRes(ArrayList<AddFriendRequest> reqList) {
        boolean isNeedUpdateMySysMsg = false;
        Logger.info("ImMyMessageCoreImpl", "onGetAddMeReqListRes,size=%d", Integer.valueOf(CollectionUtils.size(reqList)));
        if (CollectionUtils.size(reqList) > 0) {
            // Counts the requests that had no entry yet, used below as the unread increment.
            int size = 0;
            SysMessageInfo mineSysAddFriendReqsMsg = null;
            List<SysMessageInfo> addMsgs = new ArrayList(reqList.size());
            for (AddFriendRequest value : reqList) {
                MessageKey mineSysAddFriendReqsKey = SysMessageStore.access$2500(this.messageManager, Long.valueOf(value.uid), null, null, MessageType.AddFriend);
                // After the loop this variable holds the entry for the last request, which is the
                // one the SysMsg row copies its text, owner and time from.
                mineSysAddFriendReqsMsg = (SysMessageInfo) this.messageManager.sysMessages.get(mineSysAddFriendReqsKey);
                if (mineSysAddFriendReqsMsg == null) {
                    mineSysAddFriendReqsMsg = new SysMessageInfo();
                    size++;
                    isNeedUpdateMySysMsg = true;
                }
                mineSysAddFriendReqsMsg.msgType = MessageType.AddFriend;
                mineSysAddFriendReqsMsg.senderUid = value.uid;
                mineSysAddFriendReqsMsg.senderName = value.nickName;
                mineSysAddFriendReqsMsg.msgText = value.leftMsg;
                mineSysAddFriendReqsMsg.status = SysMsgStatus.UNPASS;
                mineSysAddFriendReqsMsg.sendTime = Calendar.getInstance().getTimeInMillis();
                // Putting the entry back under the same key keeps one entry per uid, so a repeated
                // request overwrites rather than duplicates.
                this.messageManager.sysMessages.put(mineSysAddFriendReqsKey, mineSysAddFriendReqsMsg);
                addMsgs.add(mineSysAddFriendReqsMsg);
            }
            if (addMsgs.size() > 0) {
                this.messageManager.updateSysMessages(addMsgs);
            }
            MessageKey sysMessageKey = SysMessageStore.access$2500(this.messageManager, null, null, null, MessageType.SysMsg);
            MyMessageInfo sysMessageInfo = (MyMessageInfo) this.messageManager.myMessages.get(sysMessageKey);
            // An existing row is also refreshed when it has been read and is older than the last
            // request. An unread row with no new entries is left as is.
            if (mineSysAddFriendReqsMsg != null && (sysMessageInfo == null || (sysMessageInfo.sendTime < mineSysAddFriendReqsMsg.sendTime && sysMessageInfo.status == Status.READED))) {
                isNeedUpdateMySysMsg = true;
            }
            if (isNeedUpdateMySysMsg) {
                // Unread count rules: when the row's count is 0, the count becomes the full list
                // size whether or not the entries were new; otherwise the count grows by the
                // number of new entries. For example, a row with count 3 and two requests, one of
                // them new, ends at 4. A read row with count 0 and the same two requests ends at
                // 2.
                if (!(sysMessageInfo == null || sysMessageInfo.unReadCount != 0 || size != 0)) {
                    size = 1;
                }
                if (sysMessageInfo == null) {
                    sysMessageInfo = new MyMessageInfo();
                    size = 1;
                }
                if (sysMessageInfo.unReadCount == 0) {
                    sysMessageInfo.unReadCount = reqList.size();
                } else {
                    MyMessageInfo myMessageInfo = sysMessageInfo;
                    myMessageInfo.unReadCount += size;
                }
                sysMessageInfo.msgType = MessageType.SysMsg;
                sysMessageInfo.senderUid = 1;
                sysMessageInfo.senderName = "\u7cfb\u7edf\u6d88\u606f";
                // The last request is non-null here, because the list had at least one request and
                // each loop pass assigns it.
                sysMessageInfo.msgOwnerName = this.messageManager.abbreviate(mineSysAddFriendReqsMsg.senderName, 0, 6);
                sysMessageInfo.msgText = mineSysAddFriendReqsMsg.msgText;
                sysMessageInfo.status = Status.UNREAD;
                sysMessageInfo.sendTime = mineSysAddFriendReqsMsg.sendTime;
                sysMessageInfo.senderGid = 0;
                sysMessageInfo.senderFid = 0;
                sysMessageInfo.senderPhotoUrl = "";
                this.messageManager.myMessages.put(sysMessageKey, sysMessageInfo);
                List<MyMessageInfo> myMsgs = new ArrayList();
                myMsgs.add(sysMessageInfo);
                this.messageManager.updateMyMessages(myMsgs);
                this.messageManager.refreshUnreadCount();
                List<Long> uids = new ArrayList();
                Map<Long, String> context = new HashMap();
                // Only the last requester's info is requested for the row; every entry still gets
                // its own detail request in the loop below.
                uids.add(Long.valueOf(mineSysAddFriendReqsMsg.senderUid));
                context.put(Long.valueOf(1L), MessageType.SysMsg.toString());
                CoreManager.getCore(IImFriendCore.class).requestBuddyInfoList(uids, context);
            }
            for (SysMessageInfo msg : addMsgs) {
                CoreManager.getCore(IImFriendCore.class).requestUserDetailInfo(msg.senderUid);
            }
        }
    }

    /**
     * Wraps one incoming request as a one-item list and runs it through onGetAddMeReqListRes, so
     * it follows the same entry and unread rules. Here the nickname is abbreviated before it is
     * stored, unlike nicknames from a list response.
     */
    @ImEventListener(value = 42007)
    public void onRecvAddMeReq(long senderUid, String senderNick, String leftMsg, String transCode) {
        Logger.info("ImMyMessageCoreImpl", "onRecvAddMeReq,senderUid=%d,senderNick=%s,leftMsg=%s,transCode=%s", Long.valueOf(senderUid), senderNick, leftMsg, transCode);
        AddFriendRequest addFriendReqs = new AddFriendRequest();
        addFriendReqs.uid = senderUid;
        addFriendReqs.nickName = this.messageManager.abbreviate(senderNick, 0, 6);
        addFriendReqs.leftMsg = leftMsg;
        ArrayList<AddFriendRequest> reqList = new ArrayList(1);
        reqList.add(addFriendReqs);
        onGetAddMeReqListRes(reqList);
    }

    @ImEventListener(value = 42003)
    public void onBatchGetUserBaseInfo(int context, Map<Long, BuddyUserInfo> map, Map<Long, String> map2) {
    }

    @ImEventListener(value = 42032)
    public void onBuddyImidList(Map<Long, Long> context, Map<Long, String> info) {
        Logger.debug("ImMyMessageCoreImpl", "onBuddyImidList context = " + info + ", info = " + context);
    }

    /**
     * Handles replies to requestBuddyInfoList. It acts only when the info map has key 1 set to
     * SysMsg, as the handlers in this class tag their requests, and when the SysMsg row exists. It
     * then rewrites the row's msgOwnerName from each returned nickname, so with several entries
     * the last one iterated wins.
     */
    @ImEventListener(value = 42033)
    public void onBuddySimpleInfoList(Map<Long, BuddySimpleInfo> context, Map<Long, String> info) {
        Logger.debug("ImMyMessageCoreImpl", "onBuddySimpleInfoList context = " + info + ", info = " + context);
        if (context != null && info != null && this.messageManager.myMessages != null) {
            MyMessageInfo mineSysMsg = (MyMessageInfo) this.messageManager.myMessages.get(SysMessageStore.access$2500(this.messageManager, null, null, null, MessageType.SysMsg));
            if (mineSysMsg != null && MessageType.SysMsg.toString().equals(info.get(Long.valueOf(1)))) {
                List<MyMessageInfo> myMsgs = new ArrayList();
                List<SysMessageInfo> sysMsgs = new ArrayList();
                for (Entry<Long, BuddySimpleInfo> uid : context.entrySet()) {
                    Logger.info("ImMyMessageCoreImpl", "onBatchGetUserBaseInfo,uid=%d,nickName=%s,MessageType=%s,mineMsg.sendGid=%s,mineMsg.sendFid=%s", uid.getKey(), ((BuddySimpleInfo) uid.getValue()).nickName, MessageType.SysMsg.toString(), Long.valueOf(mineSysMsg.senderGid), Long.valueOf(mineSysMsg.senderFid));
                    mineSysMsg.msgType = MessageType.SysMsg;
                    Logger.info("ImMyMessageCoreImpl", "mineMsg.msgOwnerName " + mineSysMsg.msgOwnerName);
                    // The row's gid and fid choose the suffix. When both are 0, as the friend
                    // handlers leave them, the else branch applies. Otherwise a returned fid of 0,
                    // or one different from the row's senderFid, gives the first suffix; an equal
                    // fid gives the second suffix and also relabels the matching system entries.
                    if (mineSysMsg.senderGid != 0 || mineSysMsg.senderGid != mineSysMsg.senderFid || mineSysMsg.senderGid != 0) {
                        if (((BuddySimpleInfo) uid.getValue()).fid == 0 || mineSysMsg.senderFid != ((BuddySimpleInfo) uid.getValue()).fid) {
                            mineSysMsg.msgOwnerName = this.messageManager.abbreviate(((BuddySimpleInfo) uid.getValue()).nickName, 0, 6) + " \u9080\u8bf7\u4f60\u52a0\u5165\u7fa4 ";
                        } else {
                            mineSysMsg.msgOwnerName = this.messageManager.abbreviate(((BuddySimpleInfo) uid.getValue()).nickName, 0, 6) + " \u8bf7\u6c42\u52a0\u5165\u7fa4 ";
                            // Scans every system entry for ones sent by this uid whose senderFid
                            // equals senderUid, which is how onRecvJoinGroupRequest stores join
                            // requests. Matches get the returned nickname and the AddReceiveGroup
                            // type.
                            for (MessageKey key : this.messageManager.sysMessages.keySet()) {
                                SysMessageInfo msg = (SysMessageInfo) this.messageManager.sysMessages.get(key);
                                if (msg.senderUid == ((Long) uid.getKey()).longValue() && msg.senderUid == msg.senderFid) {
                                    Logger.info("ImMyMessageCoreImpl", "tq-- SysMessageInfo mGroupName  mNickname=" + ((BuddySimpleInfo) uid.getValue()).nickName);
                                    msg.senderName = ((BuddySimpleInfo) uid.getValue()).nickName;
                                    msg.msgType = MessageType.AddReceiveGroup;
                                    sysMsgs.add(msg);
                                }
                            }
                        }
                    } else {
                        mineSysMsg.msgOwnerName = this.messageManager.abbreviate(((BuddySimpleInfo) uid.getValue()).nickName, 0, 6) + " \u8bf7\u6c42\u52a0\u4f60\u4e3a\u597d\u53cb ";
                    }
                    Logger.info("ImMyMessageCoreImpl", "mineMsg.msgOwnerName " + mineSysMsg.msgOwnerName);
                    // The same row object is added once per returned entry, so myMsgs can hold it
                    // several times.
                    myMsgs.add(mineSysMsg);
                }
                if (sysMsgs.size() > 0) {
                    Logger.info("ImMyMessageCoreImpl", "tq -- requestBatchInsertOrUpdateSysMessages mineMsg.senderGid=%s,mineMsg.senderFid=%s", Long.valueOf(mineSysMsg.senderGid), Long.valueOf(mineSysMsg.senderFid));
                    this.messageManager.updateSysMessages(sysMsgs);
                }
                if (myMsgs.size() > 0) {
                    this.messageManager.updateMyMessages(myMsgs);
                }
            }
        }
    }

    /**
     * Sets the sender photo on the system entries of each returned uid. Only entries with
     * senderGid 0, or whose senderFid equals senderUid as join requests are stored, qualify; other
     * group entries keep their photo. The info map is only checked for null.
     */
    @ImEventListener(value = 42034)
    public void onBuddyPhotoInfoList(Map<Long, BuddyPhotoInfo> context, Map<Long, String> info) {
        Logger.debug("ImMyMessageCoreImpl", "onBuddyPhotoInfoList context = " + info + ", info = " + context);
        if (context != null && info != null) {
            List<SysMessageInfo> sysMsgs = new ArrayList();
            for (Entry<Long, BuddyPhotoInfo> uid : context.entrySet()) {
                for (MessageKey key : this.messageManager.sysMessages.keySet()) {
                    SysMessageInfo sysMsg = (SysMessageInfo) this.messageManager.sysMessages.get(key);
                    if (sysMsg.senderGid == 0 || sysMsg.senderFid == sysMsg.senderUid) {
                        if (sysMsg.senderUid == ((Long) uid.getKey()).longValue()) {
                            Logger.info("ImMyMessageCoreImpl", "tq--onBatchGetUserBaseInfo  mPhotoUrl=" + ((BuddyPhotoInfo) uid.getValue()).photoUrl + " sysMessageInfo.senderPhotoUrl " + sysMsg.senderPhotoUrl);
                            // Without a custom photo url, a positive photo type other than 999 maps to a default photo.
                            if (((BuddyPhotoInfo) uid.getValue()).photoUrl.length() != 0 || ((BuddyPhotoInfo) uid.getValue()).photoType <= 0 || ((BuddyPhotoInfo) uid.getValue()).photoType == 999) {
                                // Reached with a non-empty url, or with an empty url whose photo
                                // type is 0 or less or 999. For example, an empty url with type
                                // 999 stores the empty string.
                                sysMsg.senderPhotoUrl = ((BuddyPhotoInfo) uid.getValue()).photoUrl;
                            } else {
                                // For example, an empty url with photo type 3 stores
                                // getDefaultPhotoUrl(3).
                                sysMsg.senderPhotoUrl = this.messageManager.getDefaultPhotoUrl(((BuddyPhotoInfo) uid.getValue()).photoType);
                            }
                            sysMsgs.add(sysMsg);
                        }
                    } else {
                        continue;
                    }
                }
            }
            if (sysMsgs.size() > 0) {
                this.messageManager.updateSysMessages(sysMsgs);
            }
        }
    }

    @ImEventListener(value = 42035)
    public void onBuddyOnlineStatusList(Map<Long, Byte> context, Map<Long, String> info) {
        Logger.debug("ImMyMessageCoreImpl", "onBuddyOnlineStatusList context = " + info + ", info = " + context);
    }

    /**
     * Copies each remark into reserve1 of the FriendMsg row for that uid. Uids without a row, and
     * remarks that CollectionUtils.isNullOrEmpty rejects, are skipped; a null map does nothing.
     */
    @ImEventListener(42042)
    public void onGetBuddyRemarkListByUids(Map<Long, String> buddyRemarkList) {
        Logger.info("ImMyMessageCoreImpl", "tq -- onGetBuddyRemarkListByUids buddyRemarkList " + (buddyRemarkList == null ? 0 : buddyRemarkList.size()));
        if (buddyRemarkList != null) {
            List<MyMessageInfo> myMsgs = new ArrayList();
            for (Entry<Long, String> entry : buddyRemarkList.entrySet()) {
                MyMessageInfo mineFriendSysMsg = (MyMessageInfo) this.messageManager.myMessages.get(SysMessageStore.access$2500(this.messageManager, (Long) entry.getKey(), null, null, MessageType.FriendMsg));
                if (mineFriendSysMsg != null && !CollectionUtils.isNullOrEmpty((String) entry.getValue())) {
                    mineFriendSysMsg.reserve1 = (String) entry.getValue();
                    myMsgs.add(mineFriendSysMsg);
                }
            }
            if (myMsgs.size() > 0) {
                this.messageManager.updateMyMessages(myMsgs);
            }
        }
    }

    /**
     * Handles replies to requestUserDetailInfo. The details are converted to an ImFriendInfo and
     * merged into the friend list when the user is a friend, or into the stranger list otherwise.
     * The result is posted on ImCacheRegistry as a one-entry BuddyInfoListEvent. The name and
     * photo of the user's FriendMsg row and the name of the user's AddFriend entry are then
     * refreshed.
     */
    @ImEventListener(value = 42001)
    public void onGetUserDetailInfo(int resCode, UserDetailInfo userDetailInfo) {
        Logger.info("ImMyMessageCoreImpl", "onGetUserDetailInfo,senderUid=%d,senderName=%s,senderPhotoUrl=%s", Long.valueOf(userDetailInfo.uid), userDetailInfo.nickName, userDetailInfo.photoUrl);
        List<MyMessageInfo> myMsgs = new ArrayList();
        MyMessageInfo myMessageInfo = (MyMessageInfo) this.messageManager.myMessages.get(SysMessageStore.access$2500(this.messageManager, Long.valueOf(userDetailInfo.uid), null, null, MessageType.FriendMsg));
        ImFriendInfo friend = CoreManager.getCore(IImFriendCore.class).toFriendInfo(userDetailInfo);
        IImFriendCore friendCore = (IImFriendCore) CoreManager.getCore(IImFriendCore.class);
        List<ImFriendInfo> pcf = new ArrayList();
        // When the conversion yields null, the list merge and the cache event are skipped, but the
        // message rows below are still updated.
        if (friend != null) {
            if (friendCore.isFriend(friend.id)) {
                pcf.add(friend);
                ((IImFriendCore) CoreManager.getCore(IImFriendCore.class)).updateFriendList(pcf, friendCore.getFriendList());
            } else {
                pcf.add(friend);
                ((IImFriendCore) CoreManager.getCore(IImFriendCore.class)).updateStrangerList(pcf, friendCore.getStrangerList());
            }
            Map<Long, ImFriendInfo> friendMap = new ArrayMap();
            friendMap.put(Long.valueOf(friend.id), friend);
            ImCacheRegistry.INSTANCE.post(new BuddyInfoListEvent(friendMap));
        }
        if (myMessageInfo != null) {
            myMessageInfo.senderPhotoUrl = userDetailInfo.photoUrl;
            myMessageInfo.senderName = userDetailInfo.nickName;
            myMsgs.add(myMessageInfo);
        }
        if (myMsgs.size() > 0) {
            this.messageManager.updateMyMessages(myMsgs);
        }
        List<SysMessageInfo> sysMsgs = new ArrayList();
        // Same uid-only key as the friend-request handlers, so the fetched nickname replaces the
        // one stored from the request.
        SysMessageInfo mineSysAddFriendReqsMsg = (SysMessageInfo) this.messageManager.sysMessages.get(SysMessageStore.access$2500(this.messageManager, Long.valueOf(userDetailInfo.uid), null, null, MessageType.AddFriend));
        if (mineSysAddFriendReqsMsg != null) {
            mineSysAddFriendReqsMsg.senderUid = userDetailInfo.uid;
            mineSysAddFriendReqsMsg.msgType = MessageType.AddFriend;
            mineSysAddFriendReqsMsg.senderName = userDetailInfo.nickName;
            sysMsgs.add(mineSysAddFriendReqsMsg);
        }
        if (sysMsgs.size() > 0) {
            this.messageManager.updateSysMessages(sysMsgs);
        }
    }

    /**
     * Only a friend's FriendMsg row takes the new nickname; strangers' rows are left unchanged.
     */
    @ImEventListener(value = 42025)
    public void onBuddyInfoChanged(BuddyInfo buddyInfo) {
        if (buddyInfo != null && ((IImFriendCore) CoreManager.getCore(IImFriendCore.class)).isFriend(buddyInfo.uid)) {
            List<MyMessageInfo> myMsgs = new ArrayList();
            MessageKey messageKey = SysMessageStore.access$2500(this.messageManager, Long.valueOf(buddyInfo.uid), null, null, MessageType.FriendMsg);
            MyMessageInfo mineFriendSysMsg = (MyMessageInfo) this.messageManager.myMessages.get(messageKey);
            if (mineFriendSysMsg != null) {
                mineFriendSysMsg.senderName = buddyInfo.nickName;
                myMsgs.add(mineFriendSysMsg);
                this.messageManager.myMessages.put(messageKey, mineFriendSysMsg);
                this.messageManager.updateMyMessages(myMsgs);
            }
        }
        // Runs whether or not a row changed, including for a null buddyInfo.
        this.messageManager.notifyClient(IImFriendClient.class, "onBuddyInfoChanged", buddyInfo);
    }

    /**
     * Handles group-property replies. It first rebroadcasts the whole map as requestGroupInfo, the
     * call the one-shot ImMyMessageCoreImpl$26$2 and $26$3 listeners wait for. It then renames the
     * SysMsg row after each named group and refreshes the name and photo of each group's GroupMsg
     * row.
     */
    @ImEventListener(value = 43001)
    public void onGetGroupPropertyRes(Map<Integer, GroupProperty> resMap) {
        this.messageManager.notifyClient(IMineMessageClient.class, "requestGroupInfo", resMap);
        List<SysMessageInfo> sysMsgs = new ArrayList(resMap.size());
        List<MyMessageInfo> myMsgs = new ArrayList(resMap.size());
        for (Entry<Integer, GroupProperty> entry : resMap.entrySet()) {
            Long uid = Long.valueOf((long) ((Integer) entry.getKey()).intValue());
            Long gid = Long.valueOf((long) ((GroupProperty) entry.getValue()).gid);
            // Fetched again for every entry, so with several named groups the row ends with the
            // last group iterated and is added to myMsgs more than once.
            MyMessageInfo mineSysAddGroupMsg = (MyMessageInfo) this.messageManager.myMessages.get(SysMessageStore.access$2500(this.messageManager, null, null, null, MessageType.SysMsg));
            // Only the aggregate row (sender uid 1) is renamed, and only when the group name is
            // non-null.
            if (!(mineSysAddGroupMsg == null || mineSysAddGroupMsg.senderUid != 1 || ((GroupProperty) entry.getValue()).groupName == null)) {
                Logger.info("ImMyMessageCoreImpl", "tq ---mineSysAddGroupMsg.senderFid=%s,mineSysAddGroupMsg.senderGid=%s,mineSysAddGroupMsg.senderUid=%s,uid=%s", Long.valueOf(mineSysAddGroupMsg.senderFid), Long.valueOf(mineSysAddGroupMsg.senderGid), Long.valueOf(mineSysAddGroupMsg.senderUid), uid);
                mineSysAddGroupMsg.msgType = MessageType.SysMsg;
                mineSysAddGroupMsg.senderName = ((GroupProperty) entry.getValue()).groupName;
                myMsgs.add(mineSysAddGroupMsg);
            }
            // A group conversation is keyed with the group id as both gid and fid, the same key
            // deleteGroupMessage builds when fid is 0.
            MyMessageInfo mineGroupMsg = (MyMessageInfo) this.messageManager.myMessages.get(SysMessageStore.access$2500(this.messageManager, null, gid, gid, MessageType.GroupMsg));
            if (mineGroupMsg != null && mineGroupMsg.senderGid == gid.longValue()) {
                Logger.info("ImMyMessageCoreImpl", "tq ---GroupMsg  " + ((GroupProperty) entry.getValue()).groupName);
                mineGroupMsg.senderName = ((GroupProperty) entry.getValue()).groupName;
                mineGroupMsg.senderPhotoUrl = ((GroupProperty) entry.getValue()).photoUrl;
                myMsgs.add(mineGroupMsg);
            }
        }
        if (myMsgs.size() > 0) {
            this.messageManager.updateMyMessages(myMsgs);
        }
    }

    /**
     * For each folder of group gid, writes the folder name into the AddGroup entry and the
     * GroupMsg row keyed by that gid and folder id. This updates the entry an invitation to that
     * folder created.
     */
    @ImEventListener(value = 43005)
    public void onGetFolderPropertyRes(int gid, Map<Integer, FolderProperty> resMap) {
        List<SysMessageInfo> sysMsgs = new ArrayList();
        List<MyMessageInfo> myMsgs = new ArrayList();
        for (Entry<Integer, FolderProperty> entry : resMap.entrySet()) {
            long fid = ((Integer) entry.getKey()).longValue();
            Logger.info("ImMyMessageCoreImpl", "onGetGroupPropertyRes,gid=%d,fid=%d,folderName=%s", Integer.valueOf(gid), Long.valueOf(fid), ((FolderProperty) entry.getValue()).folderName);
            // The key is built from the handler's gid and the folder id from the map entry, the
            // pair onInviteUserToGroupOrFolder uses.
            SysMessageInfo mineGroupMsg = (SysMessageInfo) this.messageManager.sysMessages.get(SysMessageStore.access$2500(this.messageManager, null, Long.valueOf((long) gid), Long.valueOf(fid), MessageType.AddGroup));
            if (mineGroupMsg != null) {
                mineGroupMsg.msgType = MessageType.AddGroup;
                mineGroupMsg.senderGid = gid;
                mineGroupMsg.senderFid = fid;
                mineGroupMsg.senderName = ((FolderProperty) entry.getValue()).folderName;
                sysMsgs.add(mineGroupMsg);
            }
            MyMessageInfo mineMyGroupMsg = (MyMessageInfo) this.messageManager.myMessages.get(SysMessageStore.access$2500(this.messageManager, null, Long.valueOf((long) gid), Long.valueOf(fid), MessageType.GroupMsg));
            if (mineMyGroupMsg != null) {
                mineMyGroupMsg.senderName = ((FolderProperty) entry.getValue()).folderName;
                myMsgs.add(mineMyGroupMsg);
            }
        }
        if (sysMsgs.size() > 0) {
            this.messageManager.updateSysMessages(sysMsgs);
        }
        if (myMsgs.size() > 0) {
            this.messageManager.updateMyMessages(myMsgs);
        }
    }

    /**
     * Deletes the conversation only when the current user quit and the result code is 200; other
     * members quitting leave it in place.
     */
    @ImEventListener(value = 43013)
    public void onQuitGroupOrFolderNotify(int resCode, int gid, int fid, long reqUid, boolean isNotify) {
        Logger.info("ImMyMessageCoreImpl", "onQuitGroupOrFolderNotify resCode=%d, gid=%d, fid=%d, reqUid=%d", Integer.valueOf(resCode), Integer.valueOf(gid), Integer.valueOf(fid), Long.valueOf(reqUid));
        if (CoreManager.getUserInfo().getUserId() == reqUid && resCode == 200) {
            deleteGroupMessage(resCode, (long) gid, (long) fid);
        }
    }

    @ImEventListener(value = 43048)
    public void onKickUserOutOfGrpOrFldRes(int resCode, int gid, int fid, long reqUid, String reserve, boolean canResetTicket, ArrayList<Long> kickSuccUids, ArrayList<Long> kickFailUids, Map<Long, Integer> failReasons) {
        Logger.info("ImMyMessageCoreImpl", "onKickGrpOrFldMemberNotify resCode=%d, gid=%d, fid=%d, reqUid=%d", Integer.valueOf(resCode), Integer.valueOf(gid), Integer.valueOf(fid), Long.valueOf(reqUid));
        // Only the current user's own removal deletes the conversation; deleteGroupMessage itself requires resCode 200.
        if (kickSuccUids != null && kickSuccUids.contains(Long.valueOf(CoreManager.getUserInfo().getUserId()))) {
            deleteGroupMessage(resCode, (long) gid, (long) fid);
        }
    }

    /**
     * Kick notification handled by the same rule as onKickUserOutOfGrpOrFldRes; reqUid is only
     * logged.
     */
    @ImEventListener(43009)
    public void onKickGrpOrFldMemberNotify(int resCode, int gid, int fid, long reqUid, String reserve, boolean canResetTicket, ArrayList<Long> kickSuccUids, ArrayList<Long> kickFailUids, Map<Long, Integer> failReasons) {
        Logger.info("ImMyMessageCoreImpl", "onKickGrpOrFldMemberNotify resCode=%d, gid=%d, fid=%d, reqUid=%d", Integer.valueOf(resCode), Integer.valueOf(gid), Integer.valueOf(fid), Long.valueOf(reqUid));
        if (kickSuccUids != null && kickSuccUids.contains(Long.valueOf(CoreManager.getUserInfo().getUserId()))) {
            deleteGroupMessage(resCode, (long) gid, (long) fid);
        }
    }

    /**
     * Passing gid as fid makes deleteGroupMessage use the key gid,gid, the same key its fid 0
     * branch builds. Any dismissal with result 200 deletes the row, whoever requested it.
     */
    @ImEventListener(value = 43010)
    public void onDismissGrp(int resCode, int gid, long reqUid, String reserve, String reqReserve) {
        Logger.info("ImMyMessageCoreImpl", "onDismissGrp resCode=%d, gid=%d, reqUid=%d", Integer.valueOf(resCode), Integer.valueOf(gid), Long.valueOf(reqUid));
        deleteGroupMessage(resCode, (long) gid, (long) gid);
    }

    /**
     * A folder id of 0 here also falls back to the group's own key inside deleteGroupMessage.
     */
    @ImEventListener(value = 43012)
    public void onDismissFld(int resCode, int gid, int fid, long reqUid, String reqReserve) {
        Logger.info("ImMyMessageCoreImpl", "onDismissFld resCode=%d, gid=%d, fid=%d, reqUid=%d, fldName=%s", Integer.valueOf(resCode), Integer.valueOf(gid), Integer.valueOf(fid), Long.valueOf(reqUid), reqReserve);
        deleteGroupMessage(resCode, (long) gid, (long) fid);
    }

    // A folder id of 0 means the group itself, keyed with the group id in both places.
    private void deleteGroupMessage(int resCode, long gid, long fid) {
        MessageKey messageKey;
        // Any code other than 200 leaves the row. For example, 200 with gid 7 and fid 0 deletes
        // the row keyed 7,7, and with fid 3 the row keyed 7,3.
        if (resCode == 200) {
            if (fid == 0) {
                messageKey = SysMessageStore.access$2500(this.messageManager, null, Long.valueOf(gid), Long.valueOf(gid), MessageType.GroupMsg);
            } else {
                messageKey = SysMessageStore.access$2500(this.messageManager, null, Long.valueOf(gid), Long.valueOf(fid), MessageType.GroupMsg);
            }
            MyMessageInfo myMessageInfo = (MyMessageInfo) this.messageManager.myMessages.get(messageKey);
            if (myMessageInfo != null) {
                Logger.info("ImMyMessageCoreImpl", "deleteMineGroupMessage id=%d", Long.valueOf(myMessageInfo.id));
                // Deletion goes through the store by the row's id.
                this.messageManager.deleteMessage(myMessageInfo.id);
            }
        }
    }

    @ImEventListener(42024)
    public void onDeleteBuddyRes(int resCode, long buddyUid, int folderId) {
        Logger.info("ImMyMessageCoreImpl", "onDeleteBuddyRes resCode=%d, buddyUid=%d, folderId=%d", Integer.valueOf(resCode), Long.valueOf(buddyUid), Integer.valueOf(folderId));
    }

    /**
     * Forwards the uid and the boolean unchanged to IMineMessageClient listeners; no message state
     * changes.
     */
    @ImEventListener(42012)
    public void onReqAddBuddyByOpRes(long buddyUid, boolean reqId) {
        Logger.info("ImMyMessageCoreImpl", "buddyUid=" + buddyUid + ",isOk=" + reqId);
        this.messageManager.notifyClient(IMineMessageClient.class, "onReqAddBuddyByOpRes", Long.valueOf(buddyUid), Boolean.valueOf(reqId));
    }

    /**
     * Records an invitation to group gid or its folder fid as an UNPASS AddGroup entry keyed by
     * gid and fid, then refreshes the aggregate SysMsg row. It requests the group or folder
     * properties and binds an ImMyMessageCoreImpl$26$2 listener for the group reply. A repeated
     * invitation reuses the entry and overwrites its inviter, time, text, checksum and access
     * mode.
     */
    @ImEventListener(43026)
    public void onInviteUserToGroupOrFolder(int gid, int fid, long buddyUid, long reqUid, int checkSum, String reqMsg, String reserve, int accessMode) {
        String invitationMsg = "";
        String extMsg = "";
        // Null texts become empty strings, so the log and msgText never receive null.
        if (reqMsg != null) {
            invitationMsg = reqMsg;
        }
        if (reserve != null) {
            extMsg = reserve;
        }
        Logger.info("ImMyMessageCoreImpl", "onInviteUserToGroupOrFolder,gid=%d,fid=%d,inviteeId=%d,inviterId=%d,checkSum=%d,invitationMsg=%s,extMsg=%s,type=%d", Integer.valueOf(gid), Integer.valueOf(fid), Long.valueOf(buddyUid), Long.valueOf(reqUid), Integer.valueOf(checkSum), invitationMsg, extMsg, Integer.valueOf(accessMode));
        boolean isNeedUpdateMySysMsg = false;
        // The increment is 1 only when this invitation created a new entry.
        int incrementUnReadCount = 0;
        MessageKey key = SysMessageStore.access$2500(this.messageManager, null, Long.valueOf((long) gid), Long.valueOf((long) fid), MessageType.AddGroup);
        SysMessageInfo mineGroupMsg = (SysMessageInfo) this.messageManager.sysMessages.get(key);
        if (mineGroupMsg == null) {
            mineGroupMsg = new SysMessageInfo();
            isNeedUpdateMySysMsg = true;
            incrementUnReadCount = 1;
        }
        mineGroupMsg.msgType = MessageType.AddGroup;
        mineGroupMsg.senderUid = reqUid;
        mineGroupMsg.senderGid = gid;
        mineGroupMsg.senderFid = fid;
        mineGroupMsg.status = SysMsgStatus.UNPASS;
        mineGroupMsg.sendTime = Calendar.getInstance().getTimeInMillis();
        mineGroupMsg.msgText = invitationMsg;
        mineGroupMsg.inviteAddGroupCheckSum = checkSum;
        mineGroupMsg.inviteAddGroupType = accessMode;
        this.messageManager.sysMessages.put(key, mineGroupMsg);
        List<SysMessageInfo> sysMsgs = new ArrayList();
        sysMsgs.add(mineGroupMsg);
        if (sysMsgs.size() != 0) {
            this.messageManager.updateSysMessages(sysMsgs);
        }
        key = SysMessageStore.access$2500(this.messageManager, null, null, null, MessageType.SysMsg);
        MyMessageInfo mineSysAddGroupMsg = (MyMessageInfo) this.messageManager.myMessages.get(key);
        // An existing row is also refreshed when it has been read and is older than this
        // invitation, even if the entry was not new.
        if (mineSysAddGroupMsg == null || (mineSysAddGroupMsg.sendTime < mineGroupMsg.sendTime && mineSysAddGroupMsg.status == Status.READED)) {
            isNeedUpdateMySysMsg = true;
        }
        if (isNeedUpdateMySysMsg) {
            // Unread count example: a read row with count 0 and a repeated invitation gets an
            // increment of 1 and shows 1 unread. An unread row with count 2 and a new invitation
            // goes to 3. Unlike onGetAddMeReqListRes, the count is never reset to a list size.
            if (!(mineSysAddGroupMsg == null || mineSysAddGroupMsg.unReadCount != 0 || incrementUnReadCount != 0)) {
                incrementUnReadCount = 1;
            }
            if (mineSysAddGroupMsg == null) {
                mineSysAddGroupMsg = new MyMessageInfo();
                incrementUnReadCount = 1;
            }
            if (mineSysAddGroupMsg.senderGid != ((long) gid) && mineSysAddGroupMsg.senderFid != ((long) fid)) {
                mineSysAddGroupMsg.msgOwnerName = "";
            }
            mineSysAddGroupMsg.msgOwnerName = "";
            Logger.info("ImMyMessageCoreImpl", " onInviteUserToGroupOrFolder + mineMsg.unReadCount = " + mineSysAddGroupMsg.unReadCount + " incrementUnReadCount " + incrementUnReadCount);
            mineSysAddGroupMsg.senderPhotoUrl = "";
            // The row keeps gid and fid so that onBuddySimpleInfoList can compare the inviter's
            // returned fid with senderFid when choosing the wording.
            mineSysAddGroupMsg.senderGid = (long) gid;
            mineSysAddGroupMsg.senderFid = (long) fid;
            mineSysAddGroupMsg.msgType = MessageType.SysMsg;
            mineSysAddGroupMsg.senderUid = 1;
            mineSysAddGroupMsg.senderName = "\u7cfb\u7edf\u6d88\u606f";
            mineSysAddGroupMsg.sendTime = mineGroupMsg.sendTime;
            mineSysAddGroupMsg.msgText = mineGroupMsg.msgText;
            MyMessageInfo myMessageInfo = mineSysAddGroupMsg;
            myMessageInfo.unReadCount += incrementUnReadCount;
            mineSysAddGroupMsg.status = Status.UNREAD;
            this.messageManager.myMessages.put(key, mineSysAddGroupMsg);
            List<MyMessageInfo> myMsgs = new ArrayList();
            myMsgs.add(mineSysAddGroupMsg);
            this.messageManager.updateMyMessages(myMsgs);
            this.messageManager.refreshUnreadCount();
            List<Long> uids = new ArrayList();
            Map<Long, String> context = new HashMap();
            // The inviter's info is requested with the SysMsg tag so that onBuddySimpleInfoList
            // fills the row's owner name.
            uids.add(Long.valueOf(mineGroupMsg.senderUid));
            context.put(Long.valueOf(1), MessageType.SysMsg.toString());
            CoreManager.getCore(IImFriendCore.class).requestBuddyInfoList(uids, context);
        }
        // GroupRelation.getRelationType decides which properties are requested: type 0 asks for
        // group gid, type 1 asks for folder fid within gid, and any other value requests nothing.
        if (GroupRelation.getRelationType(gid, fid) == 0) {
            List<Long> ids = new ArrayList();
            ids.add(Long.valueOf((long) gid));
            ((IImGroupCore) CoreManager.getCore(IImGroupCore.class)).requestGroupProperty(ids);
        } else if (GroupRelation.getRelationType(gid, fid) == 1) {
            List<Long> ids = new ArrayList();
            ids.add(Long.valueOf((long) fid));
            ((IImGroupCore) CoreManager.getCore(IImGroupCore.class)).requestFolderProperty(gid, ids);
        }
        // Bound after the requests are sent. It reacts to the next requestGroupInfo broadcast,
        // which only onGetGroupPropertyRes sends, and unbinds even if that broadcast concerns
        // another group.
        CoreManager.bind(new ImMyMessageCoreImpl$26$2(this, gid, fid));
    }

    /**
     * Mirrors onInviteUserToGroupOrFolder for a request to join group gid. The AddReceiveGroup
     * entry is keyed by the requester uid and gid, and both senderUid and senderFid hold the
     * requester uid, which onBuddySimpleInfoList and onBuddyPhotoInfoList use to recognise join
     * requests.
     */
    @ImEventListener(43030)
    public void onRecvJoinGroupRequest(int gid, long uid, String msg) {
        Logger.info("ImMyMessageCoreImpl", "tq -- onRecvJoinGroupRequest--gid " + gid + " uid " + uid);
        boolean isNeedUpdateMySysMsg = false;
        int incrementUnReadCount = 0;
        MessageKey key = SysMessageStore.access$2500(this.messageManager, Long.valueOf(uid), Long.valueOf((long) gid), null, MessageType.AddReceiveGroup);
        SysMessageInfo mineSysAddGroupMsg = (SysMessageInfo) this.messageManager.sysMessages.get(key);
        if (mineSysAddGroupMsg == null) {
            mineSysAddGroupMsg = new SysMessageInfo();
            isNeedUpdateMySysMsg = true;
            incrementUnReadCount = 1;
        }
        mineSysAddGroupMsg.senderGid = (long) gid;
        mineSysAddGroupMsg.senderFid = uid;
        mineSysAddGroupMsg.msgType = MessageType.AddReceiveGroup;
        mineSysAddGroupMsg.senderUid = uid;
        mineSysAddGroupMsg.status = SysMsgStatus.UNPASS;
        mineSysAddGroupMsg.sendTime = Calendar.getInstance().getTimeInMillis();
        // An empty or null request text is replaced by a fixed default, so the entry and the row
        // always carry text.
        if (TextUtils.isEmpty(msg)) {
            msg = "\u5bf9\u65b9\u8bf7\u6c42\u52a0\u5165\u7fa4";
        }
        mineSysAddGroupMsg.msgText = msg;
        this.messageManager.sysMessages.put(key, mineSysAddGroupMsg);
        List<SysMessageInfo> addMsgs = new ArrayList();
        addMsgs.add(mineSysAddGroupMsg);
        if (addMsgs.size() > 0) {
            this.messageManager.updateSysMessages(addMsgs);
        }
        key = SysMessageStore.access$2500(this.messageManager, null, null, null, MessageType.SysMsg);
        MyMessageInfo sysMessageInfo = (MyMessageInfo) this.messageManager.myMessages.get(key);
        if (sysMessageInfo == null || (sysMessageInfo.sendTime < mineSysAddGroupMsg.sendTime && sysMessageInfo.status == Status.READED)) {
            isNeedUpdateMySysMsg = true;
        }
        if (isNeedUpdateMySysMsg) {
            // Same unread rules as the invitation handler: a read row with count 0 receiving a
            // repeated request goes to 1, and a new request adds 1.
            if (!(sysMessageInfo == null || sysMessageInfo.unReadCount != 0 || incrementUnReadCount != 0)) {
                incrementUnReadCount = 1;
            }
            if (sysMessageInfo == null) {
                sysMessageInfo = new MyMessageInfo();
                incrementUnReadCount = 1;
            }
            if (sysMessageInfo.senderGid != ((long) gid) && sysMessageInfo.senderFid != ((long) gid)) {
                sysMessageInfo.msgOwnerName = "";
            }
            sysMessageInfo.msgOwnerName = "";
            sysMessageInfo.senderPhotoUrl = "";
            sysMessageInfo.senderGid = (long) gid;
            // The row's senderFid becomes the requester uid, the value onBuddySimpleInfoList
            // compares with the returned fid to choose the join wording.
            sysMessageInfo.senderFid = uid;
            sysMessageInfo.msgType = MessageType.SysMsg;
            sysMessageInfo.senderUid = 1;
            sysMessageInfo.senderName = "\u7cfb\u7edf\u6d88\u606f";
            sysMessageInfo.sendTime = mineSysAddGroupMsg.sendTime;
            sysMessageInfo.msgText = mineSysAddGroupMsg.msgText;
            MyMessageInfo myMessageInfo = sysMessageInfo;
            myMessageInfo.unReadCount += incrementUnReadCount;
            sysMessageInfo.status = Status.UNREAD;
            this.messageManager.myMessages.put(key, sysMessageInfo);
            List<MyMessageInfo> myMsgs = new ArrayList();
            myMsgs.add(sysMessageInfo);
            this.messageManager.updateMyMessages(myMsgs);
            this.messageManager.refreshUnreadCount();
            List<Long> uids = new ArrayList();
            Map<Long, String> context = new HashMap();
            uids.add(Long.valueOf(uid));
            context.put(Long.valueOf(1), MessageType.SysMsg.toString());
            Logger.info("ImMyMessageCoreImpl", "tq -- system uid=%s,fid = %s ", Long.valueOf(sysMessageInfo.senderUid), Long.valueOf(sysMessageInfo.senderFid));
            CoreManager.getCore(IImFriendCore.class).requestBuddyInfoList(uids, context);
        }
        // The relation type is checked with gid for both arguments, and a folder request also asks
        // for id gid; only the group reply reaches the ImMyMessageCoreImpl$26$3 listener bound
        // below.
        if (GroupRelation.getRelationType(gid, gid) == 0) {
            List<Long> ids = new ArrayList();
            ids.add(Long.valueOf((long) gid));
            ((IImGroupCore) CoreManager.getCore(IImGroupCore.class)).requestGroupProperty(ids);
        } else if (GroupRelation.getRelationType(gid, gid) == 1) {
            List<Long> ids = new ArrayList();
            ids.add(Long.valueOf((long) gid));
            ((IImGroupCore) CoreManager.getCore(IImGroupCore.class)).requestFolderProperty(gid, ids);
        }
        // Bound with the requester uid and gid; it fills the entry's text from the group name when
        // the group reply arrives, then unbinds.
        CoreManager.bind(new ImMyMessageCoreImpl$26$3(this, uid, gid));
    }

    /**
     * Applies notification settings only when the result code is 0, the map is non-null and the
     * uid is the current user's. Keys 160, 162, 161 and 164 each set one saved switch, true when
     * the byte is 1 and false for any other value; other keys are ignored.
     */
    @ImEventListener(value = 42056)
    public void onImGetMyMsgNotifySettingsRes(int taskId, long uid, int resCode, Map<Integer, Byte> msgSettings) {
        Logger.info("ImMyMessageCoreImpl", "[onImGetMyMsgNotifySettingsRes] taskId=" + taskId + ", uid=" + uid + ", resCode=" + resCode + ", msgSettings=" + msgSettings);
        if (resCode == 0 && msgSettings != null) {
            // Any exception, such as a null byte for one of these keys, is logged and ends
            // processing. Switches already saved stay saved, and listeners are not notified.
            try {
                if (uid == CoreManager.getUserInfo().getUserId()) {
                    for (Integer intValue : msgSettings.keySet()) {
                        boolean enabled;
                        SysMessageStore sysMessageStore;
                        int key = intValue.intValue();
                        if (key == 160) {
                            sysMessageStore = this.messageManager;
                            if (((Byte) msgSettings.get(Integer.valueOf(160))).intValue() == 1) {
                                enabled = true;
                            } else {
                                enabled = false;
                            }
                            sysMessageStore.saveSetting("CHAT_MSG_NOTICE_SETTING_SWITCH", Boolean.valueOf(enabled));
                        }
                        if (key == 162) {
                            sysMessageStore = this.messageManager;
                            if (((Byte) msgSettings.get(Integer.valueOf(162))).intValue() == 1) {
                                enabled = true;
                            } else {
                                enabled = false;
                            }
                            sysMessageStore.saveSetting("NOTICE_SHOW_CONTENT_SETTING_SWITCH", Boolean.valueOf(enabled));
                        }
                        sysMessageStore = this.messageManager;
                        if (key == 161) {
                            if (((Byte) msgSettings.get(Integer.valueOf(161))).intValue() == 1) {
                                enabled = true;
                            } else {
                                enabled = false;
                            }
                            sysMessageStore.saveSetting("SAY_HELLO_MSG_NOTICE_SETTING_SWITCH", Boolean.valueOf(enabled));
                        }
                        sysMessageStore = this.messageManager;
                        if (key == 164) {
                            if (((Byte) msgSettings.get(Integer.valueOf(164))).intValue() == 1) {
                                enabled = true;
                            } else {
                                enabled = false;
                            }
                            sysMessageStore.saveSetting("RECEIVE_SAY_HELLO_MSG_SETTING_SWITCH", Boolean.valueOf(enabled));
                        }
                    }
                    // Sent once after all keys are handled, with the store's msgSettings map.
                    this.messageManager.notifyClient(IMineMessageClient.class, "onRequestUserMsgSettingState", Integer.valueOf(taskId), Long.valueOf(uid), Integer.valueOf(resCode), this.messageManager.msgSettings);
                }
            } catch (Throwable throwable) {
                Logger.error("ImMyMessageCoreImpl", "[onImGetMyMsgNotifySettingsRes] throwable=" + throwable);
            }
        }
    }

    /**
     * Forwards the task id, uid and result code to IMineMessageClient listeners without checking
     * the result.
     */
    @ImEventListener(value = 42057)
    public void onImSetMyMsgNotifySettingsRes(int taskId, long uid, int resCode) {
        this.messageManager.notifyClient(IMineMessageClient.class, "onUpdateUserMsgSettingState", Integer.valueOf(taskId), Long.valueOf(uid), Integer.valueOf(resCode));
    }
}
