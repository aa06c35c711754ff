/*
 * Groups interests under a type and short name; construction stamps that type onto every entry in
 * the list.
 */
package com.yy.mobile.ui.personaltag.bean

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
data class InterestAcgSum(
        val type: Int,

        val shortName: String,

        val list: MutableList<InterestAcg>
) {
    init {
        list.forEach {
            it.type = type
        }
    }
}
