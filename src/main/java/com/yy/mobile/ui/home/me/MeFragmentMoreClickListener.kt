/*
 * Opens the header view's more menu on click, and does nothing while that view is null.
 */
package com.yy.mobile.ui.home.me

import android.view.View

class MeFragmentMoreClickListener(private val fragment: MeFragment) : View.OnClickListener {
    override fun onClick(it: View?) {
        fragment.mMeTopHeaderView?.showMoreMenuDialog()
    }
}
