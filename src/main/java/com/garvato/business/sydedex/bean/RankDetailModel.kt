/*
 * Plain data holder pairing a title with a url for one rank entry.
 */
package com.garvato.business.sydedex.bean

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
data class RankDetailModel(
    val title: String = "",
    val url: String = ""
)
