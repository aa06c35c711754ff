/*
 * Turns an asynchronous group join request into a Maybe that completes when the matching server
 * callback arrives. joinGroup first rejects a live duplicate request for the same group and a
 * missing IM login. It then stores the Maybe's emitter under the group id and sends the request.
 * The handler callback looks up that emitter, settles it with success or an
 * ApprovalGroupException, and removes it. A 15 second timeout and doFinally also remove it, so a
 * finished join never blocks the next one.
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

public class ApprovalGroupHandler extends YYHandler {

    /**
     * key:groupId value:observer
     */
    private LongSparseArray<MaybeEmitter> pendingJoins = new LongSparseArray<>(2);

    public ApprovalGroupHandler(Looper looper) {
        super(looper);
    }

    @YYHandler.MessageHandler(message = 43061)
    public void onAddNewUserToGroupOrFolder(int requestId, boolean verifyMode, int gid, int identity, long fid, long invitedUid, byte role) {
        // The int gid is widened to long for the lookup. Replies about other users, or with no
        // live emitter, are only logged.
        MaybeEmitter pendingJoin = pendingJoins.get(gid);
        if (pendingJoin != null && !pendingJoin.isDisposed() && CoreManager.getAuthCore().isMe(invitedUid)) {
            // Result codes 200 and 10102 both count as joined. Any other code becomes the
            // exception's code.
            boolean success = (requestId == 200 || requestId == 10102);
            if (success) {
                pendingJoin.onSuccess(requestId);
            } else {
                pendingJoin.onError(new ApprovalGroupException(requestId));
            }
            pendingJoins.remove(gid);
        }
        MLog.debug("JoinChatRoomHandler", "onAddNewUserToGroupOrFolder");
    }

    private Maybe<Long> prepareJoin(final long groupId) {
        return Maybe.fromCallable((Callable<Long>) new Callable<Long>() {

            @Override
            public Long call() throws Exception {
                return checkPendingJoin();
            }

            // A disposed leftover from an earlier join is cleared so the new request can proceed.
            // A live one fails this join with code -1.
            public Long checkPendingJoin() throws Exception {
                MaybeEmitter pendingJoin = pendingJoins.get(groupId);
                if (pendingJoin == null) {
                    return groupId;
                }
                if (!pendingJoin.isDisposed()) {
                    throw new ApprovalGroupException(-1);
                }
                pendingJoins.remove(groupId);
                return groupId;
            }
        }).map(new Function<Long, Long>() {

            @Override
            public Long apply(Long value) throws Exception {
                return ensureLoggedIn(value);
            }

            // Not being logged in to IM fails the chain with code -2 before any request is sent.
            public Long ensureLoggedIn(Long groupId) throws Exception {
                boolean logedIn = CoreManager.getImLoginCore().isImLogined();
                if (!logedIn) {
                    throw new ApprovalGroupException(-2);
                }
                return groupId;
            }
        });
    }

    public Maybe<Integer> joinGroup(final long groupId, final long uid) {
        return prepareJoin(groupId).flatMap(new Function<Long, MaybeSource<Integer>>() {

            @Override
            public MaybeSource<Integer> apply(Long groupId) throws Exception {
                return joinAfterPrepare(groupId);
            }

            public MaybeSource<Integer> joinAfterPrepare(Long integer) throws Exception {
                return requestJoin(integer, uid);
            }
        });
    }

    private Maybe<Integer> requestJoin(final long groupId, final long uid) {
        return Maybe.create(new MaybeOnSubscribe<Integer>() {

            @Override
            public void subscribe(MaybeEmitter<Integer> emitter) throws Exception {
                // The emitter is stored before the request goes out, so the callback can find it
                // however soon the reply arrives.
                pendingJoins.put(groupId, emitter);
                ImGroupOutlet.applyJoinGroup((int) groupId, uid);
            }
        }).timeout(15L, TimeUnit.SECONDS).doFinally(new Action() {

            @Override
            public void run() throws Exception {
                // Runs on success, error, timeout or dispose, so prepareJoin never sees a finished
                // emitter for this group.
                pendingJoins.remove(groupId);
            }
        });
    }
}
