/*
 * Fetches basic group properties for one group or for a batch and delivers them through
 * Observables. getBaseInfo rejects a second live request for the same room. It answers from
 * ChatRoomStore when the group name is known, or else registers its emitter in pendingEmitters and
 * asks GroupOutlet. getBaseInfos allows one live batch, held in pendingBatchEmitter and
 * pendingRoomIds. onGetGroupSimplePropertyRes updates ChatRoomStore, completes matching single
 * requests, writes the list to the database, and completes the batch once the reply covers every
 * requested id. Each request times out after 15 seconds, and doFinally clears its pending slot.
 */
package com.garvato.core.chatroom;

import com.garvato.business.chatroom.ApprovalGroupException;
import android.os.Looper;
import android.util.LongSparseArray;

import com.im.handler.ImHandler;
import com.im.outlet.group.GroupOutlet;
import com.im.proto.types.group.GroupSimpleProperty;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.Logger2;
import com.garvato.core.db.DbManager;
import com.garvato.core.im.IImDbCore;
import com.garvato.business.im.ImGroupInfo;

import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * request group's base info from protocol, holds the pending emitters and writes the result to db.
 */

public class ChatRoomBaseInfoHandler extends ImHandler {

    //pending requests
    private LongSparseArray<ObservableEmitter<ImGroupInfo>> pendingEmitters = new LongSparseArray<>(2);
    /**
     * Non-null only while a batch is in flight; reset to null by doFinally.
     */
    private ObservableEmitter<List<ImGroupInfo>> pendingBatchEmitter;
    /**
     * The ids the in-flight batch waits for. A reply completes the batch only when its keys
     * contain all of them.
     */
    private Collection<Long> pendingRoomIds;

    /**
     * Looked up once, when the handler is constructed.
     */
    private IImDbCore dbCore = DbManager.getCore(IImDbCore.class);

    public ChatRoomBaseInfoHandler(final Looper looper) {
        super(looper);
    }

