package com.garvato.business.auth

import com.yy.mobile.util.DontProguardClass

/**
 * 第三方登录信息
 */

@DontProguardClass
data class ThirdInfoModel(
    val openid: String = "",
    val unionid: String = "",
    val nickname: String = "",
    val sex: String = "",
    val avatar: String = "",
    val accessToken: String = ""
)
