/*
 * Event carrying a red envelope countdown time, zero by default.
 */
package com.yy.mobile.ui.sydedex.channelview

data class RedEnvelopeCountDownEvent(val time:Int = 0)
