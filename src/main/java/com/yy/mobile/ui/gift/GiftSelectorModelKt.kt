/*
 * Shared constant for the value meaning no preferred receiver.
 */
@file:JvmName("GiftSelectorModelKt")

package com.yy.mobile.ui.gift

const val NO_PRIORITY_USER = 0L
