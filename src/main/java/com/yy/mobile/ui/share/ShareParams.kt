package com.yy.mobile.ui.share

import tv.athena.share.api.ShareProduct

/**
 *@Description 分享参数实体类
 */
class ShareParams {
    /**
     * Every field has a non-null default; channel stays null until a product is chosen.
     */
    @JvmField var title: String = "多玩语音"
    @JvmField var linkUrl: String = ""
    @JvmField var text: String = ""
    @JvmField var imageUrl: String = ""

    @JvmField var channel: ShareProduct? = null

    override fun toString(): String {
        return "ShareParams(title='$title', linkUrl='$linkUrl', text='$text', imageUrl='$imageUrl', channel=$channel)"
    }

}
