/*
 * Supplies tracks for playNext, where null means no next track; setPlayIndex marks the current
 * one.
 */
package com.garvato.business.sydedex.player;

public interface IPlayMusicFetcher {
    IMusic onGetNext();

    void setPlayIndex(int index);
}
