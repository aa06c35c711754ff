/*
 * Handles the search button by reporting a statistics event and then running the activity's
 * doSearch.
 */
package com.yy.mobile.ui.im.serachuser

import android.view.View

import app.core.CoreManager

class SearchUserClickListener(val activity: SearchUserActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        CoreManager.getWellatoStatisticCore().reportEvent0301_0007("1")
        activity.doSearch()
    }
}
