package com.garvato.core.im;

import android.os.Looper;

import com.im.entity.model.AddBuddyReqInfo;
import com.im.entity.model.AddMeRequest;
import com.im.entity.model.BuddyBaseInfo;
import com.im.entity.model.BuddyPhotoInfo;
import com.im.entity.model.BuddySimpleInfo;
import com.im.entity.model.FolderInfo;
import com.im.entity.model.GroupInfo;
import com.im.entity.model.UserDetailInfo;
import com.im.outlet.group.ImGroupOutlet;
import com.yy.mobile.EventHandler;
import com.yy.mobile.OnMessage;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.CollectionUtils;
import app.core.CoreManager;
import com.garvato.core.im.gvpprotocol.base.Protocol;
import com.garvato.core.im.gvpprotocol.method.ShowSystemMsgMethod;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 收到系统消息，添加关系
 */
class ImMineMessageCoreImpl$15 extends EventHandler {

    /**
     * Handles IM notifications on the given looper. Each handler keeps the cached system and mine
     * messages and their stored copies in step.
     */
    ImMineMessageCoreImpl$15(final MineMessageCore core, Looper looper) {
        super(looper);
        this.core = core;
    }

    final MineMessageCore core;
    @OnMessage(id = 42018)
    public void onAddBuddyRes(AddBuddyReqInfo reqInfo, int ret, int senderUid, int verifyFailReason, String extMsg){

        Logger.info(MineMessageCore.TAG, "onAddBuddyRes,uid=%d,fid=%d", reqInfo.uid, ret);

        ShowSystemMsgMethod.SystemMsgParams systemMsgParams= new ShowSystemMsgMethod.SystemMsgParams();
        systemMsgParams.scope = 20;
        systemMsgParams.msgType = 200;

        ShowSystemMsgMethod.Member  sender =new ShowSystemMsgMethod.Member(core.systemMsgSender);
        systemMsgParams.sender =sender;

        String systemMsg= Protocol.buildMessage("showSystemMsg", systemMsgParams);
        CoreManager.getCore(IImChatCore.class).sendGvpMessage(reqInfo.uid, systemMsg);
        CoreManager.getCore(IImChatCore.class).sendTextMessage(reqInfo.uid, "Hi！");
    }


    @OnMessage(id = 42012)
    public void onReqAddBuddyByOpRes(int buddyId, boolean ok) {
        Logger.info(MineMessageCore.TAG, "buddyUid="+buddyId+",isOk="+ok);


        SysMessageInfo sysMessageInfo = new SysMessageInfo();
        sysMessageInfo.msgType = MessageType.AddFriend;
        sysMessageInfo.senderUid = buddyId;
        core.processAddFriendMessage(sysMessageInfo);
    }

    @OnMessage(id = 43027)
    public void onAcceptedInvitationToGroupOrFolderNotify(int resCode, int gid, int fid, int uid, int ret, int result, boolean accepted) {
        Logger.info(MineMessageCore.TAG, "onAcceptedInvitationToGroupOrFolderNotify,groupId=%d,folderId=%d,freiendInfo=%s", gid, fid);
        // The invitation is looked up by (gid, fid), the same key onInviteUserToGroupOrFolder
        // stores it under.
        ChannelListAdapter key = core.buildKey((Long) null, Long.valueOf(gid), Long.valueOf(fid), MessageType.AddGroup);
        SysMessageInfo info = core.sysMessageCache.get(key);
        if (info != null) {
            // The listener is added before the status update is requested, so it is already
            // registered when the database reports back.
            CoreManager.addClient(new ImMineMessageCoreImpl$15$1(this, info));
            core.imDbCore.updateSysMessageStatus(info.id, SysMessageInfo.SysMsgStatus.PASSED);
        }
    }

