package com.yy.mobile.ui.sydedex.template.amuse.model

import android.graphics.Rect

/**
 * 座位点的坐标
 */
data class SeatPoint(val rect: Rect, val isVisible: Boolean, val uid: Long = 0)
