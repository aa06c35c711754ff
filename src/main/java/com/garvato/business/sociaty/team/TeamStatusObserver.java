package com.garvato.business.sociaty.team;

/**
 * Told when the status of the team it subscribed to (by countersign) changes.
 */
public abstract class TeamStatusObserver {

    public abstract void onChanged(String countersign, int teamStatus);
}
