package com.garvato.core.sociaty;

import com.garvato.core.sydedex.api.GameNewInfo;

import java.util.AbstractList;
import java.util.List;

/**
 * The names of a guild's games, in order, for joining into one line.
 */
public class GameNameList extends AbstractList<String> {
    private final List<GameNewInfo> games;

    public GameNameList(List<GameNewInfo> games) {
        this.games = games;
    }

    @Override
    public String get(int index) {
        return games.get(index).gameName;
    }

    @Override
    public int size() {
        return games.size();
    }
}
