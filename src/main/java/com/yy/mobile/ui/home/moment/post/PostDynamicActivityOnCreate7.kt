/*
 * On true, shows the success toast and closes the post screen; false and null do nothing.
 */
package com.yy.mobile.ui.home.moment.post

import androidx.lifecycle.Observer

import com.yy.mobile.ui.utils.SingleToastUtil

class PostDynamicActivityOnCreate7(private val activity: PostDynamicActivity) : Observer<Boolean> {

    override fun onChanged(b: Boolean?) {
        b?.let {
            if (it) {
                SingleToastUtil.showToast("发布成功，稍晚时候将会展示")
                activity.finish()
            }
        }
    }
}
