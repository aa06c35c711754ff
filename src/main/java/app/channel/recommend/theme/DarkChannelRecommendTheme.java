/*
 * Dark variant of the channel recommendation theme. Each getter returns a fixed Android resource
 * id: drawables for the backgrounds and color resources for text and indicators. The values are
 * resource ids, not resolved colors, so callers must look them up through resources before
 * drawing. LightChannelRecommendTheme returns the matching light resources from the same getters.
 */
package app.channel.recommend.theme;

import com.garvato.business.channel.theme.channelrecommendtheme.IChannelRecommendTheme;
import com.ixnofen.R;

public class DarkChannelRecommendTheme implements IChannelRecommendTheme {

    @Override
    public int getBg() {
        return R.drawable.bg_channel_rec_dark;
    }

    @Override
    public int getTitleBg() {
        return R.drawable.bg_channel_rec_title_dark;
    }

    @Override
    public int getButtonBg() {
        return R.drawable.bg_channel_rec_button_dark;
    }

    @Override
    public int getTitleTextColor() {
        return R.color.channel_rec_title_text_color_dark;
    }

    @Override
    public int getButtonTextColor() {
        return R.color.channel_rec_button_text_color_dark;
    }

    @Override
    public int getPartitionTextColor() {
        return R.color.channel_rec_partition_text_color_dark;
    }

    /**
     * The broadcast text color uses the name text color resource.
     */
    @Override
    public int getBroadcastTextColor() {
        return R.color.channel_rec_name_text_color_dark;
    }

    @Override
    public int getIndicatorSelectedColor() {
        return R.color.channel_rec_indicator_selected_dark;
    }

    @Override
    public int getIndicatorUnselectedColor() {
        return R.color.channel_rec_indicator_unselected_dark;
    }
}
