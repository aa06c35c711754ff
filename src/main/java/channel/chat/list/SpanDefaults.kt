/*
 * Lazily computes shared span defaults on first access: 2, 8 and 10 dp converted to pixels through
 * SizeUtils, plus white and a blue color parsed from hex.
 */
package channel.chat.list

import android.graphics.Color
import tv.athena.util.common.SizeUtils

private val dp2: Lazy<Int> = lazy { SizeUtils.dp2px(2f) }

fun getDp2() = dp2.value

private val dp10: Lazy<Int> = lazy { SizeUtils.dp2px(10f) }

fun getDp10() = dp10.value

private val dp8: Lazy<Int> = lazy { SizeUtils.dp2px(8f) }

fun getDp8() = dp8.value

private val white: Lazy<Int> = lazy { Color.parseColor("#FFFFFF") }

fun getWhite() = white.value

private val blue: Lazy<Int> = lazy { Color.parseColor("#1CCAFF") }

fun getBlue() = blue.value
