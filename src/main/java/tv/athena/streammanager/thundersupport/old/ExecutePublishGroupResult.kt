/*
 * Models the result of publishing to a group. A Success carries the audio-group flag with the
 * group and room names, and a Failure carries an error code and message.
 */
package tv.athena.streammanager.thundersupport.old

import tv.athena.annotation.ProguardKeepClass

sealed class ExecutePublishGroupResult {

    @ProguardKeepClass
    data class Success(
        /**
         * 是否发布到音频组
         */
        val isPublishToAudioGroup: Boolean,

        /**
         * 组名
         */
        val groupName: String,

        /**
         * 房间名
         */
        val roomName: String
    ) : ExecutePublishGroupResult()

    /**
     * If neither field is given, the error code defaults to -1 and the message to an empty string.
     */
    @ProguardKeepClass
    data class Failure(
        /**
         * 错误码
         */
        val errorCode: Int = -1,

        /**
         * 错误消息
         */
        val errorMessage: String = ""
    ) : ExecutePublishGroupResult()
}
