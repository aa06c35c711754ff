package com.garvato.business.im.model

import com.yy.mobile.util.DontProguardClass

/**
 * A flower order shown in the 1v1 chat (the orderFlowerSend extra).
 */
@DontProguardClass
class MsgExtFlowerGiftModel : GiftModel() {
    var flowerLogoUrl: String? = null
    var flowerOrderImgUrl: String? = null
    var labelUrl: String? = null
    var bgUrl: String? = null
    var flowerMoral: String? = null

    init {
        uiShowType = 1
    }
}
