/*
 * Keeps the latest tracking response in a singleton field.
 */
package channel.tracker

object ChannelResponseHolder {
    private var latestRsp: ChannelRsp? = null
    fun setLatestRsp(channelResponse: ChannelRsp?){
        latestRsp = channelResponse
    }
}