    @OnMessage(id = 42020)
    public void onGetAddMeReqListRes(ArrayList<AddMeRequest> reqList) {


        Logger.info(MineMessageCore.TAG, "onGetAddMeReqListRes,size=%d", reqList.size());
        boolean hasChanged = false;
        if ((reqList != null) && (reqList.size() > 0)) {
            List<SysMessageInfo> sysMessageList = new ArrayList<>(reqList.size());
            SysMessageInfo info = null;
            int newMessageCount = 0;
            for (AddMeRequest req : reqList) {
                ChannelListAdapter key = core.buildKey((Long)Long.valueOf(req.uid), (Long) null, (Long) null, MessageType.AddFriend);
                info = core.sysMessageCache.get(key);

                // Only requests not already cached count as new and mark the batch as changed.
                if (info == null) {
                    info = new SysMessageInfo();
                    hasChanged = true;
                    newMessageCount++;
                }

                info.msgType = MessageType.AddFriend;
                info.senderUid = req.uid;
                info.senderName = req.nickName;
                info.msgText = req.leftMsg;
                info.status = SysMessageInfo.SysMsgStatus.UNPASS;
                info.sendTime = Calendar.getInstance().getTimeInMillis();
                core.sysMessageCache.put(key, info);
                // Status was just set to UNPASS, so every merged request is marked unread.
                if (info.status == SysMessageInfo.SysMsgStatus.UNPASS) {
                    info.setRead(false);
                }
                sysMessageList.add(info);
            }
            if (sysMessageList.size() > 0) {
                core.batchUpdateSysMessages(sysMessageList);
            }
            // The system summary is keyed by the SysMsg type alone, so there is one summary for
            // all system messages.
            ChannelListAdapter mineMessageType = core.buildKey((Long) null, (Long) null, (Long) null, MessageType.SysMsg);
            MineMessageInfo mineMsg = core.mineMessageCache.get(mineMessageType);
            // The summary is rewritten only when it is missing or a new request arrived. Repeats
            // alone leave the count unchanged.
            if ((mineMsg == null) || hasChanged) {
                if ((mineMsg != null) && (mineMsg.unReadCount == 0) && (newMessageCount == 0)) {
                    newMessageCount = 1;
                }
                if (mineMsg == null) {
                    mineMsg = new MineMessageInfo();
                    newMessageCount = 1;
                }
                // With no unread, the count becomes the batch size. Otherwise the new requests are
                // added: 3 unread plus a batch of 5 with 2 new gives 5.
                if (mineMsg.unReadCount == 0) {
                    mineMsg.unReadCount = reqList.size();
                } else {
                    mineMsg.unReadCount = newMessageCount + mineMsg.unReadCount;
                }
                mineMsg.msgType = MessageType.SysMsg;
                // senderUid 1 marks the system summary; onGetGroupPropertyRes checks for it.
                mineMsg.senderUid = 1;
                mineMsg.senderName = "系统消息";
                // info is the last request in the batch, so the summary shows the last sender and
                // text.
                mineMsg.msgOwnerName = info.senderName;
                mineMsg.msgText = info.msgText;
                mineMsg.status = MineMessageInfo.Status.UNREAD;
                mineMsg.sendTime = info.sendTime;
                mineMsg.senderGid = 0L;
                mineMsg.senderFid = 0L;
                mineMsg.senderPhotoUrl = "";
                core.mineMessageCache.put(mineMessageType, mineMsg);

                // The summary is saved before the unread total is recounted and listeners are
                // notified, so they see the new total.
                List<MineMessageInfo> msgList = new ArrayList<MineMessageInfo>();
                msgList.add(mineMsg);
                core.batchUpdateMineMessages(msgList);
                core.refreshUnreadCount();
                core.notifyUnreadCountChanged();

                // Only the last sender's buddy info is requested. Key 1 holding "SysMsg" lets
                // onBuddySimpleInfoList recognise the reply.
                List<Long> uidList = new ArrayList<Long>();
                uidList.add(Long.valueOf(info.senderUid));
                Map<Integer, String> context = new HashMap<Integer, String>();
                context.put(new Long(1L).intValue(), MessageType.SysMsg.toString());
                CoreManager.getCore(IImFriendCore.class).requestBuddyInfoList(uidList, context);
            }
            // Detail info is requested for every merged request, cached ones included. The replies
            // arrive in onGetUserDetailInfo.
            for (SysMessageInfo sysMessage : sysMessageList) {
                CoreManager.getCore(IImFriendCore.class).requestUserDetailInfo(sysMessage.senderUid);
            }
        }
    }

