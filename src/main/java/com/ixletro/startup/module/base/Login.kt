package com.ixletro.startup.module.base

import com.yy.mobile.util.DontProguardClass
import tv.athena.core.sly.SlyMessage

/**
 * 用户登录
 */
@DontProguardClass
data class Login constructor(
    val uid: Long
) : SlyMessage
