/*
 * Holds the log tag used by MyMessageFragmentKt.
 */
package com.yy.mobile.ui.im

const val TAG = "MyMessageFragmentKt"