    /**
     * 收到一个添加好友的请求
     * @param uid 请求中附带的发起者的uid
     * @param nick 请求中附带的发起者的昵称
     * @param greet 请求中附带的打招呼的消息
     * @param transCode 穿透码
     */
    @OnMessage(id = 42007)
    public void onRecvAddMeReq(Integer uid, String nick, String greet, String transCode) {
        Logger.info(MineMessageCore.TAG, "onRecvAddMeReq,senderUid=%d,senderNick=%s,leftMsg=%s,transCode=%s", uid, nick, greet, transCode);
        // A single request is wrapped in a one-element list, so single and batch requests share
        // the same caching and counting.
        AddMeRequest req = new AddMeRequest();
        req.uid = uid;
        req.nickName = nick;
        req.leftMsg = greet;
        ArrayList<AddMeRequest> reqList = new ArrayList<AddMeRequest>(1);
        reqList.add(req);
        onGetAddMeReqListRes(reqList);
    }
    @OnMessage(id = 42032)
    public void onBuddyImidList(Map<Integer, Integer> info, Map<Integer, String> context) {
        // Logged only.
        Logger.error(MineMessageCore.TAG, "onBuddyImidList context = " + context + ", info = " + info);
    }

    @OnMessage(id = 42033)
    public void onBuddySimpleInfoList(Map<Integer, BuddySimpleInfo> mapInfo, Map<Integer, String> context) {
        Logger.error(MineMessageCore.TAG, "onBuddySimpleInfoList context = " + context + ", info = " + mapInfo);
        if(mapInfo != null&&context!=null&&core.mineMessageCache!=null) {
            MineMessageInfo mineMsg = core.mineMessageCache.get(core.buildKey((Long) null, (Long) null, (Long) null, MessageType.SysMsg));
            if(mineMsg!=null&& MessageType.SysMsg.toString().equals(context.get(new Long(1L).intValue()))) {
                ArrayList<MineMessageInfo> sysMessageList = new ArrayList<>();
                List<SysMessageInfo> sysMessageInfoList = new ArrayList<>();
                for (Map.Entry<Integer, BuddySimpleInfo> entry : mapInfo.entrySet()) {
                    Logger.info(MineMessageCore.TAG,
                            "onBatchGetUserBaseInfo,uid=%d,nickName=%s,MessageType=%s,mineMsg.sendGid=%s,mineMsg.sendFid=%s", entry.getKey(), entry.getValue().nickName, MessageType.SysMsg.toString(), mineMsg.senderGid, mineMsg.senderFid);

                    mineMsg.msgType = MessageType.SysMsg;
                    Logger.info(this,"mineMsg.msgOwnerName "+mineMsg.msgOwnerName);
                    // A summary with gid and fid both 0 comes from a friend request, since
                    // onGetAddMeReqListRes sets both to 0.
                    if (mineMsg.senderGid == 0 && mineMsg.senderGid == mineMsg.senderFid && mineMsg.senderGid == 0) {
                        // Nicknames longer than 6 chars are cut to 6 and followed by "...". An
                        // 8-char name shows its first 6 chars plus "...".
                        if(entry.getValue().nickName.length()>6) {
                            mineMsg.msgOwnerName = entry.getValue().nickName.substring(0, 6) + "..." + " 请求加你为好友 ";
                        }else{
                            mineMsg.msgOwnerName = entry.getValue().nickName + " 请求加你为好友 ";
                        }
                    }
                    else if (entry.getValue().uid != 0 && mineMsg.senderFid == entry.getValue().uid) {
                        if(entry.getValue().nickName.length()>6) {
                            mineMsg.msgOwnerName = entry.getValue().nickName.substring(0, 6) + "..." + " 请求加入群 ";
                        }else{
                            mineMsg.msgOwnerName = entry.getValue().nickName + " 请求加入群 ";
                        }
                        Set<ChannelListAdapter> setSet = core.sysMessageCache.keySet();
                        for(ChannelListAdapter key:setSet){
                            SysMessageInfo sysMessageInfo = core.sysMessageCache.get(key);
                            // Cached messages whose senderUid equals senderFid are join requests.
                            // Those from this user get the nickname and the AddReceiveGroup type.
                            if(sysMessageInfo.senderUid==entry.getKey()&&sysMessageInfo.senderUid==sysMessageInfo.senderFid){
                                Logger.info(this,"zs-- SysMessageInfo mGroupName  mNickname="+entry.getValue().nickName);
                                sysMessageInfo.senderName=entry.getValue().nickName;
                                sysMessageInfo.msgType=MessageType.AddReceiveGroup;
                                sysMessageInfoList.add(sysMessageInfo);
                            }
                        }
                    } else {
                        if(entry.getValue().nickName.length()>6) {
                            mineMsg.msgOwnerName = entry.getValue().nickName.substring(0, 6) + "..." + " 邀请你加入群 ";
                        }else{
                            mineMsg.msgOwnerName = entry.getValue().nickName + " 邀请你加入群 ";
                        }

                    }
                    Logger.info(this,"mineMsg.msgOwnerName "+mineMsg.msgOwnerName);
                    // The same summary object is added once per entry, so the list may hold it
                    // several times.
                    sysMessageList.add(mineMsg);
                }
                if(sysMessageInfoList.size()>0){
                    Logger.info(this,"zs -- requestBatchInsertOrUpdateSysMessages mineMsg.senderGid=%s,mineMsg.senderFid=%s",mineMsg.senderGid,mineMsg.senderFid);
                    core.batchUpdateSysMessages(sysMessageInfoList);
                }
                if(sysMessageList.size()>0){
                    core.batchUpdateMineMessages(sysMessageList);
                }
             }
        }
    }

