/*
 * One selectable filter entry: a description plus a code that defaults to empty.
 */
package com.garvato.business.piazza.bean

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
class FilterItem(
        /** 描述  */
        val desc: String,
        val code: String = ""
)
