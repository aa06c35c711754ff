/*
 * Receives the moment list's first-load result and does nothing with it.
 */
package com.yy.mobile.ui.home.me

import com.yy.mobile.ui.home.moment.MomentListFragment

class MeFragmentLoadDataListener : MomentListFragment.LoadDataListener {
    override fun firstLoadData(suc: Boolean) {
    }
}
