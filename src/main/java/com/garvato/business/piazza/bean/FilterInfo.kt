/*
 * Carries one filter group: a description, nullable game-partition and segment item lists that
 * default to empty, and a code.
 */
package com.garvato.business.piazza.bean

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
class FilterInfo(
        /** 描述  */
        val desc: String,
        /** 游戏列表  */
        val gamePartitions: List<FilterItem>? = ArrayList(),
        /** 在线段位  */
        val segments: List<FilterItem>? = ArrayList(),
        val code: String = ""
)
