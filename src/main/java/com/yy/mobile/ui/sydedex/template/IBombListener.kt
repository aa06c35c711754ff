/*
 * Callbacks that play an animation for the listed users or refresh their ornament views.
 */
package com.yy.mobile.ui.sydedex.template

/**
 * 处理炸弹操作的监听
 */

interface IBombListener {
    fun playCommonAnimation(uidList: List<Long>?, svgaUrl: String?)
    fun refreshDynamicOrnamentView(uidList: List<Long>)
}
