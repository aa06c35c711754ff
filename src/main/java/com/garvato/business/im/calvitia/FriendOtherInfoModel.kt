/*
 * Holds one gift record between two users, with both users' logos and the gift's details and
 * amounts. Only the lock flag can change after construction.
 */
package com.garvato.business.im.calvitia

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
data class FriendOtherInfoModel(
    var isFromUidLocked: Boolean,

    val fromLogo: String,
    val toLogo: String,
    val giftId: Long,
    val giftNum: Int,
    val giftNumDesc: String,
    val giftAmount: String,
    val propName: String,
    val isInteract: String,
    val giftAmountTotal: String,
    val androidGearAmount: String,
    val giftLogo: String?
)
