/*
 * Wraps a YypConfig.ChannelTheme proto as a channel theme, with getters that read straight from
 * the proto. Colour type 1 selects the dark header, online-user, chat and toolbar themes in place
 * of the light ones. Equality and hashing both go through the wrapped proto, and toString prints
 * it.
 */
package channel.theme.model;

import app.common.MessageLitePrintKtKt;
import app.channel.theme.ThemeSet;
import app.channel.theme.header.BlackHeaderTheme;
import app.channel.theme.header.LightHeaderTheme;
import app.channel.theme.online.BlackOnlineUserTheme;
import app.channel.theme.online.LightOnlineUserTheme;
import app.channel.theme.chat.BlackChatTheme;
import app.channel.theme.chat.LightChatTheme;
import app.toolbar.theme.BlackToolBarTheme;
import app.toolbar.theme.WhiteToolBarTheme;
import app.channel.theme2.AbstractChannelTheme;

import com.yy.lorranex.common.proto.YypConfig;

public final class ChannelThemeImpl extends AbstractChannelTheme {

    public ChannelThemeImpl(YypConfig.ChannelTheme channelTheme) {
        super(channelTheme);
    }

    @Override
    public ThemeSet pluginsTheme() {
        // Colour type 1 marks a dark theme
        if (this.channelTheme.getColorTypeValue() == 1) {
            return new ThemeSet(new BlackHeaderTheme(), new BlackOnlineUserTheme(), new BlackChatTheme(), new BlackToolBarTheme());
        }
        return new ThemeSet(new LightHeaderTheme(), new LightOnlineUserTheme(), new LightChatTheme(), new WhiteToolBarTheme());
    }

    @Override
    public String toString() {
        return MessageLitePrintKtKt.print(channelTheme);
    }

    @Override
    public int hashCode() {
        // Uses the same proto as equals, so themes that compare equal share a hash code.
        return channelTheme.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Any AbstractChannelTheme subclass can compare equal here, since only the wrapped protos
        // are compared.
        if (!(obj instanceof AbstractChannelTheme)) {
            return false;
        }
        YypConfig.ChannelTheme channelTheme = this.channelTheme;
        // A null proto on either side makes the themes unequal, even when a theme is compared with
        // itself.
        if (channelTheme == null) {
            return false;
        }
        YypConfig.ChannelTheme channelTheme1 = ((AbstractChannelTheme) obj).channelTheme;
        if (channelTheme1 == null) {
            return false;
        }
        return channelTheme.equals(channelTheme1);
    }

    @Override
    public boolean isDark() {
        // Same test as pluginsTheme, so isDark is true exactly when the dark ThemeSet is returned.
        return this.channelTheme.getColorTypeValue() == 1;
    }

    @Override
    public long getChannelThemeId() {
        return channelTheme.getId();
    }

    @Override
    public long getChannelThemeValidate() {
        return channelTheme.getValidate();
    }

    @Override
    public String getChannetBgSmall() {
        return channelTheme.getIconSrc();
    }

    @Override
    public String getChannelBgUrl() {
        return channelTheme.getBgSrc();
    }

    @Override
    public String getChannelThemeName() {
        return channelTheme.getName();
    }

    @Override
    public int getChannelBg() {
        // Always 0 here; background values from the proto come through getChannelBgUrl and
        // getChannetBgSmall.
        return 0;
    }
}
