/*
 * Forwards blacklist IM results, received on the given looper, to IImBlackListClient listeners
 * through the ImEventSubscriber passed in. Batch-get results and single membership results are
 * always forwarded. Batch membership results are forwarded only on code 200, and delete results
 * are only logged.
 */
package com.garvato.core.im;

import android.os.Looper;

import com.yy.mobile.BaseEventHandler;
import com.yy.mobile.ImEventListener;
import com.yy.mobile.util.log.Logger;
import com.garvato.business.blackList.IImBlackListClient;

import app.im.chat2.ImEventSubscriber;

import java.util.ArrayList;
import java.util.Collection;

class ImBlackListCoreImpl$1 extends BaseEventHandler {
    final ImEventSubscriber core;

    ImBlackListCoreImpl$1(ImEventSubscriber imBlackListCoreImpl, Looper looper) {
        super(looper);
        this.core = imBlackListCoreImpl;
    }

    @ImEventListener(eventId = 42047)
    public void onImGetBlackListBatchRes(int code, int taskId, ArrayList<Long> blackList) {
        // The argument order differs between callbacks: these listeners get blackList, taskId,
        // code, while onIsInBlackListRes passes code first.
        this.core.notifyClients(IImBlackListClient.class, "onImGetBlackListBatchRes", blackList, taskId, code);
    }

    @ImEventListener(eventId = 42048)
    public void onImDelBlackListBatchRes(int code, int taskId) {
        Logger.info("ImBlackListCoreImpl", " onImDelBlackListBatchRes taskId=" + taskId + ",code=" + code);
    }

    @ImEventListener(eventId = 42050)
    public void onIsInBlackListRes(int code, int taskId, long bid, boolean isBlack) {
        Logger.info("ImBlackListCoreImpl", "onIsInBlackListRes taskId: %d, code: %d, bid: %d, isBlack: %b", taskId, code, bid, isBlack);
        this.core.notifyClients(IImBlackListClient.class, "onIsInBlackListRes", code, taskId, bid, isBlack);
    }

    @ImEventListener(eventId = 42058)
    public void onIsInBlackListBatchRes(int code, int taskId, Collection<Long> blackUids) {
        // Any non-200 batch membership reply is dropped without a log, so listeners waiting on
        // that taskId get no call.
        if (code == 200) {
            this.core.notifyClients(IImBlackListClient.class, "onIsInBlackListBatchRes", code, taskId, blackUids);
        }
    }
}
