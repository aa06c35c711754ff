/*
 * Builds the bottom menu for the amuse template by filtering the base menu lists against the
 * current user's channel privileges. Admin items are kept unless their title is in the
 * amuse-disabled admin titles. Function items are filtered the same way, except in one privilege
 * case. Users with ableAdmin also get a manager-users entry spliced into the function list.
 */
package com.yy.mobile.ui.sydedex.channelview

import android.view.View
import app.channel.mapper.BaseTemplateCoreImpl
import app.core.CoreManager
import com.alibaba.android.arouter.launcher.ARouter
import com.duowan.sydedex.R
import com.yy.mobile.ui.sydedex.channelview.channelmenu.ChannelMenuItem
import com.yy.mobile.ui.utils.ext.getAmuseDisableAdminMenuTitles
import com.yy.mobile.ui.utils.ext.getDisableFunMenuTitles
import com.garvato.business.template.ITemplateCore

class ChannelAmuseBottomMenuDialog : ChannelBottomMenuDialog() {


    /**
     * This entry is created on first use only. Tapping it opens the manager user list route,
     * reports the statistic event and closes the menu. Its title is entry 19 of mMenuTitle.
     */
    private val managerUsers: ChannelMenuItem by lazy {
        ChannelMenuItem(View.OnClickListener {
            ARouter.getInstance().build("/GVJump/Jump/amuse/manager_user_list").navigation()
            CoreManager.getWellatoStatisticCore().reportEvent1013_0055()
            dismiss()
        }, mMenuTitle.get(19), R.drawable.btn_manager_users_selector, 5)
    }

    override fun filterAdminMenuList(menuItems: List<ChannelMenuItem>): List<ChannelMenuItem> {
        val selectAdminList = mutableListOf<ChannelMenuItem>()
        menuItems.forEach {
            val info = CoreManager.getCore(ITemplateCore::class.java).getCurrentChannelUserPrivileges()
            when {
                // Null entries and entries whose title is disabled for this user are dropped. The
                // `when` has no else branch, so everything else is simply not added.
                it != null && !info.getAmuseDisableAdminMenuTitles().contains(it.title) -> {
                    selectAdminList.add(it)
                }
            }
        }
        return selectAdminList
    }

    override fun filterFuncList(menuItems: List<ChannelMenuItem>): List<ChannelMenuItem> {
        val selectFuncList = mutableListOf<ChannelMenuItem>()
        menuItems.forEach {
            val info = CoreManager.getCore(ITemplateCore::class.java).getCurrentChannelUserPrivileges()
            val show = when {
                // Items are filtered by disabled titles when cached privileges exist or the user
                // is not ow. An ow user with no cached privileges sees every item.
                BaseTemplateCoreImpl.cachedPrivileges != null || !CoreManager.getCore(ITemplateCore::class.java).isOw() -> {
                    it != null && !info.getDisableFunMenuTitles().contains(it.title)
                }
                else -> true
            }

            when {
                show -> {
                    selectFuncList.add(it)
                }
            }
        }
        // Works on a copy of the filtered list so managerUsers can be inserted without changing
        // selectFuncList.
        selectFuncList.toMutableList().let {
            val info = CoreManager.getCore(ITemplateCore::class.java).getCurrentChannelUserPrivileges()
            when {
                info.ableAdmin -> {
                    when {
                        // With 6 items, managerUsers becomes the fifth at index 4. With exactly 4
                        // it lands at the end. With 3, add(4, …) would be out of range, so it is
                        // appended as the fourth.
                        it.size >= 4 -> it.add(4, managerUsers)
                        else -> it.add(managerUsers)
                    }
                }
            }
            return it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
