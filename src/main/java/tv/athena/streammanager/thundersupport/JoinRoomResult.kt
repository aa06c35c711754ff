package tv.athena.streammanager.thundersupport

import tv.athena.annotation.ProguardKeepClass

/**
 * The result of joinRoom.
 */
sealed class JoinRoomResult {
    /**
     *  join room result success.
     */
    @ProguardKeepClass
    data class Success(val groupName: String, val roomName: String, val publishStreamConfig: PublishStreamConfig) : JoinRoomResult()

    /**
     * join room result failure.
     * @param errorCode the failure code.
     * @param errorMessage the failure message.
     */
    @ProguardKeepClass
    data class Failure(val errorCode: Int = -1, val errorMessage: String = "") : JoinRoomResult()
}
