/*
 * Single-method contract; implementers react through onClickShowMicSeat, which takes no arguments.
 */
package com.yy.mobile.ui.sydedex.template

/**
 * 麦位展开的监听的接口
 */
interface SeatFolderListener {
    fun onClickShowMicSeat()
}
