/*
 * Pay-offer user descriptor: tag, icon, type code, and a suser flag that defaults to false.
 */
package com.garvato.business.user.payoffer

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
data class PayOfferUserType(
    val tag: String,
    val icon: String,
    val type: Int,
    val suser: Boolean = false
)
