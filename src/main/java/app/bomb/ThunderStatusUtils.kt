/*
 * Holds null-tolerant checks on game status and on player fields.
 */
package app.bomb

import com.yy.lorranex.activity.thunder.api.model.pb.MobservActivityThunder.ThunderPlayer
import com.yy.lorranex.activity.thunder.api.model.pb.MobservActivityThunder.ThunderStatus

object ThunderStatusUtils {
    /**
     * STOPPED counts as running, but FINISHED and UN_START do not.
     */
    private val RUNNING_STATUSES = listOf(
        ThunderStatus.STARTING,
        ThunderStatus.STARTED,
        ThunderStatus.COUNTDOWN_STOP,
        ThunderStatus.STOPPED
    )

    fun isStoppedOrFinished(status: ThunderStatus?) =
        status == ThunderStatus.STOPPED || status == ThunderStatus.FINISHED

    fun isFinished(status: ThunderStatus?) = status == ThunderStatus.FINISHED

    /**
     * Any status other than UN_START counts as started, null included.
     */
    fun isStarted(status: ThunderStatus?) = status != ThunderStatus.UN_START

    /**
     * A null status is not running, because the list holds no null.
     */
    fun isRunningStatus(status: ThunderStatus?) = RUNNING_STATUSES.contains(status)

    /**
     * Two null players count as the same, and the two avatar checks below follow the same rule.
     */
    fun isSameUid(playerInfo: ThunderPlayer?, playerInfo1: ThunderPlayer?): Boolean {
        return playerInfo?.uid == playerInfo1?.uid
    }

    fun isSameWinAvatar(playerInfo: ThunderPlayer?, playerInfo1: ThunderPlayer?): Boolean {
        return playerInfo?.winAvatarUrl == playerInfo1?.winAvatarUrl
    }

    fun isSameLoseAvatar(playerInfo: ThunderPlayer?, playerInfo1: ThunderPlayer?): Boolean {
        return playerInfo?.loseAvatarUrl == playerInfo1?.loseAvatarUrl
    }
}
