package com.yy.mobile.ui.sydedex.channel;

import java.util.ArrayList;

/**
 * A game bound to a new mobile channel: its name, package and the server areas typed for it.
 */
public class ChannelGameInfo {
    public String gameName;
    public String gamePackage;
    public ArrayList<String> areaList;
}
