/*
 * On click, runs postDynamicVerification for the hosting activity and calls routePostDynamicImpl
 * only when the callback passes true; a host that is not a BaseActivity makes the click do
 * nothing.
 */
package com.yy.mobile.ui.home.moment

import android.view.View
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.home.moment.post.postDynamicVerification

/**
 * 发布动态按钮的点击监听
 */
class PostDynamicClickListener(private val fragment: MomentListFragment):View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.activity is BaseActivity) {
            postDynamicVerification(fragment.activity as BaseActivity) {
                if (it) {
                    fragment.routePostDynamicImpl()
                }
            }
        }
    }
}
