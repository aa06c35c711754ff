package com.garvato.core.chatroom;

import com.garvato.business.chatroom.CreateGroupException;
import android.os.Looper;

import com.im.handler.ImHandler;
import com.yy.mobile.util.log.Logger2;

import io.reactivex.l;
import io.reactivex.m;
import io.reactivex.o;
import io.reactivex.p;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Allows only one create request at a time; pendingEmitter holds the waiting one.
 */
public class CreateGroupHandler extends ImHandler {

    private m pendingEmitter;

    private long pendingFolderId;

    public CreateGroupHandler(Looper looper) {
        super(looper);
    }

    /**
     * Any notify with this id resolves the single waiting request, whichever request produced it.
     * 200 means success. A notify with nothing waiting is only logged.
     */
    @ImHandler.MessageHandler(id = 43058)
    public void onNewGroupNotify(int code, int gid, int version, long folderId) {
        if (pendingEmitter != null) {
            if (code == 200) {
                pendingEmitter.onSuccess(new CreateGroupResult(folderId, gid, pendingFolderId));
                // The new group is recorded as mine only on success.
                ChatRoomStore.INSTANCE.addMyRoom(gid);
            } else {
                pendingEmitter.onError(new CreateGroupException(code, gid));
            }
            pendingEmitter = null;
        }
        Logger2.debug("sqr", "onNewGroupNotify %d %d %d", code, gid, folderId);
    }


    /**
     * Evaluated at subscription, so each subscribe checks the current state.
     */
    private l<Boolean> isIdle() {
        return l.a(new Callable() {
            @Override
            public Object call() {
                return checkIdle();
            }

            public Boolean checkIdle() {
                return pendingEmitter == null || pendingEmitter.isDisposed();
            }
        });
    }

    /**
     * Fails with PROCESSING while another request's emitter is still waiting and not disposed.
     */
    public l<CreateGroupResult> createGroup(final CreateGroupRequest request, final long folderId) {
        return isIdle().b(new io.reactivex.b.h() {
            @Override
            public p<CreateGroupResult> apply(Object o) {
                return requestIfIdle((Boolean) o);
            }

            public p<CreateGroupResult> requestIfIdle(Boolean isIdle) {
                if (!isIdle) {
                    throw new CreateGroupException(CreateGroupException.PROCESSING);
                } else {
                    return requestCreateGroup(request, folderId);
                }
            }
        });
    }

    private l<CreateGroupResult> requestCreateGroup(CreateGroupRequest request, long folderId) {
        return l.a(new o<CreateGroupResult>() {
            @Override
            public void a(m<CreateGroupResult> emitter) {
                pendingEmitter = emitter;
                // Kept so the result carries the caller's folder next to the folderId from the
                // notify.
                pendingFolderId = folderId;
                com.im.outlet.group.GroupOutlet.createGroup(request.name, "", "",
                        (short)1, (short)0,
                        (short)0, (short)0, 999, request.extra);
            }
        }).a(15L, TimeUnit.SECONDS)
                .a(new io.reactivex.b.a() {
                    @Override
                    public void a() {
                        // Frees the slot so the next createGroup sees it as idle.
                        pendingEmitter = null;
                    }
                });
    }
}