    @OnMessage(id = 42034)
    public void onBuddyPhotoInfoList(Map<Integer, BuddyPhotoInfo> mapInfo , Map<Integer, String> context) {
        Logger.error(MineMessageCore.TAG, "onBuddyPhotoInfoList context = " + context + ", info = " + mapInfo);
        if(mapInfo!=null&&context!=null){
            List<SysMessageInfo> sysMessageInfoList = new ArrayList<>();
            for (Map.Entry<Integer, BuddyPhotoInfo> entry : mapInfo.entrySet()) {
                Set<ChannelListAdapter> setSet = core.sysMessageCache.keySet();
                for(ChannelListAdapter key:setSet){
                    SysMessageInfo sysMessageInfo = core.sysMessageCache.get(key);
                    if (sysMessageInfo.senderGid!=0&&sysMessageInfo.senderFid!=sysMessageInfo.senderUid) {
                        return;
                    }
                    if(sysMessageInfo.senderUid==entry.getKey()){
                        Logger.info(this,"zs--onBatchGetUserBaseInfo  mPhotoUrl="+entry.getValue().photoUrl+" sysMessageInfo.senderPhotoUrl "+sysMessageInfo.senderPhotoUrl);
                        // An empty URL with a photoIndex above 0 other than 999 takes the default
                        // photo for that index. Otherwise the given URL is used as is.
                        if (entry.getValue().photoUrl.length() == 0 && entry.getValue().photoIndex > 0 && entry.getValue().photoIndex != 999) {
                            sysMessageInfo.senderPhotoUrl = core.getDefaultPhotoUrl(entry.getValue().photoIndex);
                        } else {
                            sysMessageInfo.senderPhotoUrl =  entry.getValue().photoUrl;
                        }
                        sysMessageInfoList.add(sysMessageInfo);
                    }
                }
            }
            if(sysMessageInfoList.size()>0){
                core.batchUpdateSysMessages(sysMessageInfoList);
            }
        }
    }


   @OnMessage(id = 42035)
   public void onBuddyOnlineStatusList(Map<Integer, Byte> info, Map<Integer, String> context) {
       Logger.error(MineMessageCore.TAG, "onBuddyOnlineStatusList context = " + context + ", info = " + info);
   }

    @OnMessage(id = 42042)
    public void onGetBuddyRemarkListByUids(Map<Integer, String> buddyRemarkList) {
        Logger.info(this, "zs -- onGetBuddyRemarkListByUids buddyRemarkList " + buddyRemarkList.size());
        if (buddyRemarkList != null) {
            List<MineMessageInfo> mineMessageList = new ArrayList();
            for (Map.Entry<Integer, String> entry : buddyRemarkList.entrySet()) {

                ChannelListAdapter mineInfoKey = core.buildKey(Long.valueOf(entry.getKey()), null, null, MessageType.FriendMsg);
                MineMessageInfo info = core.mineMessageCache.get(mineInfoKey);
                // Skipped when no friend message is cached for the uid, or when
                // CollectionUtils.isEmpty reports the remark empty.
                if (info != null && !CollectionUtils.isEmpty(entry.getValue())) {
                    info.reserve1=entry.getValue();
                    mineMessageList.add(info);
                }
            }
            if(mineMessageList.size()>0){
                core.batchUpdateMineMessages(mineMessageList);
            }
        }

    }

    @OnMessage(id = 42040)
    public void onBuddyRemarkList(Map<Integer, String> buddyRemarkList) {
        Logger.info(this, "zs -- onBuddyRemarkList buddyRemarkList " + buddyRemarkList.size());

    }

