/*
 * Receives IM SDK callbacks on the given Looper and republishes them as typed events on the
 * injected EventBus. Most response handlers post only when the result code or status is 200 and
 * otherwise drop the callback after logging. A few handlers only log. onImGetBuddyListRes reshapes
 * the group map into the form ImBuddyInfoListBuilder takes before posting. The single-user
 * blacklist query is funnelled through the batch handler so both produce the same event type. A
 * successful buddy deletion is the only case posted to a second bus.
 */
package com.garvato.core.im.sdkwrapper;

import android.os.Looper;
import android.support.v4.util.ArrayMap;

import com.duowan.mobile.utils.CollectionUtils;
import com.im.protocol.model.BuddyGroupInfo;
import com.im.protocol.model.BuddyPhotoInfo;
import com.im.protocol.model.BuddySimpleInfo;
import com.yy.mobile.EventBus;
import com.yy.mobile.BaseEventHandler;
import com.yy.mobile.ImEventListener;
import com.yy.mobile.util.log.Logger;
import com.garvato.core.im.model.buddy.builder.ImBuddyInfoListBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Each method is tied to one SDK event id by its ImEventListener annotation, and its parameter
 * list follows that callback's signature.
 */
final class ImHandler extends BaseEventHandler {
    /**
     * Every event goes to this bus. onDeleteBuddyRes also posts to the default bus.
     */
    private final EventBus eventBus;

    ImHandler(Looper looper, EventBus eventBus) {
        super(looper);
        this.eventBus = eventBus;
    }

    @ImEventListener(eventId = 41031)
    public void onImMsgVerifyCaRes(long taskId, int resCode, Map<Integer, String> extParams) {
        Logger.info("ImHandler", "taskId: %d, res code: %d, ext param size: %d", taskId, resCode,
                CollectionUtils.mapSize(extParams));
    }

    @ImEventListener(eventId = 42006)
    public void onImGetBuddyListRes(ArrayList<Long> onlineBuddyList, ArrayList<Long> offlineBuddyList, Map<Integer, BuddyGroupInfo> buddyGroupMap, Map<Integer, String> buddyNickMap) {
        Logger.info("ImHandler", "onImGetBuddyListRes");
        ImBuddyInfoListBuilder imBuddyInfoListBuilder = new ImBuddyInfoListBuilder();
        // Keys are group ids and values are that group's buddy uid lists, sized by group count.
        // buddyGroupMap must be non-null because size() is called on it directly.
        Map buddyUids = new ArrayMap(buddyGroupMap.size());
        // The set removes uids that belong to several groups. For example, group 1 {10, 11} and
        // group 2 {11, 12} give {10, 11, 12}.
        Set<Long> uidsSet = new HashSet(buddyGroupMap.size());
        for (Map.Entry<Integer, BuddyGroupInfo> entry : buddyGroupMap.entrySet()) {
            buddyUids.put(entry.getKey(), ((BuddyGroupInfo) entry.getValue()).buddyUids);
            uidsSet.addAll(((BuddyGroupInfo) entry.getValue()).buddyUids);
        }
        imBuddyInfoListBuilder.setGroups(buddyUids, buddyNickMap).setUids(uidsSet);
        // The online and offline uid lists are not merged into the builder; they go into the event
        // unchanged beside the built info.
        this.eventBus.post(new com.garvato.core.im.event.BuddyListEvent(onlineBuddyList, imBuddyInfoListBuilder.build(), offlineBuddyList));
    }

    @ImEventListener(eventId = 42045)
    public void onGetMyImIdRes(long myImId) {
        this.eventBus.post(new GetMyImIdEvent(myImId));
    }

    @ImEventListener(eventId = 42036)
    public void onMoveBuddyToBackListNotify(long uid, int status) {
        // Any status other than 200 is ignored without logging.
        if (status == 200) {
            this.eventBus.post(new MoveBuddyToBackListEvent(uid));
        }
    }

    @ImEventListener(eventId = 42048)
    public void onImDelBlackListBatchRes(int resCode, int taskId) {
        if (resCode == 200) {
            this.eventBus.post(new DelBlackListBatchEvent(taskId));
        }
    }

    @ImEventListener(eventId = 42049)
    public void onDelFromBackListNotify(long bid, int status) {
        // Debug log only; no event is posted for removals from the blacklist.
        Logger.debug("ImHandler", "onDelFromBackListNotify, uid: %d, res code: %d", bid, status);
    }

    @ImEventListener(eventId = 42050)
    public void onIsInBlackListRes(int resCode, int taskId, long bid, boolean isInBlackList) {
        Logger.debug("ImHandler", "onIsInBlackListRes, bid: %d, res code: %d, task id: %d, in black list: %b", bid, resCode, taskId, isInBlackList);
        // The single answer is converted to batch shape. If bid 42 is in the list, the result is
        // [42]; otherwise it is an empty list. The same 200 check and taskId then apply as for a
        // real batch reply.
        onIsInBlackListBatchRes(resCode, taskId, isInBlackList ? Collections.singleton(bid) : Collections.emptyList());
    }

