/*
 * Singleton click handler for the drawer menu entry that reports the click, then toggles the main
 * drawer's end side.
 */
package com.yy.mobile.ui.home.me

import android.view.View
import app.core.CoreManager
import com.yy.mobile.ui.home.MainDrawerHelper

object DrawerMenuClickListener : View.OnClickListener {
    override fun onClick(p0: View) {
        CoreManager.getWellatoStatisticCore().myTabMenuEntranceClicked()
        MainDrawerHelper.getInstance().toggleEnd()
    }
}
