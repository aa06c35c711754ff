/*
 * Data class with one sex value, so instances compare by that value.
 */
package com.yy.mobile.ui.home.event

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
data class OnlineUserUpdateListEvent(val sex: String = "")
