/*
 * Base for channel themes that holds the theme configuration passed to its constructor in a public
 * field that subclasses and other code can read.
 */
package app.channel.theme2;

import com.yy.lorranex.common.proto.YypConfig;
import com.garvato.business.gvchannel.theme.IChannelTheme;

public abstract class AbstractChannelTheme implements IChannelTheme {

    public YypConfig.ChannelTheme channelTheme;

    public AbstractChannelTheme(YypConfig.ChannelTheme channelTheme) {
        this.channelTheme = channelTheme;
    }
}
