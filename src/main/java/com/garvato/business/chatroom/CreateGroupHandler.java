/*
 * Turns the asynchronous IM create-group call into a Maybe that waits for the SDK's reply message.
 * createGroup first checks, at subscribe time, that no creation is pending. The subscription then
 * stores its emitter and folder id and sends the request. onNewGroupNotify later resolves that
 * emitter and, on success, adds the new group to ChatRoomStore's room set. Only one creation can
 * be in flight at a time.
 */
package com.garvato.business.chatroom;

import android.os.Looper;

import com.yy.mobile.YYHandler;
import com.im.outlet.group.ImGroupOutlet;
import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.MaybeSource;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class CreateGroupHandler extends YYHandler {
    private MaybeEmitter pendingEmitter;
    /**
     * The result reports this stored folder id rather than the folderId argument of the reply
     * message.
     */
    private long pendingFolderId;

    public CreateGroupHandler(Looper looper) {
        super(looper);
    }

    @YYHandler.MessageHandler(message = 43058)
    public void onNewGroupNotify(int result, int groupId, int folderId, long notifyId) {
        if (pendingEmitter != null && !pendingEmitter.isDisposed()) {
            // 200 is the success code here. A reply that arrives when nothing is pending is only
            // logged.
            if (result == 200) {
                pendingEmitter.onSuccess(new CreateGroupResult(notifyId, groupId, pendingFolderId));
                ChatRoomStore.INSTANCE.addMyRoom(groupId);
            } else {
                pendingEmitter.onError(new CreateGroupException(result, groupId));
            }
            pendingEmitter = null;
        }
        MLog.debug("sqr", "onNewGroupNotify %d %d %d", result, groupId, notifyId);
    }

    private Maybe<Boolean> canCreate() {
        // fromCallable defers the check until subscription, so it sees the emitter state at that
        // moment rather than when createGroup was called.
        return Maybe.fromCallable(new Callable() {
            @Override
            public Object call() throws Exception {
                return isCreatable();
            }

            public Boolean isCreatable() throws Exception {
                return pendingEmitter == null || pendingEmitter.isDisposed();
            }
        });
    }

    public Maybe<CreateGroupResult> createGroup(final CreateGroupParams params, final long folderId) {
        return canCreate().flatMap(new Function() {
            @Override
            public Object apply(Object o) throws Exception {
                return onCanCreate((Boolean) o);
            }

            public MaybeSource<CreateGroupResult> onCanCreate(Boolean canCreate) throws Exception {
                if (!canCreate) {
                    // A creation already in flight makes this subscriber fail with code 0, and the
                    // request is never sent.
                    throw new CreateGroupException(0);
                }

                return requestCreateGroup(params, folderId);
            }
        });
    }

    private Maybe<CreateGroupResult> requestCreateGroup(final CreateGroupParams params, final long folderId) {
        return Maybe.create(new MaybeOnSubscribe<CreateGroupResult>() {
            @Override
            public void subscribe(MaybeEmitter<CreateGroupResult> e) throws Exception {
                pendingEmitter = e;
                pendingFolderId = folderId;
                ImGroupOutlet.createGroup(params.groupName, "",
                        "", Short.valueOf((short) 1), Short.valueOf((short) 0),
                        Short.valueOf((short) 0), Short.valueOf((short) 0),
                        999, params.extra
                );
            }
        }).timeout(15L, TimeUnit.SECONDS).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                pendingEmitter = null;
            }
        });
    }

}
