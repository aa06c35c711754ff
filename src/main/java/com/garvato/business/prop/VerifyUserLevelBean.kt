/*
 * Immutable data class for a user-level check: user id, jump URL, current and next level strings,
 * and a logo string.
 */
package com.garvato.business.prop

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
data class VerifyUserLevelBean(
        val uid: Long,
        /*跳转的url*/
        val url: String,
        /*用户等级*/
        val userLevel: String,
        /*下一等级*/
        val userNextLevel: String,
        val supercarLogo: String
)
