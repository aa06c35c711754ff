package com.yy.mobile.ui.sydedex.template

import com.garvato.business.channel.theme.IOnlineUserTheme

/**
 * The interface channel theme listener.
 */
interface ThemeListener {
    /**
     * 设置主题
     */
    fun setTheme(themeListener: IOnlineUserTheme)
}
