/*
 * Turns the IM dismiss-group call into a Maybe per group, keyed by group id, so different groups
 * can be dismissed at the same time while a repeat for the same group is rejected. The
 * subscription registers its emitter, attaches a cancellable that unregisters it and sends the
 * request. onImDismissAppFld then removes the emitter and completes it with the group id on
 * success.
 */
package com.garvato.business.chatroom;

import android.os.Looper;
import android.support.v4.util.ArrayMap;

import com.yy.mobile.YYHandler;
import com.im.outlet.group.ImGroupOutlet;
import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Function;
import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.MaybeSource;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class DismissGroupHandler extends YYHandler {
    /**
     * Maps group id to the emitter waiting for its dismiss reply; an entry is removed by the reply
     * handler or by the emitter's cancellable.
     */
    private ArrayMap<Long, MaybeEmitter> pendingDismissEmitters = new ArrayMap<>();

    public DismissGroupHandler(Looper looper) {
        super(looper);
    }

    @YYHandler.MessageHandler(message = 43098)
    public void onImDismissAppFld(int result, int groupId, int channelId, long folderId, String msg) {
        // Replies for ids that ChatRoomStore does not know are dropped, so the emitter for such an
        // id stays pending until the 20-second timeout.
        if (!ChatRoomStore.INSTANCE.isChatRoom(groupId)) {
            MLog.error("DismissGroupHandler", "onImDismissAppFld sdk confusion");
            return;
        }

        // 键为Long，需按long查找
        MaybeEmitter emitter = pendingDismissEmitters.remove((long) groupId);
        if (emitter == null || emitter.isDisposed()) {
            return;
        }

        // Unlike the create reply, success here is result 0.
        if (result == 0) {
            emitter.onSuccess((long) groupId);
        } else {
            emitter.onError(new RuntimeException("解散Example群失败"));
        }
    }

    private Maybe<Boolean> checkNotDismissing(final long groupId) {
        // Deferred until subscription, so two dismissGroup calls for one id made before either
        // subscribes can both pass this check.
        return Maybe.fromCallable(new Callable() {
            @Override
            public Object call() throws Exception {
                return isNotDismissing();
            }

            public Boolean isNotDismissing() throws Exception {
                return !pendingDismissEmitters.containsKey(groupId);
            }
        });
    }

    public Maybe<Long> dismissGroup(final long groupId) {
        return checkNotDismissing(groupId).flatMap(new Function() {
            @Override
            public Object apply(Object o) throws Exception {
                return onNotDismissing((Boolean) o);
            }

            public MaybeSource<Long> onNotDismissing(Boolean notDismissing) throws Exception {
                if (!notDismissing) {
                    throw new RuntimeException("请勿重复操作");
                }

                return requestDismissGroup(groupId);
            }
        });
    }

    private Maybe<Long> requestDismissGroup(final long groupId) {
        return Maybe.create(new MaybeOnSubscribe<Long>() {
            @Override
            public void subscribe(final MaybeEmitter<Long> e) throws Exception {
                pendingDismissEmitters.put(groupId, e);
                // Runs when the emitter is disposed, including on timeout. The identity check
                // keeps it from removing a newer emitter registered for the same id.
                e.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        if (pendingDismissEmitters.get(groupId) == e) {
                            pendingDismissEmitters.remove(groupId);
                        }
                    }
                });
                // The outlet takes an int id, so groupId is narrowed to int; the reply also
                // carries an int groupId that is widened back for the lookup.
                ImGroupOutlet.dismissGroup(Integer.valueOf((int) groupId), "");
            }
        }).timeout(20L, TimeUnit.SECONDS);
    }
}
