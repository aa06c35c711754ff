package com.yy.mobile.ui.home.amuse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.yy.mobile.ui.widget.pager.PagerFragment

/**
 * Base of the amuse tab's pages: inflates the page's layout, finds its refresh view and sends
 * pull-to-refresh and load-more to onRefresh and onLoadMore, then lets the page set up its views.
 */
abstract class BaseAmusePagerFragment : PagerFragment() {

    protected var mRefreshView: SmartRefreshLayout? = null

    abstract fun getLayoutId(): Int

    abstract fun getRefreshViewId(): Int

    abstract fun initView(root: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(getLayoutId(), container, false)
        mRefreshView = root.findViewById(getRefreshViewId())
        mRefreshView?.setOnRefreshListener { onRefresh() }
        mRefreshView?.setOnLoadMoreListener { onLoadMore() }
        initView(root)
        return root
    }

    open fun onRefresh() {}

    open fun onLoadMore() {}

    /** Ends the running refresh and load-more; noMoreData turns load-more off until the next refresh. */
    fun refreshComplete(noMoreData: Boolean) {
        mRefreshView?.finishRefresh()
        mRefreshView?.finishLoadMore(0, true, noMoreData)
    }
}
