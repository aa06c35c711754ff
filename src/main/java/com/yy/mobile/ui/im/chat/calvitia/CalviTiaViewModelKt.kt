/*
 * Shared constants: an SVGA asset path and the log tag.
 */
@file:JvmName("CalviTiaViewModelKt")

package com.yy.mobile.ui.im.chat.calvitia

const val ARROW_SVGA = "svga/pay_chat_dialog_arrow_svga.svga"

const val TAG = "CalviTiaViewModel"
