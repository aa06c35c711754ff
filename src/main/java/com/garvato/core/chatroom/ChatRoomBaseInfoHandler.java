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
import com.garvato.core.im.ImGroupInfo;

import io.reactivex.internal.functions.Functions;
import io.reactivex.l;
import io.reactivex.m;
import io.reactivex.o;
import io.reactivex.p;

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
    private LongSparseArray<m<ImGroupInfo>> pendingEmitters = new LongSparseArray<>(2);
    /**
     * Only one batch is tracked at a time; checkBatch rejects a new batch while this one is not
     * disposed.
     */
    private m<List<ImGroupInfo>> pendingBatchEmitter;
    private Collection<Long> pendingRoomIds;

    private IImDbCore dbCore = DbManager.getCore(IImDbCore.class);

    public ChatRoomBaseInfoHandler(final Looper looper) {
        super(looper);
    }

    /**
     * Replies that ChatRoomStore.isChatRoom rejects are ignored, so they settle no pending
     * request.
     */
    @ImHandler.MessageHandler(message = 43006)
    public void onGetGroupSimplePropertyRes(Map<Integer, GroupSimpleProperty> result) {
        if (result == null) {
            Logger2.error("ChatRoomBaseInfoHandler", "onGetGroupSimplePropertyRes get null");
        } else if (!ChatRoomStore.INSTANCE.isChatRoom(result.keySet())) {
            //filter not imgroup
            Logger2.info("ChatRoomBaseInfoHandler", "not chat room..");
        } else {
            List<ImGroupInfo> groupInfoList = ChatRoomStore.INSTANCE.updateRoomListBySimple(result);

            // Each returned id settles the single request waiting on it; the int key widens to the
            // long map key. Entries are removed by the callback in requestBaseInfo, not here.
            for (Integer gId : result.keySet()) {
                if (gId == null) continue;
                m<ImGroupInfo> pending = pendingEmitters.get(gId);
                if (pending != null) {
                    pending.onSuccess(ChatRoomStore.INSTANCE.getGroupInfo(gId));
                }
            }

            //update db
            dbCore.updateGroupInfoList(groupInfoList)
                    .a(Functions.b(), new io.reactivex.b.g<Throwable>() {
                        @Override
                        public void accept(Throwable e) {
                            Logger2.warn("ChatRoomBaseInfoHandler", "updateGroupInfoList failed.", e);
                        }
                    });
            //indicate has pending batch get.
            if (pendingBatchEmitter != null && containsAllPendingRoomIds(result.keySet())) {
                pendingBatchEmitter.onSuccess(groupInfoList);
            }
            Logger2.debug("ChatRoomBaseInfoHandler", "onGetGroupSimplePropertyRes");
        }
    }

    private boolean containsAllPendingRoomIds(Set<Integer> result) {
        // With no pending room ids recorded, any chat-room reply completes the batch.
        if (pendingRoomIds == null || pendingRoomIds.isEmpty()) return true;
        for (Long pendingRoomId : pendingRoomIds) {
            //handle batch request
            if (!result.contains(pendingRoomId.intValue())) return false;
        }
        return true;
    }


    //check has pending observer, emit on current thread.
    private l<Long> checkNotPending(final long roomId) {
        return l.a((Callable<Long>) () -> checkPending(roomId));
    }

    //check has pending batch emitter
    private l<Long> checkNoBatchPending(final Collection<Long> roomIds){
        return l.a((Callable<Long>) this::checkBatch);
    }

    /**
     * A disposed leftover batch does not block; only a live one rejects the new batch.
     */
    private Long checkBatch(){
        if (pendingBatchEmitter != null && !pendingBatchEmitter.isDisposed()){
            throw new RuntimeException("有正在处理的批量请求..");
        }
        return 0L;
    }

    /**
     * A disposed leftover entry is dropped so a new request may proceed. A live one rejects with
     * CODE_ON_PROCESSING, reusing ApprovalGroupException.
     */
    private Long checkPending(final long roomId) {
        // if already pending, throw exception
        m pending = pendingEmitters.get(roomId);
        if (pending != null) {
            if (pending.isDisposed()) {
                // has disposed, no need to wait
                pendingEmitters.remove(roomId);
            } else {
                // already pending, throw a exception
                throw new ApprovalGroupException(ApprovalGroupException.CODE_ON_PROCESSING);
            }
        }
        return roomId;
    }

    /**
     * request group's baseInfo
     * clear pending emitter if any network err(emitter onError or RxJava OnError).
     */
    public l<ImGroupInfo> getBaseInfo(final long roomId) {
        return checkNotPending(roomId)
                .b((rId) -> requestBaseInfo(rId));
    }

    /**
     * 批量获取群的基础信息
     * */
    public l<List<ImGroupInfo>> getBaseInfos(final Collection<Long> roomIds){
        return checkNoBatchPending(roomIds).b(new io.reactivex.b.h<Long, p<List<ImGroupInfo>>>() {
            @Override
            public p<List<ImGroupInfo>> apply(Long aLong) {
                return requestBaseInfos(roomIds);
            }
        });
    }

    /**
     * clear pending emitter on complete.
     * */
    private l<List<ImGroupInfo>> requestBaseInfos(final Collection<Long> roomIds){
        return l.a(new o<List<ImGroupInfo>>() {
            @Override
            public void a(m<List<ImGroupInfo>> e) {
                // Stored before the request goes out so the reply handler can find it.
                pendingBatchEmitter = e;
                // Room ids are converted to ints for the protocol call.
                GroupOutlet.getGroupSimpleProperty(StringUtils.toIntegerList(roomIds));
                Logger2.debug("ChatRoomBaseInfoHandler", "getBaseInfos");
            }
        })
                .a(15L, TimeUnit.SECONDS)
                .a(new io.reactivex.b.a() {
                    @Override
                    public void a() {
                        // Clearing it lets the next getBaseInfos call pass checkBatch.
                        pendingBatchEmitter = null;
                    }
                })
                ;
    }


    /**
     * clear the pending emitter on complete.
     */
    private l<ImGroupInfo> requestBaseInfo(final long roomId) {
        return l.a(new o<ImGroupInfo>() {
            @Override
            public void a(m<ImGroupInfo> e) {
                // Registered first so the reply handler can find it. This also happens in the
                // cached case, where the callback below removes it.
                pendingEmitters.put(roomId, e);
                ImGroupInfo imGroupInfo = ChatRoomStore.INSTANCE.getGroupInfo(roomId);
                // 简单属性查询
                if (imGroupInfo == null || imGroupInfo.groupName == null) {
                    List<Integer> ids = new ArrayList<>(1);
                    // Narrowed to int; ids above Integer.MAX_VALUE wrap.
                    ids.add((int)roomId);
                    GroupOutlet.getGroupSimpleProperty(ids);
                    ChatRoomStore.INSTANCE.addChatRoomId(roomId);
                } else {
                    e.onSuccess(imGroupInfo);
                }
            }
        })
                .a(15L, TimeUnit.SECONDS)
                .a(new io.reactivex.b.a() {
                    @Override
                    public void a() {
                        pendingEmitters.remove(roomId);
                    }
                });
    }


}
