/*
 * Turns a request to join a group into an Observable. requestJoin first checks, on the subscribing
 * thread, that no live request is pending for the group and that the connection is up.
 * sendJoinRequest then stores its emitter in pendingJoins under the group id and sends the join
 * through GroupOutlet. The reply arrives later in onAddNewUserToGroupOrFolder, which finishes that
 * emitter when the reply concerns the current user. The reply handler, the checks and doFinally
 * all share pendingJoins, which holds at most one emitter per group id.
 */
package com.garvato.core.chatroom;

import com.garvato.business.chatroom.ApprovalGroupException;
import android.os.Looper;
import android.util.LongSparseArray;

import com.im.handler.ImHandler;
import com.im.outlet.group.GroupOutlet;
import com.yy.mobile.util.log.Logger2;
import app.core.CoreManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Handles requests to join approval groups, one pending request per group id.
 */

public class ApprovalGroupHandler extends ImHandler {

    //pending requests
    private LongSparseArray<ObservableEmitter> pendingJoins = new LongSparseArray<>(2);

    public ApprovalGroupHandler(final Looper looper) {
        super(looper);
    }


    /**
     * Codes 200 and 10102 are emitted as success followed by completion. Any other code ends the
     * request with an ApprovalGroupException carrying that code.
     */
    @ImHandler.MessageHandler(message = 43061)
    public void onAddNewUserToGroupOrFolder(final int errCode, final boolean boolFlag, final int gId, final int type,
             final long groupDomain, final long userId, final byte bFlag) {
        // The int group id is widened to the long key. A reply for a group with no pending
        // request, or for another user, is only logged.
        ObservableEmitter pending = pendingJoins.get(gId);
        if (pending != null && CoreManager.getUserCore().isMe(userId)) {
            if (errCode == 200 || errCode == 10102) {
                pending.onNext(errCode);
                pending.onComplete();
            } else {
                pending.onError(new ApprovalGroupException(errCode));
            }
            // The entry is removed here and again in doFinally, and both removals have the same
            // result.
            pendingJoins.remove(gId);
        }
        Logger2.debug("JoinChatRoomHandler", "onAddNewUserToGroupOrFolder");
    }


    //check has pending observer or connected, emit on current thread.
    private Observable<Long> checkNotPending(final long groupId) {
        // fromCallable defers both checks until subscription and turns a thrown exception into
        // onError. The pending check runs first, so a live duplicate fails with CODE_ON_PROCESSING
        // even while disconnected.
        return Observable.fromCallable((Callable<Long>) () -> checkPending(groupId))
                .map(this::checkConnected);
    }

    private Long checkConnected(Long gId) {
        if (!CoreManager.getConnectionCore().isConnected()) {
            throw new ApprovalGroupException(ApprovalGroupException.CODE_DISCONNECT);
        }
        return gId;
    }

    private Long checkPending(final long groupId) {
        // if already pending, throw exception
        ObservableEmitter pending = pendingJoins.get(groupId);
        if (pending != null) {
            // An emitter whose subscriber already disposed no longer blocks a new request for the
            // same group.
            if (pending.isDisposed()) {
                // has disposed, do not wait.
                pendingJoins.remove(groupId);
            } else {
                // already pending, throw a exception
                throw new ApprovalGroupException(ApprovalGroupException.CODE_ON_PROCESSING);
            }
        }
        return groupId;
    }


    /**
     * request to join the group
     * fails if a request for the group is pending or not connected.
     */
    public Observable<Integer> requestJoin(final long groupId, final long userId) {
        // The join is sent only after both checks pass. For example, a second call for group 5
        // while the first is still waiting errors with CODE_ON_PROCESSING and sends nothing.
        return checkNotPending(groupId)
                .flatMap((gId) -> sendJoinRequest(gId, userId));
    }

    /**
     * clear the pending emitter automatically.
     */
    private Observable<Integer> sendJoinRequest(final long groupId, final long userId) {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) {
                // The emitter is registered before the join goes out so the reply handler can find
                // it.
                pendingJoins.put(groupId, e);
                // The id is narrowed to int, matching the int gId the reply handler looks up.
                GroupOutlet.joinGroup((int) groupId, userId);
            }
        })
                .timeout(15L, TimeUnit.SECONDS)
                .doFinally(new io.reactivex.functions.Action() {
                    @Override
                    public void run() {
                        // Runs after completion, error, the 15 second timeout or disposal, which
                        // frees the group for the next request.
                        pendingJoins.remove(groupId);
                    }
                });
    }


}