    @ImEventListener(eventId = 42058)
    public void onIsInBlackListBatchRes(int resCode, int taskId, Collection<Long> blackList) {
        Logger.debug("ImHandler", "onIsInBlackListRes, blackList size: %d, res code: %d, task id: %d", CollectionUtils.collectionSize(blackList), resCode, taskId);
        if (resCode == 200) {
            this.eventBus.post(new IsInBlackListBatchEvent(taskId, blackList));
        }
    }

    @ImEventListener(eventId = 42047)
    public void onImGetBlackListBatchRes(int resCode, int taskId, ArrayList<Long> blackList) {
        Logger.debug("ImHandler", "onImGetBlackListBatchRes, blackList size: %d, res code: %d, task id: %d", CollectionUtils.collectionSize(blackList), resCode, taskId);
        if (resCode == 200) {
            this.eventBus.post(new GetBlackListBatchEvent(taskId, blackList));
        }
    }

    @ImEventListener(eventId = 42044)
    public void onGetMyAddBuddyTacticResponse(int resCode, int tactics, String question, String answer, int score, boolean isNeedReVerify) {
        Logger.info("ImHandler", "kx-- onSetAddBuddyTacticResponse  tactics " + tactics + " question " + question + " score " + score + " isNeedReVerify " + isNeedReVerify);
        if (resCode == 200) {
            // The false flag marks a read of the current tactic. The set response below posts the
            // same event with true.
            this.eventBus.post(new AddBuddyTacticEvent(false, new TacticBuilder().setTactics(tactics).setQuestion(new TacticQuestion(question, answer, isNeedReVerify)).setScore(score).build()));
        }
    }

    @ImEventListener(eventId = 42041)
    public void onRemarkUpdate(int resCode, long id, int idTpe, String remark) {
        Logger.debug("ImHandler", "onRemarkUpdate, res code: %d, uid: %d, type: %d, remark: %s", resCode, id, idTpe, remark);
        if (resCode == 200) {
            this.eventBus.post(new com.garvato.core.im.event.RemarkUpdateEvent(id, idTpe, remark));
        }
    }

    @ImEventListener(eventId = 42043)
    public void onSetAddBuddyTacticResponse(int resCode, int tactics, String question, String answer, int score, boolean isNeedReVerify) {
        Logger.info("ImHandler", "kx-- onSetAddBuddyTacticResponse resCode " + resCode + " tactics " + tactics + " isNeedReVerify " + isNeedReVerify);
        // Unlike the read response, this posts whatever resCode is, so callers see failed set
        // attempts too.
        this.eventBus.post(new AddBuddyTacticEvent(true, new TacticBuilder().setTactics(tactics).setQuestion(new TacticQuestion(question, answer, isNeedReVerify)).setScore(score).build()));
    }

    @ImEventListener(eventId = 42033)
    public void onBuddySimpleInfoList(Map<Long, BuddySimpleInfo> simpleInfoMap, Map<Long, String> context) {
        Logger.debug("ImHandler", "requestBaseUserInfo => onBuddySimpleInfoList, simpleInfo size: %d, context: %s", CollectionUtils.mapSize(simpleInfoMap), context);
        this.eventBus.post(new BuddySimpleInfoEvent(simpleInfoMap, context));
    }

    @ImEventListener(eventId = 42032)
    public void onBuddyImidList(Map<Long, Long> uidToImidMap, Map<Long, String> context) {
        Logger.debug("ImHandler", "requestBaseUserInfo => onBuddyImidList, uidToImid size: %d, context: %s", CollectionUtils.mapSize(uidToImidMap), context);
        this.eventBus.post(new BuddyImidEvent(uidToImidMap, context));
    }

    @ImEventListener(eventId = 42034)
    public void onBuddyPhotoInfoList(Map<Long, BuddyPhotoInfo> photoInfoMap, Map<Long, String> context) {
        Logger.debug("ImHandler", "requestBaseUserInfo => onBuddyPhotoInfoList, photoInfo size: %d, context: %s", CollectionUtils.mapSize(photoInfoMap), context);
        this.eventBus.post(new BuddyPhotoInfoEvent(photoInfoMap, context));
    }

    @ImEventListener(eventId = 42035)
    public void onBuddyOnlineStatusList(Map<Long, Byte> onlineStatusMap, Map<Long, String> context) {
        Logger.debug("ImHandler", "requestBaseUserInfo => onBuddyOnlineStatusList, onlineStatus size: %d, context: %s", CollectionUtils.mapSize(onlineStatusMap), context);
        this.eventBus.post(new BuddyOnlineStatusEvent(onlineStatusMap, context));
    }

    @ImEventListener(eventId = 42024)
    public void onDeleteBuddyRes(int resCode, long buddyUid, int folderId) {
        // Logging and both posts happen only on 200; other codes produce nothing.
        if (resCode == 200) {
            Logger.debug("ImHandler", "onDeleteBuddyRes resCode=%d, buddyUid=%d, folderId=%d", resCode, buddyUid, folderId);
            this.eventBus.post(new com.garvato.core.im.event.BuddyDeletedEvent(buddyUid, folderId));
            // A separate event instance also goes to the process-wide default bus, so subscribers
            // on either bus receive the deletion.
            EventBus.getDefault().post(new com.garvato.core.im.event.BuddyDeletedEvent(buddyUid, folderId));
        }
    }
}
