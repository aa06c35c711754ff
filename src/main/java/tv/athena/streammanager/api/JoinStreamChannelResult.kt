/*
 * Outcome of joining a channel: a channel handle, or an error code and message.
 */
package tv.athena.streammanager.api

sealed class JoinStreamChannelResult {
    data class Success(val streamChannel: IStreamChannel) : JoinStreamChannelResult()

    data class Failure(val errorCode: Int, val errorMessage: String) : JoinStreamChannelResult()
}
