package com.garvato.business.im.model

import com.yy.mobile.util.DontProguardClass

/**
 * A flower couple invitation shown in the 1v1 chat (the orderFlowerCouple extra): the two users,
 * the gift between them and three lines of text.
 */
@DontProguardClass
class MsgExtFlowerCoupleModel : GiftModel() {
    var bgUrl: String? = null
    var middleGiftLogoUrl: String? = null
    var leftUid: Long = 0
    var leftAvatarUrl: String? = null
    var rightUid: Long = 0
    var rightAvatarUrl: String? = null
    var content1: String? = null
    var content2: String? = null
    var content3: String? = null

    init {
        uiShowType = 2
    }
}
