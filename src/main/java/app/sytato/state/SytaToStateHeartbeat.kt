/*
 * State carrying a heartbeat response, which may be null.
 */
package app.sytato.state

import com.yy.lpfm2.clientproto.LiveInterconnectHeartbeatResp

data class SytaToStateHeartbeat(val resp: LiveInterconnectHeartbeatResp?) : SytaToState2()
