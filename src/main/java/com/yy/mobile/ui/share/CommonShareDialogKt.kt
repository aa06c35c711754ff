/*
 * Package-level log tag; inside ShareHelp its own TAG shadows this one.
 */
package com.yy.mobile.ui.share

const val TAG = "CommonShareDialog"
