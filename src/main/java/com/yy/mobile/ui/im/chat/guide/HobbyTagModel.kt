/*
 * Holds a tag's plain text and its optional emphasized tail.
 */
package com.yy.mobile.ui.im.chat.guide

data class HobbyTagModel(val normalText: String?, val BoldText: String? = null)
