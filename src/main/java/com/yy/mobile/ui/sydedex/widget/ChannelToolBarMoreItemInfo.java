/*
 * Entry for the channel toolbar's more menu. It holds a type code from the TYPE_ constants 0 to 9,
 * an icon value and label text.
 */
package com.yy.mobile.ui.sydedex.widget;

public class ChannelToolBarMoreItemInfo {
    public static final int TYPE_PICTURE = 0;
    public static final int TYPE_BROADCAST = 1;
    public static final int TYPE_LINK = 2;
    public static final int TYPE_AUCTION = 3;
    public static final int TYPE_CHANGE_VOICE_BAR = 4;
    public static final int TYPE_LOTTERY = 5;
    public static final int TYPE_BG_SETTING = 6;
    public static final int TYPE_MUSIC = 7;
    public static final int TYPE_HEART_GUARD = 8;
    public static final int TYPE_BOSS_SET = 9;

    public int type;
    public int iconSrc;
    public String txt;

    /**
     * Stores its arguments unchecked; the src argument goes into iconSrc.
     */
    public ChannelToolBarMoreItemInfo(int type, int src, String txt) {
        this.type = type;
        this.iconSrc = src;
        this.txt = txt;
    }
}
