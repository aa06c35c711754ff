package com.garvato.business.sydedex.api;

import com.yy.mobile.util.DontProguardClass;

/**
 * A game's server area (区服) in the area lists: its ids and name, whether it is the game's default
 * area, whether it can be picked, whether the list shows it picked, and the count of channels in
 * it that the favourite-area list shows.
 */
@DontProguardClass
public class GameServerArea {
    public String id;
    public String areaId;
    public String name;
    public boolean isDefault;
    public boolean isSelectable;
    public boolean selected;
    public String channelNum;

    @Override
    public String toString() {
        return "GameServerArea{id='" + id + "', areaId='" + areaId + "', name='" + name + "', isDefault="
                + isDefault + ", isSelectable=" + isSelectable + ", selected=" + selected + ", channelNum='" + channelNum + "'}";
    }
}
