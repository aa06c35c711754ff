/*
 * Open event toggling red envelope display, time and diversion id defaulting to zero.
 */
package com.yy.mobile.ui.sydedex.channelview

open class RedEnvelopeShowEvent(val show: Boolean  = true, val time:Int = 0,val diversionId:Long = 0L)
