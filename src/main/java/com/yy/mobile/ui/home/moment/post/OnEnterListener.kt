package com.yy.mobile.ui.home.moment.post

/**
 * 点击
 */
interface OnEnterListener {

    /**
     * 点击回车
     */
    fun onEnter()

    /**
     * 点击取消
     */
    fun onCancel()
}
