/*
 * Groups one type's interests for display: name, description, images, count and the user's remark,
 * with the entries in list. The list may be null or contain null entries. Unlike
 * SocialUserInterestDTO, it is not Parcelable.
 */
package com.yy.mobile.ui.profile.user

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
class SocialUserInterestSumDTO {
    var type: Int = 0
    var typeName: String? = null
    var desc: String? = null
    var bgImage: String? = null
    var icon: String? = null
    var count: Int = 0
    var userRemark: String? = null
    var list: List<SocialUserInterestDTO?>? = null

    override fun toString(): String =
        "SocialUserInterestSumDTO(type=$type, typeName=$typeName, desc=$desc, bgImage=$bgImage, icon=$icon, " +
            "count=$count, userRemark=$userRemark, list=$list)"
}
