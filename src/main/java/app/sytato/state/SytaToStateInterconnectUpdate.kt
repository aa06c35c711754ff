/*
 * State carrying an interconnect update unicast, which may be null.
 */
package app.sytato.state

import com.yy.lpfm2.clientproto.LiveInterconnectUpdateUnicast

data class SytaToStateInterconnectUpdate(val interconnectUpdate: LiveInterconnectUpdateUnicast?) : SytaToState2()
