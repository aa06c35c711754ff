/*
 * Holds one channel game entry as a bean of six public String fields: collapsed and expanded
 * icons, a sort index, a game name and type, and a text color.
 */
package com.garvato.business.config.model;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class ChannelGameConfig {
    public String collapseIcon;
    public String expandIcon;
    /**
     * Stored as a String, so comparing values directly orders them as text: "10" sorts before "9"
     * unless a caller parses them to numbers first.
     */
    public String sortIndex;
    public String gameName;
    public String gameType;
    /**
     * Kept as raw text with no format check; any parsing into a color happens wherever it is read.
     */
    public String textColor;

    public String getCollapseIcon() {
        return collapseIcon;
    }

    public void setCollapseIcon(String collapseIcon) {
        this.collapseIcon = collapseIcon;
    }

    public String getExpandIcon() {
        return expandIcon;
    }

    public void setExpandIcon(String expandIcon) {
        this.expandIcon = expandIcon;
    }

    public String getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(String sortIndex) {
        this.sortIndex = sortIndex;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}
