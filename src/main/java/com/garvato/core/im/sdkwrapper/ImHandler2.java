/*
 * Turns callbacks from the IM SDK into events on the ImEventBus passed to the constructor. The
 * base handler runs each callback on the given Looper, and the @MessageHandler id selects which
 * method handles a message. Some handlers post only when the result code is 200. Others post
 * whatever the result, or only log. The buddy-list handler regroups folder data into a
 * BuddyListBuilder before posting. Apart from the bus, no state is kept, so each callback stands
 * alone.
 */
package com.garvato.core.im.sdkwrapper;

import android.os.Looper;
import android.support.v4.util.ArrayMap;

import com.duowan.mobile.utils.CollectionUtils;
import com.im.handler.ImBaseHandler;
import com.im.protocol.data.buddy.BuddyFolder;
import com.im.protocol.data.buddy.BuddyPhotoInfo;
import com.im.protocol.data.buddy.BuddySimpleInfo;
import com.yy.mobile.ImEventBus;
import com.yy.mobile.util.log.Logger2;
import com.garvato.core.im.data.buddy.list.builder.BuddyListBuilder;
import com.garvato.core.im.event.BuddyListEvent;
import com.garvato.core.im.event.DeleteBuddyEvent;
import com.garvato.core.im.event.RemarkUpdateEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ImHandler2 extends ImBaseHandler {

    /**
     * Receives every event this handler posts; onDeleteBuddyRes also posts to the global
     * ImEventBus instance.
     */
    private final ImEventBus eventBus;

    ImHandler2(Looper looper, ImEventBus eventBus) {
        super(looper);
        this.eventBus = eventBus;
    }

    /**
     * Only logs; nothing is posted for this result.
     */
    @MessageHandler(message = 41031)
    public void onImMsgVerifyCaRes(long param1, int param2, Map<Integer, String> param3) {
        Logger2.info("ImHandler2",
                "taskId: %d, res code: %d, ext param size: %d",
                param1, param2, CollectionUtils.sizeOfMap(param3));
    }

    /**
     * imids must not be null, since its size is read before the loop. Each folder's imid list is
     * stored by reference under its folder id, and all imids are merged into one set. For example,
     * folder 1 → [10, 11] and folder 2 → [11, 12] give grouped {1:[10,11], 2:[11,12]} and uids
     * {10, 11, 12}, so an imid found in two folders counts once.
     */
    @MessageHandler(message = 42006)
    public void onImGetBuddyListRes(ArrayList<Long> normalBlackList, ArrayList<Long> normalGroupBlackList, Map<Integer, BuddyFolder> imids, Map<Integer, String> folders) {
        Logger2.info("ImHandler2", "onImGetBuddyListRes");
        BuddyListBuilder builder = new BuddyListBuilder();
        Map<Integer, List<Long>> groupedImids = new ArrayMap<>(imids.size());
        Set<Long> buddyImids = new HashSet<>(imids.size());
        for (Map.Entry<Integer, BuddyFolder> entry : imids.entrySet()) {
            groupedImids.put(entry.getKey(), entry.getValue().imids);
            buddyImids.addAll(entry.getValue().imids);
        }
        // The folder-name map goes in with the grouped imids; the merged set becomes the builder's
        // uids.
        builder.setImids(groupedImids, folders).setUids(buddyImids);
        // Both black lists go to the event unchanged; only the buddy data is rebuilt.
        eventBus.post(new BuddyListEvent(normalBlackList, builder.build(), normalGroupBlackList));
    }

    @MessageHandler(message = 42045)
    public void onGetMyImIdRes(long imid) {
        // Posted without any result-code check.
        eventBus.post(new MyImIdEvent(imid));
    }

    @MessageHandler(message = 42036)
    public void onMoveBuddyToBackListNotify(long buddyImid, int resCode) {
        // A non-200 code is dropped silently, without even a log line.
        if (resCode == 200) {
            eventBus.post(new BlacklistAddEvent(buddyImid));
        }
    }

    @MessageHandler(message = 42048)
    public void onImDelBlackListBatchRes(int resCode, int taskId) {
        if (resCode == 200) {
            eventBus.post(new BlackListDeleteBatchEvent(taskId));
        }
    }

    @MessageHandler(message = 42049)
    public void onDelFromBackListNotify(long buddyImid, int resCode) {
        Logger2.debug("ImHandler2",
                "onDelFromBackListNotify, uid: %d, res code: %d",
                buddyImid, resCode);
    }

    @MessageHandler(message = 42050)
    public void onIsInBlackListRes(int resCode, int taskId, long buddyImid, boolean isInBlackList) {
        Logger2.debug("ImHandler2",
                "onIsInBlackListRes, bid: %d, res code: %d, task id: %d, in black list: %b",
                buddyImid, resCode, taskId, isInBlackList);
        // The single check reuses the batch path. A positive answer becomes a one-element set, and
        // a negative one becomes an empty list. For example, buddy 7 found in the black list gives
        // {7}, so listeners handle only BlackListCheckEvent for both kinds of check.
        onIsInBlackListBatchRes(resCode, taskId, isInBlackList ? Collections.singleton(buddyImid) : Collections.<Long>emptyList());
    }

    @MessageHandler(message = 42058)
    public void onIsInBlackListBatchRes(int resCode, int taskId, Collection<Long> blacklist) {
        Logger2.debug("ImHandler2",
                "onIsInBlackListRes, blackList size: %d, res code: %d, task id: %d",
                CollectionUtils.sizeOfCollection(blacklist), resCode, taskId);
        if (resCode == 200) {
            // taskId goes with the result so a listener can tell which batch request it answers.
            eventBus.post(new BlackListCheckEvent(taskId, blacklist));
        }
    }

    @MessageHandler(message = 42047)
    public void onImGetBlackListBatchRes(int resCode, int taskId, ArrayList<Long> blackList) {
        Logger2.debug("ImHandler2",
                "onImGetBlackListBatchRes, blackList size: %d, res code: %d, task id: %d",
                CollectionUtils.sizeOfCollection(blackList), resCode, taskId);
        if (resCode == 200) {
            eventBus.post(new BlackListBatchEvent(taskId, blackList));
        }
    }

    @MessageHandler(message = 42044)
    public void onGetMyAddBuddyTacticResponse(int resCode, int tactic, String question, String answer, int score, boolean needReVerify) {
        // the verification answer is masked so it does not end up in the log
        Logger2.info("ImHandler2", "zs-- onSetAddBuddyTacticResponse  tactics " + tactic +
                " question " + question + " answer " + (answer == null ? null : "***") + " score " + score + " isNeedReVerify " + needReVerify);
        // The first event argument is false here and true in onSetAddBuddyTacticResponse. Both
        // paths share AddBuddyTacticEvent, and this flag tells a fetched tactic from a set result.
        if (resCode == 200) {
            eventBus.post(new AddBuddyTacticEvent(false,
                    new BuddyTactic.BuddyTacticBuilder().setTactic(tactic)
                            .setQuestion(new BuddyTactic.VerifyQuestion(question, answer, needReVerify))
                            .setScore(score)
                            .build()));
        }
    }

    @MessageHandler(message = 42041)
    public void onRemarkUpdate(int resCode, long buddyImid, int remarkType, String remarkInfo) {
        Logger2.debug("ImHandler2",
                "onRemarkUpdate, res code: %d, uid: %d, type: %d, remark: %s",
                resCode, buddyImid, remarkType, remarkInfo);
        if (resCode == 200) {
            eventBus.post(new RemarkUpdateEvent(buddyImid, remarkType, remarkInfo));
        }
    }

    @MessageHandler(message = 42043)
    public void onSetAddBuddyTacticResponse(int resCode, int tactics, String question, String answer, int score, boolean needReverify) {
        // Only the result code, tactic and re-verify flag are logged here; the question and answer
        // are left out.
        Logger2.info("ImHandler2", "zs-- onSetAddBuddyTacticResponse resCode " + resCode + " tactics " + tactics + " isNeedReVerify " + needReverify);
        // Posted whatever resCode is, unlike the get path. The event carries no result code.
        eventBus.post(new AddBuddyTacticEvent(true,
                new BuddyTactic.BuddyTacticBuilder().setTactic(tactics)
                        .setQuestion(new BuddyTactic.VerifyQuestion(question, answer, needReverify))
                        .setScore(score)
                        .build()));
    }

    @MessageHandler(message = 42033)
    public void onBuddySimpleInfoList(Map<Long, BuddySimpleInfo> stringIntegerMap, Map<Long, String> longStringMap) {
        Logger2.debug("ImHandler2",
                "requestBaseUserInfo => onBuddySimpleInfoList, simpleInfo size: %d, context: %s",
                CollectionUtils.sizeOfMap(stringIntegerMap), longStringMap);
        // Both maps are passed through as received; the second is logged as the request context.
        eventBus.post(new BaseUserInfoEvents.SimpleInfoListEvent(stringIntegerMap, longStringMap));
    }

    @MessageHandler(message = 42032)
    public void onBuddyImidList(Map<Long, Long> uidToImid, Map<Long, String> context) {
        Logger2.debug("ImHandler2",
                "requestBaseUserInfo => onBuddyImidList, uidToImid size: %d, context: %s",
                CollectionUtils.sizeOfMap(uidToImid), context);
        // Like the simple-info, photo and online-status callbacks, this forwards its result map
        // with the context map unchanged and posts whatever the result.
        eventBus.post(new BaseUserInfoEvents.ImidListEvent(uidToImid, context));
    }

    @MessageHandler(message = 42034)
    public void onBuddyPhotoInfoList(Map<Long, BuddyPhotoInfo> photoInfos, Map<Long, String> context) {
        Logger2.debug("ImHandler2", "requestBaseUserInfo => onBuddyPhotoInfoList, photoInfo size: %d, context: %s",
                CollectionUtils.sizeOfMap(photoInfos), context);
        eventBus.post(new BaseUserInfoEvents.PhotoInfoListEvent(photoInfos, context));
    }

    @MessageHandler(message = 42035)
    public void onBuddyOnlineStatusList(Map<Long, Byte> onlineStatus, Map<Long, String> context) {
        Logger2.debug("ImHandler2", "requestBaseUserInfo => onBuddyOnlineStatusList, onlineStatus size: %d, context: %s",
                CollectionUtils.sizeOfMap(onlineStatus), context);
        eventBus.post(new BaseUserInfoEvents.OnlineStatusListEvent(onlineStatus, context));
    }

    @MessageHandler(message = 42024)
    public void onDeleteBuddyRes(int code, long uid, int folderId) {
        // The log and both posts happen only on 200; other codes are dropped silently.
        if (code == 200) {
            Logger2.debug("ImHandler2", "onDeleteBuddyRes resCode=%d, buddyUid=%d, folderId=%d",
                    code, uid, folderId);
            eventBus.post(new DeleteBuddyEvent(uid, folderId));
            // The same deletion is also posted to the global bus. If the injected bus is that same
            // instance, subscribers receive the event twice.
            ImEventBus.getInstance().post(new DeleteBuddyEvent(uid, folderId));
        }
    }
}
