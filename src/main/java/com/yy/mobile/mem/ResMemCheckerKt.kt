/*
 * Shared log tag and the megabyte limit that ResMemChecker's size checks compare against.
 */
@file:JvmName("ResMemCheckerKt")

package com.yy.mobile.mem

const val TAG = "ResMemChecker"
const val MAX_VALUE = 4
