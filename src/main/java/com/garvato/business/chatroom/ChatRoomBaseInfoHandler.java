/*
 * Fetches basic chat room info, for one group or a batch, and exposes each fetch as a Maybe fed by
 * the server's simple-property callback. A single request first checks for a live request for the
 * same group. It then registers an emitter and answers from the ChatRoomStore cache when the name
 * is known; otherwise it asks the server. Responses update the cache, settle matching single-group
 * emitters, and save the list to the database asynchronously. They settle the batch emitter once
 * every requested id is in a response. Only one batch may be in flight, while single requests are
 * tracked per group id.
 */
package com.garvato.business.chatroom;

import android.os.Looper;
import android.util.LongSparseArray;

import com.yy.mobile.YYHandler;
import com.im.outlet.group.ImGroupOutlet;
import com.im.protocol.group.GroupProtocol;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.IImGroupDb;
import com.garvato.business.im.ImGroupInfo;
import com.garvato.common.db.DbHub;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.MaybeSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class ChatRoomBaseInfoHandler extends YYHandler {

    private IImGroupDb dbCore;
    /**
     * Ids of the current batch, set on subscribe and read by the callback to decide when the batch
     * is complete.
     */
    private volatile Collection<Long> batchIds;
    /**
     * Guarded by synchronizing on the array itself, since subscribe, doFinally and the handler
     * callback all touch it.
     */
    private LongSparseArray<MaybeEmitter<ImGroupInfo>> pendingGroupRequests = new LongSparseArray<>(2);
    /**
     * Single slot: a new batch is refused while this holds an undisposed emitter.
     */
    private volatile MaybeEmitter<List<ImGroupInfo>> pendingBatchObserver;

    public ChatRoomBaseInfoHandler(Looper looper) {
        super(looper);
        dbCore = DbHub.getDbCore(IImGroupDb.class);
    }

    @YYHandler.MessageHandler(message = 43006)
    public void onGetGroupSimplePropertyRes(Map<Integer, GroupProtocol.GroupSimpleInfo> params) {
        if (params == null) {
            MLog.error("ChatRoomBaseInfoHandler", "onGetGroupSimplePropertyRes get null");
        } else {
            // filter chat room
            if (!ChatRoomStore.INSTANCE.isChatRoom(params.keySet())) {
                MLog.info("ChatRoomBaseInfoHandler", "not chat room..");
                return;
            }
            //save in memory
            List<ImGroupInfo> groupInfoList = ChatRoomStore.INSTANCE.updateRoomListBySimple(params);
            for (Integer originGroupId : params.keySet()) {
                if (originGroupId != null) {
                    long groupId = (long) originGroupId;
                    MaybeEmitter<ImGroupInfo> pendingGroup;
                    synchronized (pendingGroupRequests) {
                        pendingGroup = pendingGroupRequests.get(groupId);
                    }
                    if (pendingGroup != null && !pendingGroup.isDisposed()) {
                        // The emitter gets the merged entry read back from the store, not the raw
                        // protocol object.
                        pendingGroup.onSuccess(ChatRoomStore.INSTANCE.getGroupInfo(groupId));
                    }
                }
            }
            // Persisting is fire-and-forget. The result is ignored and a failure is only logged,
            // so it never holds back emitters.
            dbCore.updateGroupInfoList(groupInfoList).subscribe(Functions.emptyConsumer(), new Consumer<Throwable>() {

                @Override
                public void accept(Throwable throwable) throws Exception {
                    logUpdateFailure(throwable);
                }

                public void logUpdateFailure(Throwable throwable) throws Exception {
                    MLog.warn("ChatRoomBaseInfoHandler", "updateGroupInfoList failed.", throwable);
                }
            });
            // Read once into a local, so the null check, the disposed check and onSuccess all act
            // on the same emitter even if doFinally clears the field meanwhile.
            MaybeEmitter<List<ImGroupInfo>> batchObserver = pendingBatchObserver;
            if (batchObserver != null
                    && !batchObserver.isDisposed()
                    && areAllBatchIdsPresent(params.keySet())) {
                // The batch gets the list built from this whole response.
                batchObserver.onSuccess(groupInfoList);
            }
            MLog.debug("ChatRoomBaseInfoHandler", "onGetGroupSimplePropertyRes");
        }
    }

    /**
     * Returns true when every batch id appears in the response, or when no batch ids are set. For
     * example, batch {5, 7} with response keys {5, 7, 9} is complete, but {5} alone is not.
     */
    private boolean areAllBatchIdsPresent(Set<Integer> responseIdSet) {
        if (batchIds != null && !batchIds.isEmpty()) {
            for (long batchId : batchIds) {
                if (!responseIdSet.contains((int) batchId)) {
                    return false;
                }
            }
        }
        return true;
    }

    private Maybe<Long> prepareGroupRequest(final long groupId) {
        return Maybe.fromCallable((Callable<Long>) new Callable<Long>() {

            @Override
            public Long call() throws Exception {
                return checkPendingGroup();
            }

            public Long checkPendingGroup() throws Exception {
                synchronized (pendingGroupRequests) {
                    MaybeEmitter pendingGroup = pendingGroupRequests.get(groupId);
                    if (pendingGroup == null) {
                        return groupId;
                    }
                    // A live request for this group fails the new one with code -1. A disposed
                    // leftover is removed and the request proceeds.
                    if (!pendingGroup.isDisposed()) {
                        throw new ApprovalGroupException(-1);
                    }
                    pendingGroupRequests.remove(groupId);
                    return groupId;
                }
            }
        });
    }

    public Maybe<ImGroupInfo> observeGroupInfo(final long groupId) {
        return prepareGroupRequest(groupId)
                .flatMap(new Function<Long, MaybeSource<ImGroupInfo>>() {

                    @Override
                    public MaybeSource<ImGroupInfo> apply(Long groupId) throws Exception {
                        return fetchGroupInfo(groupId);
                    }

                    public MaybeSource<ImGroupInfo> fetchGroupInfo(Long integer) throws Exception {
                        return requestGroupInfo(integer);
                    }
                });
    }

    private Maybe<Long> prepareBatchRequest(final Collection<Long> ids) {
        return Maybe.fromCallable((Callable) new Callable<Long>() {

            @Override
            public Long call() throws Exception {
                return checkPendingBatch();
            }

            public Long checkPendingBatch() throws Exception {
                // The returned 0 is only a go signal: the flatMap ignores it and uses the captured
                // ids.
                if (pendingBatchObserver == null || pendingBatchObserver.isDisposed()) {
                    return 0L;
                }
                // A live batch makes the new one fail with this exception instead of overwriting
                // the slot.
                throw new RuntimeException("有正在处理的批量请求..");
            }
        });
    }

    public Maybe<List<ImGroupInfo>> observeBatchInfo(final Collection<Long> ids) {
        return prepareBatchRequest(ids).flatMap(new Function<Long, MaybeSource<List<ImGroupInfo>>>() {

            @Override
            public MaybeSource<List<ImGroupInfo>> apply(Long value) throws Exception {
                return requestAfterPrepare(value);
            }

            public MaybeSource<List<ImGroupInfo>> requestAfterPrepare(Long value) throws Exception {
                return requestBatchInfo(ids);
            }
        });
    }

    private Maybe<List<ImGroupInfo>> requestBatchInfo(final Collection<Long> ids) {
        return Maybe.create(new MaybeOnSubscribe<List<ImGroupInfo>>() {

            @Override
            public void subscribe(MaybeEmitter<List<ImGroupInfo>> emitter) throws Exception {
                batchIds = ids;
                pendingBatchObserver = emitter;
                ImGroupOutlet.getGroupSimpleProperty(FP.toIntegerList2(ids));
                MLog.debug("ChatRoomBaseInfoHandler", "getBaseInfos");
            }
        }).timeout(15L, TimeUnit.SECONDS).doFinally(new Action() {

            @Override
            public void run() throws Exception {
                // Freeing the slot lets prepareBatchRequest accept the next batch after success,
                // error, timeout or dispose.
                pendingBatchObserver = null;
            }
        });
    }

    private Maybe<ImGroupInfo> requestGroupInfo(final long groupId) {
        return Maybe.create(new MaybeOnSubscribe<ImGroupInfo>() {
            @Override
            public void subscribe(MaybeEmitter<ImGroupInfo> emitter) throws Exception {
                synchronized (pendingGroupRequests) {
                    // Registered before the cache check and the server call, so a fast response
                    // can find it.
                    pendingGroupRequests.put(groupId, emitter);
                }
                // try memory cache first
                ImGroupInfo groupInfo = ChatRoomStore.INSTANCE.getGroupInfo(groupId);
                // A cached entry with no group name is treated as a miss and fetched again.
                if (groupInfo == null || groupInfo.groupName == null) {
                    List<Integer> groupIdList = new ArrayList<>(1);
                    groupIdList.add((int) groupId);
                    ImGroupOutlet.getGroupSimpleProperty(groupIdList);
                    ChatRoomStore.INSTANCE.addChatRoomId(groupId);
                } else {
                    emitter.onSuccess(groupInfo);
                }
            }
        }).timeout(15L, TimeUnit.SECONDS)
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Removes the entry on success, error, the 15 second timeout or dispose,
                        // so the next request for this group is not refused.
                        synchronized (pendingGroupRequests) {
                            pendingGroupRequests.remove(groupId);
                        }
                    }
                });
    }
}
