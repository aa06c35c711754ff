/*
 * Streams full chat room properties to per-group observers. observeGroup registers an emitter,
 * marks the id in ChatRoomStore, and emits any cached entry that already has an auth mode before
 * asking the server. The property callback updates the store, broadcasts each returned group to
 * all registered emitters, and saves the list to the database. Each observer's filter keeps only
 * its own group id, and a 15 second timeout ends it when no matching update arrives in time.
 */
package com.garvato.business.chatroom;

import android.os.Looper;

import com.yy.mobile.YYHandler;
import com.im.outlet.group.ImGroupOutlet;
import com.im.protocol.group.GroupProtocol;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.IImGroupDb;
import com.garvato.business.im.ImGroupInfo;
import com.garvato.common.db.DbHub;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ChatRoomDetailsHandler extends YYHandler {

    /**
     * Shared by all observers regardless of group, and guarded by subscribersLock.
     */
    private List<ObservableEmitter<ImGroupInfo>> subscribers = new ArrayList<>(2);
    private Object subscribersLock = new Object();
    private IImGroupDb dbCore;

    public ChatRoomDetailsHandler(Looper looper) {
        super(looper);
        dbCore = DbHub.getDbCore(IImGroupDb.class);
    }

    /**
     * 回调事件，更新内存和本地数据库
     */
    @YYHandler.MessageHandler(message = 43001)
    public void onGetGroupPropertyRes(Long error, Map<Integer, GroupProtocol.GroupPubInfo> params) {
        // The chat-room check runs before the error check, so failed responses for other groups
        // are dropped quietly too. A null map passes here and is caught below.
        if (params != null && !ChatRoomStore.INSTANCE.isChatRoom(params.keySet())) {
            return;// not chat room.
        }
        // Only result 200 is processed; any other code leaves the store and the observers
        // untouched.
        if (error != 200) {
            // not care
            return;
        }
        MLog.debug("ChatRoomDetailsHandler", "onGetGroupPropertyRes params:%s", params);
        if (params == null) {
            MLog.error("ChatRoomDetailsHandler", "onGetGroupPropertyRes params null");
            return;
        }

        //保存进内存
        List<ImGroupInfo> groupInfoList = ChatRoomStore.INSTANCE.updateChatRoomList(params);
        //通知观察者
        for (Integer ownerGroupId : params.keySet()) {
            if (ownerGroupId != null) {
                long gid = (long) ownerGroupId;
                // Every emitter gets every group in the response. For example, a reply for groups
                // 1 and 2 sends two items to each observer, and each observer's filter drops the
                // group that is not its own.
                synchronized (subscribersLock) {
                    int size = subscribers.size();
                    for (int i = 0; i < size; i++) {
                        ObservableEmitter<ImGroupInfo> subscriber = subscribers.get(i);
                        if (subscriber != null) {
                            subscriber.onNext(ChatRoomStore.INSTANCE.getGroupInfo(gid));
                        }
                    }
                }
            }
        }
        // Persisting runs after observers are notified, and failures are only logged.
        dbCore.updateGroupInfoList(groupInfoList).subscribe(Functions.emptyConsumer(), new Consumer<Throwable>() {

            @Override
            public void accept(Throwable throwable) throws Exception {
                logUpdateFailure(throwable);
            }

            public void logUpdateFailure(Throwable throwable) throws Exception {
                MLog.warn("ChatRoomDetailsHandler", "onGetGroupPropertyRes failed.", throwable);
            }
        });
    }

    /**
     * 观察指定groupId
     */
    public Observable<ImGroupInfo> observeGroup(final long groupId) {
        return Observable.create(new ObservableOnSubscribe<ImGroupInfo>() {

            @Override
            public void subscribe(ObservableEmitter<ImGroupInfo> emitter) throws Exception {
                synchronized (subscribersLock) {
                    subscribers.add(emitter);
                }
                ChatRoomStore.INSTANCE.addChatRoomId(groupId);
                // 内存里有缓存则先发送，再向服务端请求
                ImGroupInfo imGroupInfo = ChatRoomStore.INSTANCE.getGroupInfo(groupId);
                // A cached entry counts as complete only when authMode is set; otherwise the
                // observer waits for the server reply.
                if (imGroupInfo != null && imGroupInfo.authMode != null) {
                    emitter.onNext(imGroupInfo);
                }
                List<Integer> groupIdList = new ArrayList<>(1);
                groupIdList.add((int) groupId);
                ImGroupOutlet.getGroupProperty(groupIdList);
            }
        }).filter(new Predicate<ImGroupInfo>() {

            @Override
            public boolean test(ImGroupInfo groupInfo) throws Exception {
                return matchesGroup(groupInfo);
            }

            public boolean matchesGroup(ImGroupInfo groupInfo) throws Exception {
                return groupInfo.groupId == groupId;
            }
        }).timeout(15L, TimeUnit.SECONDS)
                .doFinally(new Action() {

                    @Override
                    public void run() throws Exception {
                        // Prunes every disposed emitter, not only this one, whenever any observer
                        // ends.
                        removeDisposedSubscribers();
                    }
                });
    }

    private void removeDisposedSubscribers() {
        synchronized (subscribersLock) {
            // Iterates backwards so removing by index does not skip entries.
            for (int i = subscribers.size() - 1; i >= 0; i--) {
                ObservableEmitter<ImGroupInfo> subscriber = subscribers.get(i);
                if (subscriber == null || subscriber.isDisposed()) {
                    subscribers.remove(i);
                }
            }
        }
    }
}
