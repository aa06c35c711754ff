/*
 * Data class whose three string fields all have defaults, allowing no-argument construction.
 */
package com.yy.mobile.ui.home.event

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
data class SquareUpdateListEvent(val gameType: String = "", val region: String = "", val segment: String = "")
