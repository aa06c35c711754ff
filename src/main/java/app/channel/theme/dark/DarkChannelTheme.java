/*
 * Describes a dark channel as a whole: it reports itself as dark, gives a fixed background
 * drawable, and bundles the black header, online-user, chat and toolbar themes into one ThemeSet.
 * The constructor's config goes only to the superclass; the getters shown here return fixed values
 * and do not read it.
 */
package app.channel.theme.dark;

import com.yy.lorranex.common.proto.YypConfig;
import com.ixnofen.R;

import app.channel.theme.chat.BlackChatTheme;
import app.channel.theme.header.BlackHeaderTheme;
import app.channel.theme.online.BlackOnlineUserTheme;
import app.toolbar.theme.BlackToolBarTheme;
import app.channel.theme2.AbstractChannelTheme;
import app.channel.theme.ThemeSet;

/**
 * describe : 黑色频道主题
 */
public class DarkChannelTheme extends AbstractChannelTheme {

    public DarkChannelTheme(YypConfig.ChannelTheme channelTheme) {
        super(channelTheme);
    }

    @Override
    public int getChannelBg() {
        return R.drawable.channel_bg_black;
    }

    @Override
    public boolean isDark() {
        return true;
    }

    /**
     * Creates four new theme objects on each call, passed in the order header, online users, chat,
     * toolbar.
     */
    @Override
    public ThemeSet pluginsTheme() {
        return new ThemeSet(new BlackHeaderTheme(), new BlackOnlineUserTheme(),
                new BlackChatTheme(), new BlackToolBarTheme());
    }

    @Override
    public long getChannelThemeId() {
        return 0;
    }

    @Override
    public String getChannelThemeName() {
        return "";
    }

    @Override
    public String getChannelBgUrl() {
        return "";
    }

    @Override
    public long getChannelThemeValidate() {
        return 0;
    }

    @Override
    public String getChannetBgSmall() {
        return "";
    }
}
