package com.yy.mobile.ui.widget.square.matchteam;

import com.garvato.business.piazza.bean.TeamGameInfo;

/**
 * What the user asked for in the team-match sheet: the game, its zone and the single chosen level.
 * MatchTeamDialogFragment stores one in VoiceChannelFragment.sMatchTeamRequire; the room's team
 * invite and the quick-match wait read it back.
 */
public class MatchTeamRequire {
    private final TeamGameInfo gameInfo;
    private final String gameZone;
    private final String gameLevelId;
    private final String gameLevelName;

    public MatchTeamRequire(TeamGameInfo gameInfo, String gameZone, String gameLevelId, String gameLevelName) {
        this.gameInfo = gameInfo;
        this.gameZone = gameZone;
        this.gameLevelId = gameLevelId;
        this.gameLevelName = gameLevelName;
    }

    public TeamGameInfo getGameInfo() {
        return gameInfo;
    }

    public String getGameZone() {
        return gameZone;
    }

    public String getGameLevelId() {
        return gameLevelId;
    }

    public String getGameLevelName() {
        return gameLevelName;
    }

    @Override
    public String toString() {
        return "MatchTeamRequire{game=" + (gameInfo == null ? null : gameInfo.gameName) + ", zone=" + gameZone
                + ", levelId=" + gameLevelId + ", level=" + gameLevelName + "}";
    }
}
