/*
 * Declares one callback that receives the file path of a captured screenshot.
 */
package com.yy.mobile.ui.shotscreen

/**
 *@描述 分享截图回调接口
 */
interface IShotScreenCallback {
    fun onShotScreen(path: String)
}
