/*
 * Host hooks for the bomb game: animate over given users, report their seat points, refresh
 * ornaments.
 */
package com.yy.mobile.ui.channelgame.bomb

import com.yy.mobile.ui.sydedex.template.amuse.model.SeatPoint

interface IBombCallBack {

    fun playCommonAnimation(uidList: List<Long>, svgaUrl: String)

    fun getUserSeatPoints(uid: List<Long>): MutableList<SeatPoint>

    fun refreshDynamicOrnamentView(uidList: List<Long>)
}
