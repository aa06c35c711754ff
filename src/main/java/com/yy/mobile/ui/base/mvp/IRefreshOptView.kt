/*
 * Extends IBaseView with one finishRefresh method for implementing views to supply.
 */
package com.yy.mobile.ui.base.mvp

interface IRefreshOptView : IBaseView {
    fun finishRefresh()
}
