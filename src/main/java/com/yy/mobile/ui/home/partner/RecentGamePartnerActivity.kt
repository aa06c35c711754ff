/*
 * Shows the recent game friends screen as a detail activity with a fixed title, no presenter, no
 * data binding and no layout resource, whose whole content is one RecentGameFriendsView.
 */
package com.yy.mobile.ui.home.partner

import androidx.databinding.ViewDataBinding
import android.view.View

import com.yy.mobile.ui.base.BaseDetailActivity
import com.yy.mobile.ui.base.mvp.IBasePresenter
import com.yy.mobile.ui.home.RecentGameFriendsView
import com.yy.mobile.ui.widget.SimpleTitleBar

/**最近开黑好友列表
 */
class RecentGamePartnerActivity : BaseDetailActivity<IBasePresenter>() {
    override fun isUseDataBinding(): Boolean {
        return false
    }

    override fun createPresenter(): IBasePresenter? {
        return null;
    }

    override fun getLayoutRes(): Int {
        return 0;
    }

    override fun initTitleBar(simpleTitleBar: SimpleTitleBar?) {
        simpleTitleBar?.setTitlte("最近开黑好友")
    }

    /**
     * A new RecentGameFriendsView is built with this activity as its context; if detailContainer
     * is null, nothing is added.
     */
    override fun initViews(view: View?, binding: ViewDataBinding?) {
        detailContainer?.addView(RecentGameFriendsView(this))
    }
}
