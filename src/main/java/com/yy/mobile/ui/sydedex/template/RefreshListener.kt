/*
 * Single-method contract; implementers supply reloadData, which takes no arguments and returns
 * nothing.
 */
package com.yy.mobile.ui.sydedex.template

/**
 * 刷新View数据的接口
 */
interface RefreshListener {
    fun reloadData()
}
