package com.yy.mobile.ui.home.square.channelsummary

/**
 * Public top-level constant, so any file in this package can refer to TAG unqualified.
 */
const val TAG = "MyChannelSummary"
