/*
 * Tracks group-dismiss requests by group id, so different groups can be dismissed at once but the
 * same one only once at a time. dismissGroup checks the pending map at subscription, then
 * requestDismiss registers the emitter, installs a cancellable that unregisters it, and sends the
 * request through GroupOutlet. Message 43098 arrives in onImDismissAppFld, which removes the
 * emitter and emits the group id on code 0 or an error otherwise. A 20-second timeout ends
 * subscribers still waiting.
 */
package com.garvato.core.chatroom;

import android.os.Looper;
import android.support.v4.util.ArrayMap;

import com.im.handler.ImHandler;
import com.yy.mobile.util.log.Logger2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Cancellable;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class DismissGroupHandler extends ImHandler {

    /**
     * Keyed by Long group id; an entry leaves when its reply arrives or its subscriber is
     * disposed.
     */
    private ArrayMap<Long, ObservableEmitter> pendingDismissals = new ArrayMap<>();

    public DismissGroupHandler(Looper looper) {
        super(looper);
    }

    @ImHandler.MessageHandler(id = 43098)
    public void onImDismissAppFld(int code, int groupId, int appId, long requestId, String extra) {
        // Only ids known to ChatRoomStore are handled; for others the reply is logged and any
        // pending emitter stays until timeout or disposal.
        if (ChatRoomStore.INSTANCE.isChatRoom(groupId)) {
            // Long.valueOf is needed because the map's keys are Long; an autoboxed Integer would
            // never equal them.
            ObservableEmitter emitter = pendingDismissals.remove(Long.valueOf(groupId));
            if (emitter != null) {
                if (code == 0) {
                    emitter.onNext(Long.valueOf(groupId));
                    emitter.onComplete();
                } else {
                    emitter.onError(new RuntimeException("解散聊天室失败"));
                }
            }
        } else {
            Logger2.error("DismissGroupHandler", "onImDismissAppFld sdk confusion");
        }
    }

    private Observable<Boolean> isNotPending(final long grpid) {
        return Observable.fromCallable(new Callable() {
            @Override
            public Object call() {
                return checkNotPending();
            }
            public Boolean checkNotPending() {
                return !pendingDismissals.containsKey(grpid);
            }
        });
    }

    public Observable<Long> dismissGroup(final long groupId) {
        return isNotPending(groupId).flatMap(new io.reactivex.functions.Function() {
            @Override
            public ObservableSource<Long> apply(Object o) {
                return dismissIfFree((Boolean) o);
            }
            public ObservableSource<Long> dismissIfFree(Boolean isNotPending) {
                if (!isNotPending) {
                    // A second dismiss of the same group while one is pending fails with this
                    // error instead of sending again.
                    throw new RuntimeException("请勿重复操作");
                } else {
                    return requestDismiss(groupId);
                }
            }
        });
    }

    private Observable<Long> requestDismiss(final long groupId) {
        return Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(final ObservableEmitter<Long> emitter) {
                pendingDismissals.put(groupId, emitter);
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        // The identity check keeps a cancel from an older emitter from removing a
                        // newer request's entry; timeout and disposal both trigger this cancel.
                        if (pendingDismissals.get(groupId) == emitter) {
                            pendingDismissals.remove(groupId);
                        }
                    }
                });
                com.im.outlet.group.GroupOutlet.dismissGroup(Integer.valueOf((int) groupId), "");
            }
        }).timeout(20L, TimeUnit.SECONDS);
    }
}
