/*
 * Core contract for game-role requests: looking up a captain's role, fetching uncommon characters,
 * saving feedback, and saving or updating a role. Every method returns void.
 */
package com.garvato.business.sydedex.api;

import com.garvato.common.core.IBaseCore;

public interface IGameRoleCore extends IBaseCore {

    public void queryGameRole(long captainId, boolean isLookOwner);

    public void queryUncommonChar();

    public void saveFeedBack(String gameId, String charName, long ownerId);

    public void saveGameRole(long libGameId, String subGameId, String mGcIdentity);

    public void updateGameRole(long gameSid, String charName, String libGameId, String subGameId);
}
