/*
 * Contract for a thunder game core built on IBaseCore. startGame takes the player uid list and a
 * description and returns a Maybe of the start response. Callers can then query game info,
 * per-user score, the play URL, the nullable current winner and loser (each with a clear method)
 * and the activity state. The lifecycle is driven through init, destroy and closeGameEntrance.
 */
package com.garvato.business.bomb

import com.yy.lorranex.activity.thunder.api.model.pb.MobservActivityThunder
import com.garvato.common.core.IBaseCore
import io.reactivex.Maybe

interface IBombCore : IBaseCore {
    /**
     * 开始游戏
     */
    fun startGame(personList: List<Long>, description: String): Maybe<MobservActivityThunder.ThunderStartResp>

    fun stopGame()

    fun getThunderGameInfo(): MobservActivityThunder.ThunderGameInfo?

    fun playBomb(gameId: Long)

    fun getPlayUrl(userId: Long): String?

    val currentWinner: MobservActivityThunder.ThunderPlayer?

    fun clearCurrentWinner()

    fun isThunderFirst(): Boolean

    fun clearCurrentLoser()

    val currentLoser: MobservActivityThunder.ThunderPlayer?

    fun isGameOver(): Boolean

    fun thunderPunishmentText(punishmentText: String)

    fun getScore(uid: Long): Long

    fun isAlreadyPlayBomb(gameId: Long): Boolean

    fun observableThunderChangeBC()

    fun isShowThunder(): Boolean
    fun isInActive(uid: Long): Boolean
    fun isActive(): Boolean

    fun closeGameEntrance()
    fun init()
    fun destroy()

    fun isActiveClose(): Boolean

    fun isActiveCloseConfirm(): Boolean

    fun requestThunderInfo()

}
