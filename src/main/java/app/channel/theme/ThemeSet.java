/*
 * Groups four theme objects (header, online-user list, chat and toolbar) into one holder that the
 * constructor fills and the getters read back.
 */
package app.channel.theme;

import com.garvato.business.channel.theme.IChatTheme;
import com.garvato.business.channel.theme.IHeaderTheme;
import com.garvato.business.channel.theme.IOnlineUserTheme;
import com.garvato.business.channel.theme.IToolBarTheme;

public class ThemeSet {
    /**
     * Fields are public and non-final, so callers may replace a theme directly, and the getters
     * then return the replaced value; none is checked for null.
     */
    public IHeaderTheme headerTheme;
    public IOnlineUserTheme onlineUserTheme;
    public IChatTheme chatTheme;
    public IToolBarTheme toolBarTheme;

    public ThemeSet(IHeaderTheme headerTheme, IOnlineUserTheme onlineUserTheme, IChatTheme chatTheme, IToolBarTheme toolBarTheme) {
        this.headerTheme = headerTheme;
        this.onlineUserTheme = onlineUserTheme;
        this.chatTheme = chatTheme;
        this.toolBarTheme = toolBarTheme;
    }

    public IHeaderTheme getHeaderTheme() {
        return headerTheme;
    }

    public IOnlineUserTheme getOnlineUserTheme() {
        return onlineUserTheme;
    }

    public IChatTheme getChatTheme() {
        return chatTheme;
    }

    public IToolBarTheme getToolBarTheme() {
        return toolBarTheme;
    }
}
