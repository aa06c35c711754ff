/*
 * Shows or hides the publishing progress dialog on each non-null Boolean; null is ignored.
 */
package com.yy.mobile.ui.home.moment.post

import androidx.lifecycle.Observer

class PostDynamicActivityOnCreate5(private val activity: PostDynamicActivity) : Observer<Boolean> {

    override fun onChanged(b: Boolean?) {
        b?.let {
            activity.progressDialogVisibility(it, "动态发布中..", false)
        }

    }
}
