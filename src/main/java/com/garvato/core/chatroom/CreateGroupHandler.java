/*
 * Runs one create-group request at a time. createGroup checks at subscription that no live emitter
 * is pending, then requestCreateGroup records the emitter and folder id and sends the request
 * through GroupOutlet. The reply arrives as message 43058 in onNewGroupNotify, which on code 200
 * emits a result and records the group as the user's, and otherwise fails with the code. A
 * 15-second timeout and doFinally clear the pending emitter so a later request can start.
 */
package com.garvato.core.chatroom;

import com.garvato.business.chatroom.CreateGroupException;
import android.os.Looper;

import com.im.handler.ImHandler;
import com.yy.mobile.util.log.Logger2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class CreateGroupHandler extends ImHandler {

    /**
     * The single in-flight request; its presence while not disposed makes isIdle report busy.
     */
    private ObservableEmitter pendingEmitter;

    /**
     * Folder id passed to createGroup, echoed back in the result since the reply carries its own
     * folderId.
     */
    private long pendingFolderId;

    public CreateGroupHandler(Looper looper) {
        super(looper);
    }

    @ImHandler.MessageHandler(id = 43058)
    public void onNewGroupNotify(int code, int gid, int version, long folderId) {
        if (pendingEmitter != null) {
            if (code == 200) {
                ObservableEmitter emitter = pendingEmitter;
                emitter.onNext(new CreateGroupResult(folderId, gid, pendingFolderId));
                emitter.onComplete();
                ChatRoomStore.INSTANCE.addMyRoom(gid);
            } else {
                pendingEmitter.onError(new CreateGroupException(code, gid));
            }
            // Clearing here lets the next createGroup start even before the stream's doFinally
            // runs.
            pendingEmitter = null;
        }
        Logger2.debug("sqr", "onNewGroupNotify %d %d %d", code, gid, folderId);
    }


    /**
     * fromCallable defers the check to subscription time; a disposed emitter counts as idle.
     */
    private Observable<Boolean> isIdle() {
        return Observable.fromCallable(new Callable() {
            @Override
            public Object call() {
                return checkIdle();
            }

            public Boolean checkIdle() {
                return pendingEmitter == null || pendingEmitter.isDisposed();
            }
        });
    }

    public Observable<CreateGroupResult> createGroup(final CreateGroupRequest request, final long folderId) {
        return isIdle().flatMap(new io.reactivex.functions.Function() {
            @Override
            public ObservableSource<CreateGroupResult> apply(Object o) {
                return requestIfIdle((Boolean) o);
            }

            public ObservableSource<CreateGroupResult> requestIfIdle(Boolean isIdle) {
                if (!isIdle) {
                    // Thrown inside flatMap, this reaches the subscriber as onError with
                    // PROCESSING and groupId 0.
                    throw new CreateGroupException(CreateGroupException.PROCESSING);
                } else {
                    return requestCreateGroup(request, folderId);
                }
            }
        });
    }

    /**
     * If no notification arrives within 15 seconds the subscriber gets a TimeoutException;
     * doFinally then clears pendingEmitter on any termination or disposal.
     */
    private Observable<CreateGroupResult> requestCreateGroup(CreateGroupRequest request, long folderId) {
        return Observable.create(new ObservableOnSubscribe<CreateGroupResult>() {
            @Override
            public void subscribe(ObservableEmitter<CreateGroupResult> emitter) {
                pendingEmitter = emitter;
                pendingFolderId = folderId;
                com.im.outlet.group.GroupOutlet.createGroup(request.name, "", "",
                        (short)1, (short)0,
                        (short)0, (short)0, 999, request.extra);
            }
        }).timeout(15L, TimeUnit.SECONDS)
                .doFinally(new io.reactivex.functions.Action() {
                    @Override
                    public void run() {
                        pendingEmitter = null;
                    }
                });
    }
}