    /**
     * 获取到用户的基本信息后刷新
     * @param ret - 返回码
     * @param info - 用户的基本信息
     */
    @OnMessage(id = 42001)
    public void onGetUserDetailInfo(int ret, UserDetailInfo info) {
        Logger.info(MineMessageCore.TAG, "onGetUserDetailInfo,senderUid=%d,senderName=%s,senderPhotoUrl=%s", info.uid, info.nickName, info.photoUrl);
        // 尝试更新好友列表中的未读消息摘要
        List<MineMessageInfo> msgList = new ArrayList<>();
        MineMessageInfo mineMsg = core.mineMessageCache.get(core.buildKey((Long) Long.valueOf(info.uid), (Long) null, (Long) null, MessageType.FriendMsg));
        if (mineMsg != null) {
            mineMsg.senderPhotoUrl = info.photoUrl;
            mineMsg.senderName = info.nickName;
            msgList.add(mineMsg);
        }
        if (msgList.size() > 0) {
            core.batchUpdateMineMessages(msgList);
        }

        // 尝试更新系统消息中的未读消息摘要

        List<SysMessageInfo> sysMessageList = new ArrayList<>();
        SysMessageInfo sysMsg = (SysMessageInfo) core.sysMessageCache.get(core.buildKey((Long) Long.valueOf(info.uid), (Long) null, (Long) null, MessageType.AddFriend));
        if (sysMsg != null) {
            sysMsg.senderUid = info.uid;
            sysMsg.msgType = MessageType.AddFriend;
            sysMsg.senderName = info.nickName;
            sysMessageList.add(sysMsg);
        }
        if (sysMessageList.size() > 0) {
            core.batchUpdateSysMessages(sysMessageList);
        }
    }




    /**
     * 好友信息（主要是nick）变更通知，更新缓存中好友消息的昵称
     * @param simpleInfo - 简单的用户信息
     */
    @OnMessage(id = 42025)
    public void onBuddyInfoChanged(BuddyBaseInfo simpleInfo) {
        // Only current friends are handled. The cache is updated in memory and nothing is saved
        // here.
        if(simpleInfo!=null&&CoreManager.getCore(IImFriendCore.class).isFriend(simpleInfo.uid)){
            // 尝试更新好友列表中的未读消息摘要
            ChannelListAdapter messageInfoKey = core.buildKey(Long.valueOf(simpleInfo.uid), (Long) null, (Long) null, MessageType.FriendMsg);
            MineMessageInfo mineMsg = core.mineMessageCache.get(messageInfoKey);
            if (mineMsg != null) {
                mineMsg.senderName=simpleInfo.nickName;
                core.mineMessageCache.put(messageInfoKey,mineMsg);
            }
       }
    }

    @OnMessage(id = 43001)
    public void onGetGroupPropertyRes(Map<Integer, GroupInfo> mapInfo) {
        Logger.info(MineMessageCore.TAG, "onGetGroupPropertyRes");
        // Relayed first, so the one-shot listeners added by the invitation and join-request
        // handlers get the map before summaries change.
        core.notifyClients(IMineMessageClient.class, "requestGroupInfo", mapInfo);

        List<MineMessageInfo> msgList = new ArrayList<MineMessageInfo>(mapInfo.size());

        for (Map.Entry<Integer, GroupInfo> entry : mapInfo.entrySet()) {
            Long uid = (long) entry.getKey();
            Long gid = (long) entry.getValue().groupId;
            MineMessageInfo mineMsgGroup;
            MineMessageInfo mineMsgSys;
            // The system summary (senderUid 1) takes the group name. With several groups, the last
            // non-null name wins.
            mineMsgSys = core.mineMessageCache.get(core.buildKey((Long) null, (Long) null, (Long) null, MessageType.SysMsg));
            if ((mineMsgSys != null) && (mineMsgSys.senderUid == 1) && (entry.getValue().groupName != null)) {
                Logger.info(this, "zs ---mineSysAddGroupMsg.senderFid=%s,mineSysAddGroupMsg.senderGid=%s,mineSysAddGroupMsg.senderUid=%s,uid=%s", mineMsgSys.senderFid, mineMsgSys.senderGid, mineMsgSys.senderUid, uid);
                mineMsgSys.msgType = MessageType.SysMsg;
                mineMsgSys.senderName = entry.getValue().groupName;
                msgList.add(mineMsgSys);
            }
            // Group messages are keyed with gid in both the gid and fid positions.
            mineMsgGroup = core.mineMessageCache.get(core.buildKey((Long) null, (Long) gid, (Long) gid, MessageType.GroupMsg));
            if ((mineMsgGroup != null) && (mineMsgGroup.senderGid == gid)) {
                Logger.info(this, "zs ---GroupMsg  " + entry.getValue().groupName);
                mineMsgGroup.senderName = entry.getValue().groupName;
                mineMsgGroup.senderPhotoUrl = entry.getValue().logoUrl;
                msgList.add(mineMsgGroup);
            }
        }
        if (msgList.size() > 0)
            core.batchUpdateMineMessages(msgList);
    }


