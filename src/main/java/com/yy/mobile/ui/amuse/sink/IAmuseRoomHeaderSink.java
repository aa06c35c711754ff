/*
 * Supplies the color and icon values used to style an amuse room header.
 */
package com.yy.mobile.ui.amuse.sink;

public interface IAmuseRoomHeaderSink {

	int getOnlineUserNumColor();

	int getChannelNameColor();

	int getBackIcon();

	int getMoreIcon();

	int getShareIcon();

	int getBgColor();

}
