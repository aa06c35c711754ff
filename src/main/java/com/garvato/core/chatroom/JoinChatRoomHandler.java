/*
 * Joins app-group chat rooms and turns the asynchronous join reply into an RxJava Maybe.
 * joinChatRoom first checks that no live join is pending for the group. joinGroup then registers
 * its emitter in pendingJoins under the group id and sends the request. onJoinGroupOrFolderRes
 * looks that emitter up, completes it with the group id on 200 or fails it with a
 * JoinGroupException carrying the code, and removes it. Every access to pendingJoins is
 * synchronized on the map, and the doFinally blocks remove entries left behind by a timeout or
 * disposal.
 */
package com.garvato.core.chatroom;

import com.garvato.business.chatroom.JoinGroupException;
import android.os.Looper;
import android.util.LongSparseArray;

import com.im.handler.ImHandler;
import com.yy.mobile.util.log.Logger2;
import app.core.CoreManager;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class JoinChatRoomHandler extends ImHandler {

    /**
     * Keyed by group id, with at most one emitter per group; it starts with room for two.
     */
    private LongSparseArray<MaybeEmitter<Long>> pendingJoins;

    public JoinChatRoomHandler(Looper messageLooper) {
        super(messageLooper);
        pendingJoins = new LongSparseArray<>(2);
    }

    @MessageHandler(message = 43060)
    public void onJoinGroupOrFolderRes(int resCode, long userId, int groupId, int folderId, long groupProperty, byte authMode) {
        synchronized (pendingJoins) {
        MaybeEmitter<Long> requester = pendingJoins.get(groupId);
        // Replies for other users, or for groups with no pending entry, are only logged.
        if (requester != null && CoreManager.getAuthCore().isMe(userId)) {
            if (resCode == 200) {
                requester.onSuccess((long) groupId);
            } else {
                // Any code other than 200 becomes the exception's errorCode unchanged.
                requester.onError(new JoinGroupException(resCode));
            }
            pendingJoins.remove(groupId);
        }
        }
        Logger2.debug("JoinChatRoomHandler", "onJoinGroupOrFolderRes %d %d %d %d %d", resCode, groupId, userId, groupProperty, authMode);
    }

    /**
     * Runs when subscribed, not when called. A live pending entry fails the chain with
     * CODE_ON_PROCESSING; a disposed leftover is removed and the join goes ahead.
     */
    private Maybe<Long> ensureNotJoining(final long groupId) { //check this group is not already being joined
        return Maybe.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                synchronized (pendingJoins) {
                MaybeEmitter<Long> requester = pendingJoins.get(groupId);
                if (requester != null) {
                    if (!requester.isDisposed()) {
                        // we can't join on group now
                        throw new JoinGroupException(JoinGroupException.CODE_ON_PROCESSING);
                    } else {
                        pendingJoins.remove(groupId);
                        return groupId;
                    }

                } else {
                    return groupId;
                }
                }
            }
        });
    }

    public Maybe<Long> joinChatRoom(final long groupId, final String joinKey) {
        Logger2.debug("JoinChatRoomHandler", "joinChatRoom");
        // The 10-second timeout here fires before joinGroup's 15-second one, so callers see a
        // TimeoutException after 10 seconds, and disposing the inner Maybe runs joinGroup's
        // doFinally.
        return ensureNotJoining(groupId)
                .flatMap(new Function<Long, MaybeSource<Long>>() {
                    @Override
                    public MaybeSource<Long> apply(Long groupId) {
                            return joinGroup(groupId, joinKey);
                    }
                })
                .timeout(10L, TimeUnit.SECONDS)
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // The response handler may already have removed this entry.
                        // Only a finished entry is removed; a live join owned by another call stays.
                        synchronized (pendingJoins) {
                            MaybeEmitter<Long> requester = pendingJoins.get(groupId);
                            if (requester != null && requester.isDisposed()) {
                                pendingJoins.remove(groupId);
                            }
                        }
                    }
                });
    }


    private Maybe<Long> joinGroup(final long groupId, final String joinKey) {
        return Maybe.create(new MaybeOnSubscribe<Long>() {
            @Override
            public void subscribe(MaybeEmitter<Long> emitter) {
                Logger2.debug("JoinChatRoomHandler", "ImAppGroup joinGroup..");
                synchronized (pendingJoins) {
                    // put replaces any existing entry for this group; ensureNotJoining checked for
                    // a live one just before.
                    pendingJoins.put(groupId, emitter);
                }
                // The id is narrowed to int, and the reply's int groupId is widened again for the
                // lookup.
                com.im.outlet.group.GroupOutlet.joinGroup((int) groupId, joinKey);
            }
        })
                .timeout(15L, TimeUnit.SECONDS)
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs on success, error, timeout or disposal, so the entry does not
                        // outlive this subscription.
                        synchronized (pendingJoins) {
                            pendingJoins.remove(groupId);
                        }
                    }
                });
    }
}
