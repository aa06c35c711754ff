/*
 * Plain holder for a game's name, icon and id, plus server-area names and ids.
 */
package com.yy.mobile.ui.sydedex.channel;

import java.util.ArrayList;

public class MobileChannelGameNewInfo {

    public String gameName;
    public String gameIcon;
    public String gameId;

    public ArrayList<String> serverAreaList;
    public ArrayList<String> serverAreaIdList;


}
