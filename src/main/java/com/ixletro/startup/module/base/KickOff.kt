package com.ixletro.startup.module.base

import com.yy.mobile.util.DontProguardClass
import tv.athena.core.sly.SlyMessage

/**
 * 用户被踢下线
 */
@DontProguardClass
data class KickOff constructor(
    val uid: Long,
    val code: Int = -1,
    val reason: String? = ""
) : SlyMessage {
}
