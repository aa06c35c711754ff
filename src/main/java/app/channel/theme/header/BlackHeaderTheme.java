/*
 * Gives the channel header its dark-theme icons and colors: white title, half-transparent white
 * subtitle and a fully transparent background, returned as drawable ids or ARGB ints. It keeps no
 * state, so the getters can be called in any order.
 */
package app.channel.theme.header;

import android.graphics.Color;

import com.garvato.business.channel.theme.IHeaderTheme;
import com.ixnofen.R;

/**
 * describe : 黑色频道Header主题
 */
public class BlackHeaderTheme implements IHeaderTheme {
    @Override
    public int getShareIcon() {
        return R.drawable.icon_channel_header_share_black;
    }

    @Override
    public int getMoreIcon() {
        return R.drawable.icon_channel_header_more_black;
    }

    @Override
    public int getCollectionIcon() {
        return R.drawable.icon_channel_header_collection_black_selector;
    }

    @Override
    public int getZoomInIcon() {
        return R.drawable.icon_channel_header_zoomin_black;
    }

    @Override
    public int getTitleColor() {
        return Color.parseColor("#ffffff");
    }

    /**
     * Alpha 0x80 is 128 of 255, so the subtitle is white at about 50% opacity.
     */
    @Override
    public int getSubTitleColor() {
        return Color.parseColor("#80ffffff");
    }

    /**
     * Alpha 00 makes the white fully invisible, so the header shows no background color.
     */
    @Override
    public int getBgColor() {
        return Color.parseColor("#00ffffff");
    }
}
