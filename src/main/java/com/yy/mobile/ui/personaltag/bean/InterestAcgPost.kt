/*
 * Request body pairing a user id with an interest id and type.
 */
package com.yy.mobile.ui.personaltag.bean

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
data class InterestAcgPost(
    val userId: Long,
    var interestId: Long,
    val type: Int
)
