/*
 * Merges a game detail fetched from the server into the owner's caches. A game already in
 * teamGames is replaced at the same index, and the old logo is kept when the new detail has none.
 * Any other game goes to pendingGames. The incoming object is returned, so it continues down the
 * stream as the Maybe's value.
 */
package app.piazza;

import android.text.TextUtils;

import com.garvato.business.piazza.bean.TeamGameInfo;

import io.reactivex.functions.Function;

/**
 * 更新server拉下来的配置
 */
public class TeamGameUpdater implements Function {

    public final AddPiazzaCoreImpl owner;

    public TeamGameUpdater(AddPiazzaCoreImpl _owner) {
        this.owner = _owner;
    }


    @Override
    public Object apply(Object o) throws Exception {

        TeamGameInfo pendingUpdate = (TeamGameInfo) o;
        updateTeamGame(pendingUpdate);

        return pendingUpdate;
    }

    public TeamGameInfo updateTeamGame(TeamGameInfo _gameInfo) throws Exception {

        synchronized (owner.teamGames) {
            // indexOf matches with TeamGameInfo.equals, so the server object need not be the
            // cached instance.
            int gameIndex = owner.teamGames.indexOf(_gameInfo);
            if (gameIndex != -1) {
                TeamGameInfo localData = owner.teamGames.remove(gameIndex);
                if (localData != null && !TextUtils.isEmpty(localData.gameLogo) && TextUtils.isEmpty(_gameInfo.gameLogo)) {
                    _gameInfo.gameLogo = localData.gameLogo;
                }

                owner.teamGames.add(gameIndex, _gameInfo);
            } else {
                // Removing before adding keeps one entry per game in pendingGames, with the newest
                // entry last.
                owner.pendingGames.remove(_gameInfo);
                owner.pendingGames.add(_gameInfo);
            }
        }

        return _gameInfo;
    }
}
