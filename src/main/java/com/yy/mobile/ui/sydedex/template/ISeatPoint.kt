/*
 * Looks up seat positions on screen for one user id or for a list of user ids.
 */
package com.yy.mobile.ui.sydedex.template

import com.yy.mobile.ui.sydedex.template.amuse.model.SeatPoint

/**
 * 获取Seat坐标相关接口
 */
interface ISeatPoint {
    fun getUserSeatPoint(uid: Long): SeatPoint
    fun getUserSeatPoints(uid: MutableList<Long>): MutableList<SeatPoint>
}