    @ImHandler.MessageHandler(message = 43006)
    public void onGetGroupSimplePropertyRes(Map<Integer, GroupSimpleProperty> result) {
        // A null map is only logged. No emitter is touched, so waiting requests end by timeout.
        if (result == null) {
            Logger2.error("ChatRoomBaseInfoHandler", "onGetGroupSimplePropertyRes get null");
        } else if (!ChatRoomStore.INSTANCE.isChatRoom(result.keySet())) {
            //filter not imgroup
            Logger2.info("ChatRoomBaseInfoHandler", "not chat room..");
        } else {
            // The updated list is reused below for the database write and the batch result.
            List<ImGroupInfo> groupInfoList = ChatRoomStore.INSTANCE.updateRoomListBySimple(result);

            for (Integer gId : result.keySet()) {
                if (gId == null) continue;
                ObservableEmitter<ImGroupInfo> pending;
                // The lock covers only the lookup; emitting happens outside it.
                synchronized (pendingEmitters) {
                    pending = pendingEmitters.get(gId);
                }
                if (pending != null) {
                    // Emits the store's merged info after the update, not the raw protocol
                    // property.
                    pending.onNext(ChatRoomStore.INSTANCE.getGroupInfo(gId));
                    pending.onComplete();
                }
            }

            //update db
            dbCore.updateGroupInfoList(groupInfoList)
                    .subscribe(Functions.emptyConsumer(), new io.reactivex.functions.Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) {
                            Logger2.warn("ChatRoomBaseInfoHandler", "updateGroupInfoList failed.", e);
                        }
                    });
            //indicate has pending batch get.
            ObservableEmitter<List<ImGroupInfo>> batch = pendingBatchEmitter;
            // A partial reply leaves the batch waiting. For example, for batch {1, 2}, a reply
            // with key {1} does nothing, and a reply with {1, 2} completes it; otherwise the
            // timeout ends it.
            if (batch != null && containsAllPendingRoomIds(result.keySet())) {
                // The batch receives only the groups contained in this reply.
                batch.onNext(groupInfoList);
                batch.onComplete();
            }
            Logger2.debug("ChatRoomBaseInfoHandler", "onGetGroupSimplePropertyRes");
        }
    }

    private boolean containsAllPendingRoomIds(Set<Integer> result) {
        // A null or empty id set counts as fully covered, so any chat room reply completes the
        // batch.
        if (pendingRoomIds == null || pendingRoomIds.isEmpty()) return true;
        for (Long pendingRoomId : pendingRoomIds) {
            //handle batch request
            if (!result.contains(pendingRoomId.intValue())) return false;
        }
        return true;
    }


    //check has pending observer, emit on current thread.
    private Observable<Long> checkNotPending(final long roomId) {
        // Deferred so the pending state is read at subscription time, not when getBaseInfo is
        // called.
        return Observable.fromCallable((Callable<Long>) () -> checkPending(roomId));
    }

    //check has pending batch emitter
    private Observable<Long> checkNoBatchPending(final Collection<Long> roomIds){
        // Only the batch slot is inspected, and the 0 it emits is ignored by getBaseInfos.
        return Observable.fromCallable((Callable<Long>) this::checkBatch);
    }

    private Long checkBatch(){
        if (pendingBatchEmitter != null && !pendingBatchEmitter.isDisposed()){
            // This is a plain RuntimeException, so unlike the single-request path it carries no
            // error code.
            throw new RuntimeException("有正在处理的批量请求..");
        }
        return 0L;
    }

    private Long checkPending(final long roomId) {
        // if already pending, throw exception
        synchronized (pendingEmitters) {
        ObservableEmitter pending = pendingEmitters.get(roomId);
        if (pending != null) {
            // A disposed leftover emitter is cleared instead of blocking the new request.
            if (pending.isDisposed()) {
                // has disposed, no need to wait
                pendingEmitters.remove(roomId);
            } else {
                // already pending, throw a exception
                throw new ApprovalGroupException(ApprovalGroupException.CODE_ON_PROCESSING);
            }
        }
        }
        return roomId;
    }

    /**
     * request group's baseInfo
     * clear pending emitter if any network err(emitter onError or RxJava OnError).
     */
    public Observable<ImGroupInfo> getBaseInfo(final long roomId) {
        // A second call for the same room while the first is still live errors with
        // CODE_ON_PROCESSING before any request is sent.
        return checkNotPending(roomId)
                .flatMap((rId) -> requestBaseInfo(rId));
    }

    /**
     * 批量获取群的基础信息
     * */
    public Observable<List<ImGroupInfo>> getBaseInfos(final Collection<Long> roomIds){
        return checkNoBatchPending(roomIds).flatMap(new io.reactivex.functions.Function<Long, ObservableSource<List<ImGroupInfo>>>() {
            @Override
            public ObservableSource<List<ImGroupInfo>> apply(Long aLong) {
                return requestBaseInfos(roomIds);
            }
        });
    }

    /**
     * clear pending emitter on complete.
     * */
    private Observable<List<ImGroupInfo>> requestBaseInfos(final Collection<Long> roomIds){
        return Observable.create(new ObservableOnSubscribe<List<ImGroupInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ImGroupInfo>> e) {
                // Both fields are set before the request goes out so the reply handler can match
                // it.
                pendingBatchEmitter = e;
                pendingRoomIds = roomIds;
                // Room ids are sent as an int list in one protocol request.
                GroupOutlet.getGroupSimpleProperty(StringUtils.toIntegerList(roomIds));
                Logger2.debug("ChatRoomBaseInfoHandler", "getBaseInfos");
            }
        })
                .timeout(15L, TimeUnit.SECONDS)
                .doFinally(new io.reactivex.functions.Action() {
                    @Override
                    public void run() {
                        // Only the emitter is cleared, which is enough for checkBatch and the
                        // reply handler to treat the batch as finished.
                        pendingBatchEmitter = null;
                    }
                })
                ;
    }


    /**
     * clear the pending emitter on complete.
     */
    private Observable<ImGroupInfo> requestBaseInfo(final long roomId) {
        return Observable.create(new ObservableOnSubscribe<ImGroupInfo>() {
            @Override
            public void subscribe(ObservableEmitter<ImGroupInfo> e) {
                synchronized (pendingEmitters) {
                    // Registered even when the answer comes from memory; doFinally removes it
                    // after the immediate completion.
                    pendingEmitters.put(roomId, e);
                }
                ImGroupInfo imGroupInfo = ChatRoomStore.INSTANCE.getGroupInfo(roomId);
                // 简单属性查询
                if (imGroupInfo == null || imGroupInfo.groupName == null) {
                    List<Integer> ids = new ArrayList<>(1);
                    ids.add((int)roomId);
                    GroupOutlet.getGroupSimpleProperty(ids);
                    ChatRoomStore.INSTANCE.addChatRoomId(roomId);
                } else {
                    // Cached info completes the request at once, without a network call.
                    e.onNext(imGroupInfo);
                    e.onComplete();
                }
            }
        })
                .timeout(15L, TimeUnit.SECONDS)
                .doFinally(new io.reactivex.functions.Action() {
                    @Override
                    public void run() {
                        // Runs on completion, error, timeout or disposal, so the room can be
                        // requested again.
                        synchronized (pendingEmitters) {
                            pendingEmitters.remove(roomId);
                        }
                    }
                });
    }


}
