/*
 * Interest entry with id, name, logo and optional actors; type stays -1 until a group assigns it.
 */
package com.yy.mobile.ui.personaltag.bean

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
data class InterestAcg(
        val interestId: Long,
        val interestName: String,
        val interestLogo: String,
        val interestActors: String?
) {
    var type: Int = -1
}