    @OnMessage(id = 43005)
    public void onGetFolderPropertyRes(int gid, Map<Integer, FolderInfo> mapFolderInfo) {
        List<SysMessageInfo> sysMessageList = new ArrayList<SysMessageInfo>(1);
        List<MineMessageInfo> msgList = new ArrayList<MineMessageInfo>(1);
        for (Map.Entry<Integer, FolderInfo> entry : mapFolderInfo.entrySet()) {
            long fid = Long.valueOf(entry.getKey());
            Logger.info(MineMessageCore.TAG, "onGetGroupPropertyRes,gid=%d,fid=%d,folderName=%s", gid, fid, entry.getValue().folderName);

            SysMessageInfo sysMsg = (SysMessageInfo) core.sysMessageCache.get(core.buildKey(null,(long) gid, fid, MessageType.AddGroup));
            if (sysMsg != null) {
                sysMsg.msgType = MessageType.AddGroup;
                sysMsg.senderGid = gid;
                sysMsg.senderFid = fid;
                sysMsg.senderName = entry.getValue().folderName;
                sysMessageList.add(sysMsg);
            }
            MineMessageInfo mineInfo = core.mineMessageCache.get(core.buildKey(null, (long) gid, fid, MessageType.GroupMsg));
            if (mineInfo != null) {
                mineInfo.senderName = entry.getValue().folderName;
                msgList.add(mineInfo);
            }
        }
        if (sysMessageList.size() > 0) {
            core.batchUpdateSysMessages(sysMessageList);
        }
        if (msgList.size() > 0)
            core.batchUpdateMineMessages(msgList);
    }

    /**
     * 请求删除关系的返回
     * @param ret 错误码
     * @param uid 删除的uid
     * @param groupId 所在分组的id
     */
    @OnMessage(id = 42024)
    public void onDeleteBuddyRes(int ret, int uid, int groupId) {
        Logger.info(MineMessageCore.TAG, "onDeleteBuddyRes resCode=%d, buddyUid=%d, folderId=%d", ret, uid, groupId);
        // Only code 200 deletes the friend's message. Other codes only log.
        if (ret == 200) {
            ChannelListAdapter mineInfoKey = core.buildKey(Long.valueOf(uid), (Long) null, (Long) null, MessageType.FriendMsg);
            MineMessageInfo info = core.mineMessageCache.get(mineInfoKey);
            if (info != null) {
                Logger.info(MineMessageCore.TAG, "onDeleteBuddyRes deleted id=%d", info.id);
                core.deleteMineMessage(info.id);
            }
        }
    }

