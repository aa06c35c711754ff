/*
 * Plain holder pairing a game's package and name with its area list.
 */
package com.yy.mobile.ui.sydedex.channel;

import java.util.ArrayList;

public class MobileChannelGameInfo {

	public String packageName;
	public String gameName;
	public ArrayList<String> areaList;
	
}
