/*
 * Gives the channel header its light-theme icons and colors through the same getters as
 * BlackHeaderTheme, with #333333 titles and #666666 subtitles over a transparent background. It
 * keeps no state, and each color is parsed again from its hex string on every call.
 */
package app.channel.theme.header;

import android.graphics.Color;

import com.garvato.business.channel.theme.IHeaderTheme;
import com.ixnofen.R;

/**
 * describe : 亮色频道Header主题
 */
public class LightHeaderTheme implements IHeaderTheme {
    @Override
    public int getShareIcon() {
        return R.drawable.icon_channel_header_share_white;
    }

    @Override
    public int getMoreIcon() {
        return R.drawable.icon_channel_header_white_more;
    }

    @Override
    public int getCollectionIcon() {
        return R.drawable.icon_channel_header_collection_white_selector;
    }

    @Override
    public int getZoomInIcon() {
        return R.drawable.icon_channel_header_zoomin_white;
    }

    @Override
    public int getTitleColor() {
        return Color.parseColor("#333333");
    }

    @Override
    public int getSubTitleColor() {
        return Color.parseColor("#666666");
    }

    /**
     * Same value as in BlackHeaderTheme (alpha 00), so the two header themes differ only in icons
     * and text colors.
     */
    @Override
    public int getBgColor() {
        return Color.parseColor("#00ffffff");
    }
}
