/*
 * Mutable holder for a local game's name, icon and package, plus selection and disabled flags.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.graphics.drawable.Drawable;

public class LocalGameInfo {

	public String name;
	public Drawable icon;
	public String packageName;

	public boolean check;// for game list select
	public boolean disable;
	
}
