/*
 * Pairs a join result code with the channel, which may be null.
 */
package app.audio.live

import app.media.state.model.ChannelInfo2

data class JoinChannelResult(val ret: Int, val channel: ChannelInfo2?) {
}