    /**
     * 有用户邀请我加入群或者分组
     * @param gid 邀请加入的群的gid
     * @param fid 邀请加入的分组的fid
     * @param myUid 受邀人的uid（我自己）
     * @param inviterUid 邀请人的uid
     * @param checkSum 校验码。加入群或者分组需要带上
     * @param invitationMsg 邀请信息
     */
    @OnMessage(id = 43026)
    public void onInviteUserToGroupOrFolder(int gid, int fid, int myUid, int inviterUid, int checkSum, String invitationMsg, String extMsg, int type) {
        // Null texts become empty strings before they are logged and stored.
        invitationMsg = (invitationMsg == null) ? "" : invitationMsg;
        extMsg = (extMsg == null) ? "" : extMsg;
        Logger.info(MineMessageCore.TAG, "onInviteUserToGroupOrFolder,gid=%d,fid=%d,inviteeId=%d,inviterId=%d,checkSum=%d,invitationMsg=%s,extMsg=%s,type=%d", gid, fid, myUid, inviterUid, checkSum, invitationMsg, extMsg, type);

        // A repeated invitation to the same (gid, fid) overwrites the cached one and is reset to
        // UNPASS with the current time.
        ChannelListAdapter key = core.buildKey((Long) null, Long.valueOf(gid), Long.valueOf(fid), MessageType.AddGroup);
        SysMessageInfo info = (SysMessageInfo) core.sysMessageCache.get(key);
        boolean isChanged = false;
        int incrementUnReadCount = 0;
        // Only an invitation not already cached counts as a change.
        if (info == null) {
            info = new SysMessageInfo();
            isChanged = true;
            incrementUnReadCount = 1;
        }

        info.msgType = MessageType.AddGroup;
        info.senderUid = inviterUid;
        info.senderGid = gid;
        info.senderFid = fid;
        info.status =  SysMessageInfo.SysMsgStatus.UNPASS;
        info.sendTime = Calendar.getInstance().getTimeInMillis();
        info.msgText = invitationMsg;
        info.inviteAddGroupCheckSum = checkSum;
        info.inviteAddGroupType = type;

        core.sysMessageCache.put(key, info);
        List<SysMessageInfo> sysMessageList = new ArrayList<SysMessageInfo>();
        sysMessageList.add(info);
        if (sysMessageList.size() != 0) {
            core.batchUpdateSysMessages(sysMessageList);
        }

        // 尝试更新系统消息中的未读消息摘要
        ChannelListAdapter mineMessageType = core.buildKey((Long) null, (Long) null, (Long) null, MessageType.SysMsg);
        MineMessageInfo mineMsg = core.mineMessageCache.get(mineMessageType);
        // The summary is touched only when it is missing or the invitation is new. 2 unread plus a
        // new invitation gives 3.
        if ((mineMsg == null) || isChanged) {
            int incrementUnReadCount2 = 1;
            if ((mineMsg != null) && (mineMsg.unReadCount == 0) && (incrementUnReadCount == 0)) {
                incrementUnReadCount2 = 0;
            }
            if (mineMsg == null) {
                mineMsg = new MineMessageInfo();
                incrementUnReadCount2 = 1;
            }
            if ((mineMsg.senderGid != gid) && (mineMsg.senderFid != fid)) {
                mineMsg.msgOwnerName = "";
            }
            mineMsg.msgOwnerName = "";
            Logger.info(this, " onInviteUserToGroupOrFolder + mineMsg.unReadCount = " + mineMsg.unReadCount + " incrementUnReadCount " + incrementUnReadCount2);
            mineMsg.senderPhotoUrl = "";
            // The summary keeps this invitation's gid and fid. onBuddySimpleInfoList uses them to
            // pick its wording.
            mineMsg.senderGid = gid;
            mineMsg.senderFid = fid;
            mineMsg.senderUid = 1L;
            mineMsg.msgType = MessageType.SysMsg;
            mineMsg.senderName = "系统消息";
            mineMsg.sendTime = info.sendTime;
            mineMsg.msgText = info.msgText;
            mineMsg.unReadCount += incrementUnReadCount2;
            mineMsg.status = MineMessageInfo.Status.UNREAD;

            core.mineMessageCache.put(mineMessageType, mineMsg);
            List<MineMessageInfo> msgList = new ArrayList<MineMessageInfo>();
            msgList.add(mineMsg);
            core.batchUpdateMineMessages(msgList);
            core.refreshUnreadCount();
            core.notifyUnreadCountChanged();

            // The inviter's info is requested with the SysMsg context, so onBuddySimpleInfoList
            // fills in the summary wording.
            List<Long> uidList = new ArrayList<Long>();
            uidList.add(Long.valueOf(inviterUid));

            Map<Integer, String> context = new HashMap<Integer, String>();
            context.put(new Long(1L).intValue(), MessageType.SysMsg.toString());

            CoreManager.getCore(IImFriendCore.class).requestBuddyInfoList(uidList, context);
        }

        // 0 表示群，1 表示分组
        if(ImGroupOutlet.getIdType(gid, fid) == 0){
            List<Long> list = new ArrayList<>();
            list.add(Long.valueOf(gid));
            CoreManager.getCore(IImGroupCore.class).requestGroupProperty(list);
        }else if(ImGroupOutlet.getIdType(gid, fid) == 1){
            List<Long> list = new ArrayList<>();
            list.add(Long.valueOf(fid));
            CoreManager.getCore(IImGroupCore.class).requestFolderProperty(gid, list);
        }

        // The listener takes the group info that onGetGroupPropertyRes relays, then removes
        // itself.
        CoreManager.addClient(new ImMineMessageCoreImpl$15$2(this, gid, fid));
    }

