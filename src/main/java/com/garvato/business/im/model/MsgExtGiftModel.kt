package com.garvato.business.im.model

import com.yy.mobile.util.DontProguardClass

/**
 * A gift sent in the 1v1 chat. giftType -1 marks an empty gift, sent where the gift cannot be shown.
 */
@DontProguardClass
class MsgExtGiftModel : GiftModel() {
    var giftId: Long = 0
    var giftName: String? = null
    var giftPic: String? = null
    var giftAmount: Int = 0
    var giftType: Int = 0

    fun isEmptyGift(): Boolean = giftType == -1
}
