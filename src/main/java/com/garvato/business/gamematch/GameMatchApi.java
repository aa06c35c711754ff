package com.garvato.business.gamematch;

import com.garvato.business.sydedex.channel.MobileChannelInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * The game match requests, answered over the strategy channel or over http (GameMatchApiImpl's
 * two handlers): start a match for a game, cancel it, and list the channels that play a game.
 */
public interface GameMatchApi {

    Observable<Integer> startGameMatch(long uid, String gameName, String gamePartition, String gameLevelIds);

    Observable<Integer> cancelGameMatch(long uid);

    Observable<List<MobileChannelInfo>> queryChannelsByGameId(String gameId);
}
