/*
 * Sends timing and return-code statistics for media room joins, audio and video publishing, group
 * stream setting and token auth through the inherited AbstractReporter. Each report goes under a
 * URI made of mUriHeader plus an action name. Most methods pass their duration and code straight
 * to report. Group stream setting instead builds an extra info map and calls
 * mStatistics.reportReturnCode itself.
 */
package tv.athena.streammanager.thundersupport.statistics

import tv.athena.streammanager.core.statistics.AbstractReporter
import tv.athena.streammanager.thundersupport.old.ExecutePublishGroupResult

object StatisticsReporter : AbstractReporter() {

    fun reportJoinMediaRoom(timeConsumption: Int, code: Int) {
        report(mUriHeader + "JoinMediaRoom", timeConsumption.toLong(), code.toString())
    }

    fun reportPublishAudio(timeConsumption: Int, code: Int) {
        report(mUriHeader + "PublishAudio", timeConsumption.toLong(), code.toString())
    }

    fun reportPublishVideo(timeConsumption: Int, code: Int) {
        report(mUriHeader + "PublishVideo", timeConsumption.toLong(), code.toString())
    }

    fun reportSetGroupStream(timeConsumption: Long, isPublishToAudioGroup: Boolean, result: ExecutePublishGroupResult) {
        val more = generateMoreInfoMap().apply {
            this["isPublishToAudioGroup"] = isPublishToAudioGroup.toString()
        }

        // A Failure reports its errorCode. Any other result reports "0", and only a Success also
        // adds GroupName to the extra map.
        val returnCode = when (result) {
            is ExecutePublishGroupResult.Failure -> {
                result.errorCode.toString()
            }
            else -> {
                if (result is ExecutePublishGroupResult.Success) {
                    more["GroupName"] = result.groupName
                }
                "0"
            }
        }

        mStatistics.reportReturnCode(mSCode, mUriHeader + "SetGroupStream", timeConsumption, returnCode, more)
    }

    fun reportTokenAuth(code: Int) {
        // Token auth has no measured duration, so it sends 0 as the time consumption.
        report(mUriHeader + "TokenAuth", 0, code.toString())
    }
}
