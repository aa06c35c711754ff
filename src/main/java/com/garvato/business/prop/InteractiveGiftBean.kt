package com.garvato.business.prop

import com.yy.mobile.util.DontProguardClass

/**
 * <p>
 *     大礼物bean
 * </p>
 */
@DontProguardClass
data class InteractiveGiftBean(
        /*是否在白名单*/
        val inWhitelist: Int,
        /*大礼物列表*/
        val list: List<PropInfo>
)
