/*
 * Plain data holder grouping a title with a nullable list of RankDetailModel entries.
 */
package com.garvato.business.sydedex.bean

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
data class RankModel(
    val title: String = "",
    val data: List<RankDetailModel>? = null
)
