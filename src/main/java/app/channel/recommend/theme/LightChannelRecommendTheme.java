/*
 * Light variant of the channel recommendation theme. It mirrors DarkChannelRecommendTheme getter
 * for getter, returning the light drawable and color resource ids instead. The values are resource
 * ids that callers must resolve through resources before use, not color values themselves.
 */
package app.channel.recommend.theme;

import com.garvato.business.channel.theme.channelrecommendtheme.IChannelRecommendTheme;
import com.ixnofen.R;

public class LightChannelRecommendTheme implements IChannelRecommendTheme {

    @Override
    public int getBg() {
        return R.drawable.bg_channel_rec_light;
    }

    @Override
    public int getTitleBg() {
        return R.drawable.bg_channel_rec_title_light;
    }

    @Override
    public int getButtonBg() {
        return R.drawable.bg_channel_rec_button_light;
    }

    @Override
    public int getTitleTextColor() {
        return R.color.channel_rec_title_text_color_light;
    }

    @Override
    public int getButtonTextColor() {
        return R.color.channel_rec_button_text_color_light;
    }

    @Override
    public int getPartitionTextColor() {
        return R.color.channel_rec_partition_text_color_light;
    }

    /**
     * The broadcast text color uses the name text color resource.
     */
    @Override
    public int getBroadcastTextColor() {
        return R.color.channel_rec_name_text_color_light;
    }

    @Override
    public int getIndicatorSelectedColor() {
        return R.color.channel_rec_indicator_selected_light;
    }

    @Override
    public int getIndicatorUnselectedColor() {
        return R.color.channel_rec_indicator_unselected_light;
    }
}
