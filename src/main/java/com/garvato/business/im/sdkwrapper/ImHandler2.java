/*
 * Receives Android Handler callbacks from the IM SDK on the given Looper and republishes them as
 * RxBus events. ImSdkHandler routes each incoming SDK message number to the method whose
 * MessageHandler annotation names it. Each method turns its arguments into one event type. Most
 * post only when the result code is 200, while some post unconditionally and a few only log. The
 * only state is the injected bus, so the handler order matters only through the events subscribers
 * receive.
 */
package com.garvato.business.im.sdkwrapper;

import android.os.Looper;
import android.support.v4.util.ArrayMap;

import com.duowan.mobile.utils.CollectionUtils;
import com.im.handler.ImSdkHandler;
import com.im.protocol.types.buddy.BuddyPhotoInfo;
import com.im.protocol.types.buddy.BuddySimpleInfo;
import com.im.protocol.types.buddy.FolderBuddies;
import com.yy.mobile.RxBus;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.event.BuddyListEvent;
import com.garvato.business.im.event.FriendDeleteEvent;
import com.garvato.business.im.event.RemarksChangedEvent;
import com.garvato.business.im.model.friend.state.ImFriendList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ImHandler2 extends ImSdkHandler {

    private final RxBus rxBus;

    /**
     * The looper chosen here decides which thread runs every handler below and therefore every
     * post to rxBus.
     */
    ImHandler2(Looper looper, RxBus rxBus) {
        super(looper);
        this.rxBus = rxBus;
    }

    @ImSdkHandler.MessageHandler(message = 41031)
    public void onImMsgVerifyCaRes(final long taskId, final int resCode, final Map<Integer, String> extendMap) {
        // Only logged; no event is posted for this response.
        MLog.info("ImHandler2", "taskId: %d, res code: %d, ext param size: %d", taskId, resCode, CollectionUtils.size(extendMap));
    }

    //*********************** 所有好友begin********************

    @ImSdkHandler.MessageHandler(message = 42006)
    public void onImGetBuddyListRes(final ArrayList<Long> friendBuddyList, final ArrayList<Long> blackBuddyList,
                                    final Map<Integer, FolderBuddies> folderBuddyMap, final Map<Integer, String> extendMap) {
        MLog.info("ImHandler2", "onImGetBuddyListRes");
        // Flattens the per-folder buddies into a folder id to uid list map plus one uid set. A uid
        // listed in two folders appears in both lists but only once in the set. folderBuddyMap
        // must be non-null, since its size is read first.
        ImFriendList.Builder builder = new ImFriendList.Builder();
        Map<Integer, List<Long>> map = new ArrayMap<>(folderBuddyMap.size());
        Set<Long> uids = new HashSet<>(folderBuddyMap.size());
        for (Map.Entry<Integer, FolderBuddies> entry : folderBuddyMap.entrySet()) {
            map.put(entry.getKey(), entry.getValue().buddyUids);
            uids.addAll(entry.getValue().buddyUids);
        }
        builder.setBuddyInfo(map, extendMap).setUids(uids);
        // The friend list, the built folder structure and the blacklist go out in a single event,
        // whatever the result.
        rxBus.post(new BuddyListEvent(friendBuddyList, builder.build(), blackBuddyList));
    }


    //*********************** 所有好友end********************


    //*********************** 个人信息begin********************
    @ImSdkHandler.MessageHandler(message = 42045)
    public void onGetMyImIdRes(long myImId) {
        // Posted unconditionally, since the callback carries no result code.
        rxBus.post(new MyImIdEvent(myImId));
    }

    //*********************** 个人信息end********************
    //----------------- 黑名单begin----------------

    // 添加黑名单结果
    @ImSdkHandler.MessageHandler(message = 42036)
    public void onMoveBuddyToBackListNotify(final long userId, final int resCode) {
        // A failed move to the blacklist produces no event, so subscribers only ever see
        // successful additions.
        if (resCode == 200) {
            rxBus.post(new BlacklistAddEvent(userId));
        }
    }

    // 批量删除黑名单结果
    @ImSdkHandler.MessageHandler(message = 42048)
    public void onImDelBlackListBatchRes(final int resCode, final int taskId) {
        if (resCode == 200) {
            // The event carries only the task id, so subscribers match it to their own pending
            // batch removal.
            rxBus.post(new BlacklistRemoveEvent(taskId));
        }
    }

    // 删除黑名单
    @ImSdkHandler.MessageHandler(message = 42049)
    public void onDelFromBackListNotify(long uid, int resCode) {
        // Only logged; removal events come from the batch response above.
        MLog.debug("ImHandler2", "onDelFromBackListNotify, uid: %d, res code: %d", uid, resCode);
    }

    // 查询用户是否存在黑名单
    @ImSdkHandler.MessageHandler(message = 42050)
    public void onIsInBlackListRes(int resCode, int taskId, long uid, boolean isInBlackList) {
        MLog.debug("ImHandler2", "onIsInBlackListRes, bid: %d, res code: %d, task id: %d, in black list: %b", uid, resCode, taskId,
                isInBlackList);
        // Converts the single answer into the batch form: a blacklisted uid 42 becomes [42], and a
        // uid that is not blacklisted becomes an empty list. The reply then follows the same path
        // and the same success check as the batch query.
        onIsInBlackListBatchRes(resCode, taskId, isInBlackList ? Collections.singleton(uid) : Collections.<Long>emptyList());
    }

    // 查询用户是否存在黑名单
    @ImSdkHandler.MessageHandler(message = 42058)
    public void onIsInBlackListBatchRes(int resCode, int taskId, Collection<Long> blackList) {
        MLog.debug("ImHandler2", "onIsInBlackListRes, blackList size: %d, res code: %d, task id: %d", CollectionUtils.size(blackList), resCode, taskId);
        if (resCode == 200) {
            rxBus.post(new BlacklistQueryEvent(taskId, blackList));
        }
    }


    //------------ 分页获取黑名单
    @ImSdkHandler.MessageHandler(message = 42047)
    public void onImGetBlackListBatchRes(int resCode, int taskId, ArrayList<Long> blackList) {
        MLog.debug("ImHandler2", "onImGetBlackListBatchRes, blackList size: %d, res code: %d, task id: %d", CollectionUtils.size(blackList), resCode, taskId);
        if (resCode == 200) {
            // One page of the blacklist, tagged with the task id that requested it; nothing is
            // posted on failure.
            rxBus.post(new BlacklistPageEvent(taskId, blackList));
        }
    }

    //----------------- 黑名单end----------------

    //----------------- 好友验证begin----------------

    @ImSdkHandler.MessageHandler(message = 42044)
    public void onGetMyAddBuddyTacticResponse(int resCode, final int tactics, final String question, final String answer, int score, boolean needReVerify) {
        MLog.info("ImHandler2", "mk-- onSetAddBuddyTacticResponse  tactics " + tactics + " question " + question + " score " + score + " isNeedReVerify " + needReVerify);
        if (resCode == 200) {
            // Posted with false, while the 42043 handler posts true, so subscribers can tell this
            // reply apart from the one to a policy change.
            rxBus.post(new VerificationPolicyEvent(false,
                    new FriendVerificationPolicy.Builder()
                            .tactic(tactics)
                            .question(new FriendVerificationPolicy.Question(question, answer, needReVerify))
                            .score(score).build()));
        }
    }

    //----------------- 好友验证end----------------


    //-----------------好友管理begin--------------------

    @ImSdkHandler.MessageHandler(message = 42041)
    public void onRemarkUpdate(int resCode, long friendUid, final int type, final String remark) {
        MLog.debug("ImHandler2", "onRemarkUpdate, res code: %d, uid: %d, type: %d, remark: %s", resCode, friendUid, type, remark);
        if (resCode == 200) {
            // Only successful remark changes reach subscribers.
            rxBus.post(new RemarksChangedEvent(friendUid, type, remark));
        }
    }


    @ImSdkHandler.MessageHandler(message = 42043)
    public void onSetAddBuddyTacticResponse(int resCode, final int tactics, final String question, final String answer, int score, boolean needReVerify) {
        MLog.info("ImHandler2", "mk-- onSetAddBuddyTacticResponse resCode " + resCode + " tactics " + tactics + " isNeedReVerify " + needReVerify);
        // Unlike the query response, this posts whatever resCode is, and the code itself is not
        // passed on in the event.
        rxBus.post(new VerificationPolicyEvent(true, new FriendVerificationPolicy.Builder()
                .tactic(tactics)
                .question(new FriendVerificationPolicy.Question(question, answer, needReVerify))
                .score(score)
                .build()));
    }

    //-----------------好友管理end--------------------


    //*********************** 好友信息begin********************
    @ImSdkHandler.MessageHandler(message = 42033)
    public void onBuddySimpleInfoList(Map<Long, BuddySimpleInfo> simpleInfo, Map<Long, String> context) {
        MLog.debug("ImHandler2", "requestBaseUserInfo => onBuddySimpleInfoList, simpleInfo size: %d, context: %s", CollectionUtils.size(simpleInfo), context);
        // This and the three handlers below post on every response, passing the SDK's context map
        // along unchanged with the data.
        rxBus.post(new BuddyInfoEvents.SimpleInfoEvent(simpleInfo, context));
    }

    @ImSdkHandler.MessageHandler(message = 42032)
    public void onBuddyImidList(Map<Long, Long> uidToImid, Map<Long, String> context) {
        MLog.debug("ImHandler2", "requestBaseUserInfo => onBuddyImidList, uidToImid size: %d, context: %s", CollectionUtils.size(uidToImid), context);
        rxBus.post(new BuddyInfoEvents.ImidListEvent(uidToImid, context));
    }

    @ImSdkHandler.MessageHandler(message = 42034)
    public void onBuddyPhotoInfoList(Map<Long, BuddyPhotoInfo> photoInfo, Map<Long, String> context) {
        MLog.debug("ImHandler2", "requestBaseUserInfo => onBuddyPhotoInfoList, photoInfo size: %d, context: %s", CollectionUtils.size(photoInfo), context);
        rxBus.post(new BuddyInfoEvents.PhotoInfoEvent(photoInfo, context));
    }

    @ImSdkHandler.MessageHandler(message = 42035)
    public void onBuddyOnlineStatusList(Map<Long, Byte> onlineStatus, Map<Long, String> context) {
        MLog.debug("ImHandler2", "requestBaseUserInfo => onBuddyOnlineStatusList, onlineStatus size: %d, context: %s", CollectionUtils.size(onlineStatus), context);
        rxBus.post(new BuddyInfoEvents.OnlineStatusEvent(onlineStatus, context));
    }

    //*********************** 好友信息end********************
    //收到删除好友回调
    @ImSdkHandler.MessageHandler(message = 42024)
    public void onDeleteBuddyRes(final int resCode, long buddyimid, final int folderId) {
        if (resCode == 200) {
            MLog.debug("ImHandler2", "onDeleteBuddyRes resCode=%d, buddyUid=%d, folderId=%d", resCode, buddyimid, folderId);
            // Posted to both the injected bus and the default bus, so subscribers of either
            // receive the deletion.
            rxBus.post(new FriendDeleteEvent(buddyimid, folderId));
            RxBus.getDefault().post(new FriendDeleteEvent(buddyimid, folderId));
        }
    }

}
