package com.garvato.business.match;

import com.garvato.business.gamematch.MatchResultInfo;
import com.garvato.business.piazza.bean.TeamGameInfo;
import com.garvato.common.core.IBaseCore;

import io.reactivex.Maybe;

import java.util.List;

/**
 * The one-team match: starts and stops matching for the game the user last chose in the match
 * dialog, takes the server's match-result push and the count-down's timeout, and lists the games
 * that can be matched.
 */
public interface MatchControlApi extends IBaseCore {

    /**
     * Joins the match queue with the last chosen game, zone and levels.
     */
    void startMatch();

    /**
     * Leaves the match queue.
     */
    void stopMatch();

    /**
     * The count-down ran out before a result came.
     */
    void notifyMatchTimeout();

    /**
     * The server's push with the result of a match.
     */
    void onMatchResult(MatchResultInfo info);

    /**
     * The games the match dialog offers.
     */
    Maybe<List<TeamGameInfo>> queryGameList();
}