    @OnMessage(id = 43030)
    public void onRecvJoinGroupRequest(int gid, int uid, String msg) {
        Logger.info(this, "zs -- onRecvJoinGroupRequest--gid " + gid + " uid " + uid);
        boolean isChanged = false;
        SysMessageInfo sysMessageInfo;
        ChannelListAdapter sysMsgType = core.buildKey((long) uid, (long) gid, (Long) null, MessageType.AddReceiveGroup);
        sysMessageInfo = core.sysMessageCache.get(sysMsgType);
        int incrementUnReadCount3 = 0;
        if (sysMessageInfo == null) {
            isChanged = true;
            incrementUnReadCount3 = 1;
            sysMessageInfo = new SysMessageInfo();
        }

        sysMessageInfo.senderGid = gid;
        // senderFid holds the requester uid, the same as senderUid. onBuddySimpleInfoList and the
        // one-shot listener both match on this.
        sysMessageInfo.senderFid = uid;
        sysMessageInfo.msgType = MessageType.AddReceiveGroup;
        sysMessageInfo.senderUid = uid;
        sysMessageInfo.status =  SysMessageInfo.SysMsgStatus.UNPASS;
        sysMessageInfo.sendTime = Calendar.getInstance().getTimeInMillis();
        sysMessageInfo.msgText = "对方请求加入群";
        // 存缓存
        core.sysMessageCache.put(sysMsgType, sysMessageInfo);

        List<SysMessageInfo> sysMessageList = new ArrayList<SysMessageInfo>();
        sysMessageList.add(sysMessageInfo);
        if (sysMessageList.size() > 0)
            core.batchUpdateSysMessages(sysMessageList);

        // 尝试更新系统消息中的未读消息摘要
        ChannelListAdapter mineMessageType = core.buildKey((Long) null, (Long) null, (Long) null, MessageType.SysMsg);
        MineMessageInfo mineInfo = core.mineMessageCache.get(mineMessageType);
        // Same counting as for invitations: a new request adds 1 to the summary's unread count,
        // and a repeat leaves it unchanged.
        if ((mineInfo == null) || (isChanged == true)) {
            int incrementUnReadCount = 1;
            if ((mineInfo != null) && (mineInfo.unReadCount == 0) && (incrementUnReadCount3 == 0)) {
                incrementUnReadCount = 0;
            }
            if (mineInfo == null) {
                mineInfo = new MineMessageInfo();
                incrementUnReadCount = 1;
            }
            if ((mineInfo.senderGid != gid) && (mineInfo.senderFid != gid)) {
                mineInfo.msgOwnerName = "";
            }
            mineInfo.msgOwnerName = "";
            mineInfo.senderPhotoUrl = "";
            mineInfo.senderGid = gid;
            // The summary's senderFid is the requester uid, so onBuddySimpleInfoList words it as a
            // join request.
            mineInfo.senderFid = uid;
            mineInfo.msgType = MessageType.SysMsg;
            mineInfo.senderUid = 1;
            mineInfo.senderName = "系统消息";
            mineInfo.sendTime = sysMessageInfo.sendTime;
            mineInfo.msgText = sysMessageInfo.msgText;
            mineInfo.unReadCount += incrementUnReadCount;
            mineInfo.status = MineMessageInfo.Status.UNREAD;
            core.mineMessageCache.put(mineMessageType, mineInfo);
            List<MineMessageInfo> msgList = new ArrayList<MineMessageInfo>();
            msgList.add(mineInfo);
            core.batchUpdateMineMessages(msgList);
            core.refreshUnreadCount();
            core.notifyUnreadCountChanged();

            List<Long> uidList = new ArrayList<Long>();
            uidList.add(Long.valueOf(uid));

            Map<Integer, String> context = new HashMap<Integer, String>();
            context.put(new Long(1L).intValue(), MessageType.SysMsg.toString());

            Logger.info(this, "zs -- system uid=%s,fid = %s ", mineInfo.senderUid, mineInfo.senderFid);
            CoreManager.getCore(IImFriendCore.class).requestBuddyInfoList(uidList, context);
        }

        // getIdType is called with gid in both positions.
        if(ImGroupOutlet.getIdType(gid, gid) == 0){
            List<Long> list = new ArrayList<>();
            list.add(Long.valueOf(gid));
            CoreManager.getCore(IImGroupCore.class).requestGroupProperty(list);
        }else if(ImGroupOutlet.getIdType(gid, gid) == 1){
            List<Long> list = new ArrayList<>();
            list.add(Long.valueOf(gid));
            CoreManager.getCore(IImGroupCore.class).requestFolderProperty(gid, list);
        }
        // The listener adds the group name to the cached request text once group info arrives.
        CoreManager.addClient(new ImMineMessageCoreImpl$15$3(this, uid, gid));
    }
}
