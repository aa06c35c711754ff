package com.garvato.business.sociaty.team;

import com.garvato.common.core.IBaseCore;

/**
 * Observers passed to subcribeTeamStatus must be of type T, which extends TeamStatusObserver.
 */
public interface SociatyTeamStatusCore<T extends TeamStatusObserver> extends IBaseCore {
    /**
     * @param teamId   通讯组ID
     * @param observer 观察者
     */
    public void subcribeTeamStatus(final String teamId, T observer);
}
