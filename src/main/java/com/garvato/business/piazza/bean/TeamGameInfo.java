package com.garvato.business.piazza.bean;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 组队游戏列表命令返回的信息
 */
@DontProguardClass
public class TeamGameInfo {

    // 游戏名称
    public String gameName;
    // 游戏gameId
    public String gameId;
    // 游戏图标url
    public String gameLogo;
    // 当前游戏的快捷回复列表
    public List<String> quickReplys;
    // 背景图片url
    public String bgImgUrlNew;
    // 游戏分区 (the game's server areas; the team list and the game picker read them)
    public List<GamePartition> gamePartitions = new ArrayList<>();
    // 游戏段位 (the game's rank levels)
    public List<GameLevel> gameLevels = new ArrayList<>();

    @Override
    public String toString() {
        return "TeamGameInfo{" +
                "gameName='" + gameName + '\'' +
                ", gameId='" + gameId + '\'' +
                ", quickReplys=" + quickReplys +
                ", bgImgUrlNew='" + bgImgUrlNew + '\'' +
                '}';
    }

    public TeamGameInfo(String gameName, String gameId, List<String> quickReplys, String bgImgUrlNew) {
        this.gameName = gameName;
        this.gameId = gameId;
        List<String> replys = new ArrayList<String>();
        if (!StringUtils.isNullOrEmpty(quickReplys)) {
            replys.addAll(quickReplys);
        }
        this.quickReplys = replys;
        this.bgImgUrlNew = bgImgUrlNew;
    }

    public TeamGameInfo(String gameName, String gameId, String gameLogo) {
        this.gameName = gameName;
        this.gameId = gameId;
        this.gameLogo = gameLogo;
    }

    /**
     * Copy whose lists are its own, so replacing or filling the original's lists later leaves it
     * as it was.
     */
    public TeamGameInfo(TeamGameInfo other) {
        this(other.gameName, other.gameId, other.quickReplys, other.bgImgUrlNew);
        this.gameLogo = other.gameLogo;
        if (other.gamePartitions != null) {
            this.gamePartitions = new ArrayList<>(other.gamePartitions);
        }
        if (other.gameLevels != null) {
            this.gameLevels = new ArrayList<>(other.gameLevels);
        }
    }

    public TeamGameInfo() {
    }

    public List<GamePartition> getZones() {
        return gamePartitions;
    }

    public List<GameLevel> getLevels() {
        return gameLevels;
    }

    /**
     * Same game when name and id match (the lookup key in the game lists holds only these two).
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TeamGameInfo)) {
            return false;
        }
        TeamGameInfo other = (TeamGameInfo) o;
        return StringUtils.equal(gameName, other.gameName) && StringUtils.equal(gameId, other.gameId);
    }

    @Override
    public int hashCode() {
        return (gameName == null ? 0 : gameName.hashCode()) * 31 + (gameId == null ? 0 : gameId.hashCode());
    }
}
