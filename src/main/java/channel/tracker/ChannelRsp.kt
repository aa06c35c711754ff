/*
 * Pairs parsed response data with the raw response text it came from.
 */
package channel.tracker

data class ChannelRsp(
        val rspData: RspData,
        val response: String?
) {


}
