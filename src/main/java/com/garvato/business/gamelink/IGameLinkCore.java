/*
 * Declares game-link state: a secret code get/set pair, insertion of game-link messages in two
 * kinds, and two ticker checks that return booleans.
 */
package com.garvato.business.gamelink;

import app.gamelink.GameLinkMessage;

import com.garvato.common.core.IBaseCore;

public interface IGameLinkCore extends IBaseCore {
    String getSecretCode();

    void setSecretCode(String secretCode);

    void insertGameLinkMessage(GameLinkMessage message);

    void insertNewGameLinkMessage(GameLinkMessage message);

    boolean checkNewGameTicker(String ticker);

    boolean checkSquareTicker(String ticker);
}
