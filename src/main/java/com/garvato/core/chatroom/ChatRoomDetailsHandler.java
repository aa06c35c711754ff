/*
 * Streams full group properties to subscribers of observeGroup. On subscribe, the emitter joins
 * the shared pendingObservers list. The cached ImGroupInfo is emitted at once when its authMode is
 * set, and fresh properties are always requested through GroupOutlet. onGetGroupPropertyRes
 * updates ChatRoomStore and pushes every reply group's info to every registered emitter. Each
 * subscriber's filter keeps only its own group, and the list is then written to the database.
 * Streams never complete on their own: they end by disposal or by the timeout, which fires when no
 * matching item arrives for 15 seconds. doFinally then prunes disposed emitters.
 */
package com.garvato.core.chatroom;

import android.os.Looper;

import com.im.handler.ImHandler;
import com.im.outlet.group.GroupOutlet;
import com.im.proto.types.group.GroupProperty;
import com.yy.mobile.util.log.Logger2;
import com.garvato.core.db.DbManager;
import com.garvato.core.im.IImDbCore;
import com.garvato.business.im.ImGroupInfo;

import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * request group's detail info from protocol, pushes results to the pending emitters and writes them to db.
 */

public class ChatRoomDetailsHandler extends ImHandler {

    //pending RxJava Observers
    private List<ObservableEmitter<ImGroupInfo>> pendingObservers = new ArrayList<>(2);
    /**
     * Guards every read and change of pendingObservers: registration, broadcast and pruning.
     */
    private Object observersLock = new Object();

    private IImDbCore dbCore = DbManager.getCore(IImDbCore.class);

    public ChatRoomDetailsHandler(final Looper looper) {
        super(looper);
    }

    @ImHandler.MessageHandler(message = 43001)
    public void onGetGroupPropertyRes(Map<Integer, GroupProperty> result) {
        // A null map enters this branch only to be logged. A non-null map for groups that are not
        // chat rooms is ignored silently.
        if (result == null || ChatRoomStore.INSTANCE.isChatRoom(result.keySet())) {
            Logger2.debug("ChatRoomDetailsHandler", "onGetGroupPropertyRes params:%s", result);
            if (result == null) {
                Logger2.error("ChatRoomDetailsHandler", "onGetGroupPropertyRes params null");
            } else {
                List<ImGroupInfo> groupInfoList = ChatRoomStore.INSTANCE.updateChatRoomList(result);

                for (Integer gId : result.keySet()) {
                    if (gId == null) continue;
                    synchronized (observersLock) {
                        // Reading the size once is valid because adds and removals take the same
                        // lock.
                        int size = pendingObservers.size();
                        for (int i = 0; i < size; i++) {
                            ObservableEmitter<ImGroupInfo> emitter = pendingObservers.get(i);
                            if (emitter != null) {
                                // For example, a reply for groups 3 and 4 with two subscribers
                                // sends each emitter both items, and each filter drops the other
                                // group. Emitters from Observable.create ignore onNext once
                                // disposed.
                                emitter.onNext(ChatRoomStore.INSTANCE.getGroupInfo(gId));
                            }
                        }
                    }
                }

                //update db
                dbCore.updateGroupInfoList(groupInfoList)
                        .subscribe(Functions.emptyConsumer(), new io.reactivex.functions.Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) {
                                Logger2.warn("ChatRoomDetailsHandler", "onGetGroupPropertyRes failed.", e);
                            }
                        });
            }
        }
    }


    public Observable<ImGroupInfo> observeGroup(final long groupId) {
        return Observable.create(new ObservableOnSubscribe<ImGroupInfo>() {
            @Override
            public void subscribe(ObservableEmitter<ImGroupInfo> e) {
                synchronized (observersLock) {
                    pendingObservers.add(e);
                }
                //immediately returns from memory
                ChatRoomStore.INSTANCE.addChatRoomId(groupId);
                ImGroupInfo imGroupInfo = ChatRoomStore.INSTANCE.getGroupInfo(groupId);
                // A null authMode marks detail properties that are not loaded yet, so nothing is
                // emitted from memory.
                if (imGroupInfo != null && imGroupInfo.authMode != null) {
                    e.onNext(imGroupInfo);
                }

                //request server.
                List<Integer> ids = new ArrayList<>(1);
                ids.add((int) groupId);
                // The server is asked even after a cached emit, so subscribers receive a fresher
                // value later.
                GroupOutlet.getGroupProperty(ids);
            }
        })
                .filter(new Predicate() {
                    @Override
                    public boolean test(Object imGroupInfo) {
                        // Needed because every emitter receives every group in a reply.
                        return ((ImGroupInfo) imGroupInfo).groupId == groupId;
                    }
                })
                .timeout(15L, TimeUnit.SECONDS)
                .doFinally(new io.reactivex.functions.Action() {
                    @Override
                    public void run() {
                        // Prunes every disposed emitter in the list, not only this stream's.
                        removeDisposedObservers();
                    }
                })

                ;
    }


    private void removeDisposedObservers() {
        synchronized (observersLock) {
            //avoid concurrent modify exception.
            for (int i = pendingObservers.size() - 1; i >= 0; i--) {
                ObservableEmitter<ImGroupInfo> emitter = pendingObservers.get(i);
                if (emitter == null || emitter.isDisposed()) {
                    // Removal by index from the end leaves indices not yet visited unchanged.
                    pendingObservers.remove(i);
                }
            }
        }
    }


}
