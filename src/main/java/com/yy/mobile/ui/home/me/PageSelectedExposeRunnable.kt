/*
 * Run after a delay from PageChangeListener, it asks the adapter's current page to report
 * exposure, but only when that page is a MomentListFragment.
 */
package com.yy.mobile.ui.home.me

import com.yy.mobile.ui.home.moment.MomentListFragment

class PageSelectedExposeRunnable(private val owner: PageChangeListener) : Runnable {
    override fun run() {
        owner.fragment.mAdapter.getCurrentFragment()?.let {
            if (it is MomentListFragment) {
                it.reportExposeEvent()
            }
        }
    }
}
