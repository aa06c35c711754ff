/*
 * Bottom menu variant that leaves the admin list unchanged. Its function list hides the
 * room-template entry from users without ableChangePlay.
 */
package com.yy.mobile.ui.sydedex.channelview

import app.core.CoreManager
import com.yy.mobile.ui.sydedex.channelview.channelmenu.ChannelMenuItem
import com.garvato.business.template.ITemplateCore

class ChannelBlackBottomMenuDialog : ChannelBottomMenuDialog() {
    override fun filterAdminMenuList(menuItems: List<ChannelMenuItem>): List<ChannelMenuItem> {
        // 所有权限的人都拥有后台列表
        return menuItems
    }

    override fun filterFuncList(menuItems: List<ChannelMenuItem>): List<ChannelMenuItem> {
        val selectFuncList = mutableListOf<ChannelMenuItem>()
        menuItems.forEach {
            val info = CoreManager.getCore(ITemplateCore::class.java).getCurrentChannelUserPrivileges()
            // When ableChangePlay is false, the item titled 房间模板 fails the comparison and is left
            // out. Privileges are read again for each item.
            val show = it.title != if (info?.ableChangePlay!!) {
                ""
            } else {
                "房间模板"
            }
            when {
                show -> {
                    selectFuncList.add(it)
                }
            }
        }
        return selectFuncList
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
