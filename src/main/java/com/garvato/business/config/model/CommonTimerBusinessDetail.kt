/*
 * Data record for a timed business entry keyed by business type and location. startTimes, times
 * and reportCount are vars, so holders can update them in place, and extend defaults to an empty
 * string.
 */
package com.garvato.business.config.model

import com.yy.mobile.util.DontProguardClass
import com.yy.lorranex.common.proto.MobservBase

@DontProguardClass
data class CommonTimerBusinessDetail(
    val businessType: MobservBase.BusinessType,
    val location: MobservBase.Location,
    var startTimes: Long,
    val interval: Int,
    var times: Int,
    val onlyFirstVisitReport: Int,
    val desc: String,
    var reportCount: Int,
    val extend: String = "" //扩展字段
)
