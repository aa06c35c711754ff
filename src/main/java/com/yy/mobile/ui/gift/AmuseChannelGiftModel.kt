/*
 * Holds per-user row state for AmuseChannelGiftChooseAdapter, which mutates isChoose in place.
 */
package com.yy.mobile.ui.gift

data class AmuseChannelGiftModel(
    /**用户uid*/
    var userId: Long = 0L,
    /**头像地址*/
    var hearUrl: String? = "",
    /**麦位角标*/
    var micNumber: Int,
    /**选中状态*/
    var isChoose: Boolean = false,
    /**用户昵称 */
    var userName: String? = "",
    var indexVisible: Boolean = true
)
