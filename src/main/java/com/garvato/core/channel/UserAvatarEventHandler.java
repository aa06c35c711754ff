/*
 * Handles avatar lookup replies for UserAvatarCoreImpl. It reads each returned user's id,
 * logo_index and hd_logo_100 values and caches them in the core's avatars map. It then gathers the
 * callbacks that were waiting on those uids, clears the core's requesting flag and moves uids that
 * are still pending into retryUids. The batch goes out through callbackAndNotifyResult, and
 * another fetch is scheduled whenever retries remain.
 */
package com.garvato.core.channel;

import android.os.Looper;
import android.util.LongSparseArray;

import com.yy.mobile.BaseEventHandler;
import com.yy.mobile.ImEventListener;
import com.yy.mobile.util.CollectionUtils;
import com.yy.mobile.util.ParseUtil;
import com.yy.mobile.util.log.Logger;
import com.bratevik.outlet.LoginEvent;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

class UserAvatarEventHandler extends BaseEventHandler {
    final UserAvatarCoreImpl core;

    UserAvatarEventHandler(UserAvatarCoreImpl core, Looper looper) {
        super(looper);
        this.core = core;
    }

    @ImEventListener(eventId = 10015)
    public void onIMUInfo(LoginEvent.ETIMUInfoKeyVal evt) {
        // Replies that carry any context other than context_avatar_req are ignored.
        if (evt == null || !"context_avatar_req".equals(evt.getCtx()))
            return;

        // On a nonzero result the method returns before touching core state, so requesting stays
        // set and pendingUids are not moved into retryUids.
        if (evt.resCode != 0) {
            Logger.error("UserAvatarCoreImpl", "ETIMUInfoKeyVal evt result:%d", evt.resCode);
            return;
        }

        LoginEvent.IMUInfo[] uinfos = evt.uinfos;
        // An empty reply also returns early, with the same effect on requesting and pendingUids.
        if (CollectionUtils.isEmpty(uinfos))
            return;

        LongSparseArray<AvatarInfo> result = new LongSparseArray<>(uinfos.length);
        Set callbacks = new HashSet<>();
        for (LoginEvent.IMUInfo uinfo : uinfos) {
            // A null entry is skipped. Later entries, the requesting reset, the retry
            // move and all callbacks still run.
            if (uinfo == null)
                continue;
            long uid = ParseUtil.parseLong(new String(uinfo.getStrVal("id")));
            int logoIndex = ParseUtil.parseInt(new String(uinfo.getStrVal("logo_index")));
            String logo = new String(uinfo.getStrVal("hd_logo_100"));
            AvatarInfo avatarInfo = new AvatarInfo(logoIndex, logo);
            result.put(uid, avatarInfo);

            core.avatars.put(uid, avatarInfo);
            // A uid that arrives is no longer pending, so only uids missing from the reply are
            // left for retry below.
            core.pendingUids.remove(uid);
            // Callbacks registered for this uid are removed and merged into one set, so a callback
            // waiting on several uids in this reply runs once.
            Collection cb = (Collection) core.waitingCallbacks.remove(uid);
            if (cb != null) {
                callbacks.addAll(cb);
            }
        }
        callbacks.remove(null); //不能去掉，以防万一处理了吧。

        // If uids 1, 2 and 3 were pending and the reply held 1 and 3, uid 2 is moved into
        // retryUids here, before the results are delivered.
        core.requesting = false;
        if (!core.pendingUids.isEmpty()) {
            core.retryUids.addAll(core.pendingUids);
            core.pendingUids.clear();
        }
        core.callbackAndNotifyResult(result, callbacks, false);

        // A further fetch, with the argument 1000, is scheduled only while retryUids is non-empty;
        // that set can also hold uids added before this reply.
        if (!core.retryUids.isEmpty()) {
            core.executeGetAvatarUid(1000);
        }
    }
}
