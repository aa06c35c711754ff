/*
 * Blacklist contract. Listeners can be registered, the list fetched or read from cache, and single
 * ids checked, blocked or unblocked. Each remote call returns a coroutine Job and hands its result
 * to a Consumer.
 */
package com.garvato.business.blackList;

import com.garvato.common.core.IBaseCore;

import java.util.List;

import kotlinx.coroutines.Job;

import tv.athena.live.hmr.blacklist.AthBlacklistListener;

public interface IImBlackListCore extends IBaseCore {

    void addBlacklistListener(AthBlacklistListener listener);

    void removeBlacklistListener(AthBlacklistListener listener);

    Job getBlackList(Consumer<List<Long>> listConsumer);

    Job isBlocked(long yyNo, Consumer<Boolean> booleanConsumer);

    /**
     * forceRefresh is a boxed Boolean, so callers may pass null.
     */
    Job isBlocked(long yyNo, Consumer<Boolean> booleanConsumer, Boolean forceRefresh);

    Job block(long yyNo, Consumer<Boolean> booleanConsumer);

    Job unblock(long yyNo, Consumer<Boolean> booleanConsumer);

    void onInit();

    void onDeInit();

    List<Long> getCachedBlackList();
}
