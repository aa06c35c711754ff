/*
 * View contract that adds a single finishLoadMore call to IBaseView.
 */
package com.yy.mobile.ui.base.mvp

interface ILoadMoreOptView : IBaseView {
    fun finishLoadMore()
}
