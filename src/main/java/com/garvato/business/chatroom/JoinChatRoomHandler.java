/*
 * Joins IM groups and returns the outcome as a Maybe of the group id. There is one pending emitter
 * per group id, held in a LongSparseArray, and every access synchronizes on that array because
 * replies arrive on the Looper while Rx callbacks may run elsewhere. joinChatRoom runs
 * prepareJoin, then requestJoinGroup, which registers the emitter and sends the join;
 * onJoinGroupOrFolderRes resolves it. The outer 10-second timeout fires before the inner 15-second
 * one, so a caller sees the outer TimeoutException first.
 */
package com.garvato.business.chatroom;

import android.os.Looper;
import android.util.LongSparseArray;

import com.yy.mobile.YYHandler;
import com.im.outlet.group.ImGroupOutlet;
import com.yy.mobile.util.log.MLog;
import app.core.CoreManager;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.MaybeSource;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class JoinChatRoomHandler extends YYHandler {
    /**
     * Keyed by group id, with initial capacity 2. An entry exists only while a join for that group
     * is in progress.
     */
    private LongSparseArray<MaybeEmitter<Long>> pendingJoinEmitters = new LongSparseArray<>(2);

    public JoinChatRoomHandler(Looper looper) {
        super(looper);
    }

    /**
     * Replies are matched by groupId. Only replies whose uid is the current user complete the
     * emitter: 200 succeeds with the group id, and any other code fails with JoinGroupException
     * carrying that code. An entry is removed only when it has been completed here.
     */
    @MessageHandler(message = 43060)
    public void onJoinGroupOrFolderRes(int resCode, long uid, int groupId, int folderID, long ret_uid, byte pgcType) {
        synchronized (pendingJoinEmitters) {
            final MaybeEmitter<Long> emitter = pendingJoinEmitters.get(groupId);

            if (emitter != null && !emitter.isDisposed() && CoreManager.getAuthCore().isMe(uid)) {
                if (resCode == 200) {
                    emitter.onSuccess((long) groupId);
                } else {
                    emitter.onError(new JoinGroupException(resCode));
                }
                pendingJoinEmitters.remove(groupId);
            }
        }

        MLog.debug("JoinChatRoomHandler", "onJoinGroupOrFolderRes %d %d %d %d %d",
                resCode, groupId, uid, ret_uid, pgcType);
    }


    /**
     * Three cases: no entry lets the join continue; a live entry fails with
     * JoinGroupException(-3), so two concurrent joins of one group are refused; a disposed entry
     * is left over and is removed before continuing.
     */
    private Maybe<Long> prepareJoin(final long groupId) {
        return Maybe.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                synchronized (pendingJoinEmitters) {
                    final MaybeEmitter<Long> emitter = pendingJoinEmitters.get(groupId);
                    if (emitter == null) {
                        return groupId;
                    }

                    if (!emitter.isDisposed()) {
                        throw new JoinGroupException(-3);
                    }

                    pendingJoinEmitters.remove(groupId);
                    return groupId;
                }
            }
        });
    }

	/**
	 * The caller's source string goes to the outlet unchanged. The doFinally below also runs when
	 * the outer timeout or the caller disposes the Maybe.
	 */
	public Maybe<Long> joinChatRoom(final long groupId, final String source) {

        MLog.debug("JoinChatRoomHandler", "joinChatRoom");

        return prepareJoin(groupId)
                .flatMap(new Function<Long, MaybeSource<Long>>() {
                    @Override
                    public MaybeSource<Long> apply(Long id) throws Exception {
                        return requestJoinGroup(id, source);
                    }
                })
                .timeout(10, TimeUnit.SECONDS)
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Both this Action and the one in requestJoinGroup remove the entry; this one
                        // only once it is disposed, so a join that is still live stays registered.
                        synchronized (pendingJoinEmitters) {
                            final MaybeEmitter<Long> emitter = pendingJoinEmitters.get(groupId);
                            if (emitter != null && emitter.isDisposed()) {
                                pendingJoinEmitters.remove(groupId);
                            }
                        }
                    }
                });
    }

    /**
     * The emitter is stored before joinGroup is sent so that a fast reply finds it. The id is
     * narrowed to int for the outlet.
     */
    private Maybe<Long> requestJoinGroup(final long groupId, final String source) {
        return Maybe.create(new MaybeOnSubscribe<Long>() {
            @Override
            public void subscribe(MaybeEmitter<Long> e) throws Exception {
                MLog.debug("JoinChatRoomHandler", "ImAppGroup joinGroup..");
                synchronized (pendingJoinEmitters) {
                    pendingJoinEmitters.put(groupId, e);
                }
                ImGroupOutlet.joinGroup((int) groupId,  source);
            }
        })
                .timeout(15, TimeUnit.SECONDS)
                .doFinally(new Action() {
                    // Runs on success, error, timeout or disposal and removes whatever entry is
                    // stored under this group id.
                    @Override
                    public void run() throws Exception {
                        synchronized (pendingJoinEmitters) {
                            pendingJoinEmitters.remove(groupId);
                        }
                    }
                });
    }

}
