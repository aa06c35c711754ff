/*
 * Feeds the bomb channel game UI with hand-built data in place of server responses. startMock
 * reads the "status" extra and calls one builder for that status. Each game-state builder creates
 * a ThunderGameInfo and posts it, paired with true, to the bomb core's game-info LiveData.
 * updateConfig instead serialises a prize and punishment config to JSON and posts a one-game list
 * to the ChannelGameViewModel of the visible activity. The builders share no state, so statuses
 * can be fired in any order, and each post replaces the value observers last saw.
 */
package com.yy.mobile.mock.module

import android.annotation.SuppressLint
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import app.core.CoreManager

import com.yy.mobile.GarvaToApp
import com.yy.mobile.mock.AbsMock
import com.yy.mobile.mock.MockState
import com.yy.mobile.ui.channelgame.bomb.model.BombPrizePunishConfig
import com.yy.mobile.ui.channelgame.bomb.model.Config
import com.yy.mobile.ui.sydedex.template.amuse.viewmodel.ChannelGameViewModel
import com.yy.mobile.ui.utils.ext.getViewModel
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon
import com.yy.lorranex.activity.thunder.api.model.pb.MobservActivityThunder

import kotlin.Pair

/**
 * Only startMock and module are overridden here, so stopMock and realForRun behave as AbsMock
 * defines them.
 */
class BombMock : AbsMock() {
    override fun module() = "bomb"

    /**
     * super.startMock is not called, so this method sets mockStat and mIntent itself; the lint
     * suppression covers that missing call. Anything else AbsMock.startMock would do does not
     * happen for this module.
     */
    @SuppressLint("MissingSuperCall")
    override fun startMock(intent: Intent) {
        mockStat = MockState.RUNNING
        mIntent = intent
        // Without a "status" extra the mock is left RUNNING with the intent stored, but nothing is
        // posted. A status that matches none of the branches below also posts nothing.
        val status = intent.getStringExtra("status") ?: return
        // Each branch builds its payload on the calling thread; delivery to observers happens
        // later on the main thread through postValue.
        when (status) {
            "updateConfig" -> updateConfig()
            "starting" -> setStartingInfo()
            "started" -> setStartedInfo()
            "unstart" -> setUnStart()
            "stopped" -> setStopped()
            "finished" -> setFinished()
            "countdown" -> setCountDown()
        }
    }

    /**
     * Countdown state uses status COUNTDOWN_STOP. Both players get the same uids and scores used
     * in every builder that adds players: 2167414185 with score 10 and 2167414179 with score
     * 302400. There is no stopped info.
     */
    private fun setCountDown() {
        val respLite = MobservActivityThunder.ThunderInfoResp.newBuilder()
            .setData(
                MobservActivityThunder.ThunderGameInfo.newBuilder()
                    .setStatus(MobservActivityThunder.ThunderStatus.COUNTDOWN_STOP)
                    .addPlayers(
                        MobservActivityThunder.ThunderPlayer.newBuilder()
                            .setUid(2167414185)
                            .setLoseAvatarUrl(
                                "https://image.example/20210918/c5a61b786e1c440ea3be2d955d941a6e.svga"
                            )
                            .setScore(10).build()
                    )
                    .addPlayers(
                        MobservActivityThunder.ThunderPlayer.newBuilder()
                            .setUid(2167414179)
                            .setScore(302400).build()
                    )
                    .setRetainTime(30).build()
            ).build()
        val gameInfo = respLite.data
        // The Pair's first element is true in every builder. Because postValue is used, observers
        // may see only the last value if several statuses are posted before the main thread runs.
        CoreManager.getBombCore().getGameInfoLive().postValue(Pair<Boolean, MobservActivityThunder.ThunderGameInfo>(true, gameInfo))
    }

    /**
     * Finished state gives both players lose and win avatar URLs. Its stopped info names
     * 2167414185 as loser and 2167414179 as winner, which matches the two player uids. The winner
     * avatar reuses the third cover URL from updateConfig.
     */
    private fun setFinished() {
        val respLite = MobservActivityThunder.ThunderInfoResp.newBuilder()
            .setData(
                MobservActivityThunder.ThunderGameInfo.newBuilder()
                    .setStatus(MobservActivityThunder.ThunderStatus.FINISHED)
                    .addPlayers(
                        MobservActivityThunder.ThunderPlayer.newBuilder()
                            .setUid(2167414185)
                            .setLoseAvatarUrl(
                                "https://image.example/20210918/c5a61b786e1c440ea3be2d955d941a6e.svga"
                            )
                            .setWinAvatarUrl(
                                "https://image.example/20210918/8b01a91717804a65b13207ca5fdd4c7e.svga"
                            )
                            .setScore(10).build()
                    )
                    .addPlayers(
                        MobservActivityThunder.ThunderPlayer.newBuilder()
                            .setUid(2167414179)
                            .setScore(302400)
                            .setLoseAvatarUrl(
                                "https://image.example/20210918/c5a61b786e1c440ea3be2d955d941a6e.svga"
                            )
                            .setWinAvatarUrl(
                                "https://image.example/20210918/8b01a91717804a65b13207ca5fdd4c7e.svga"
                            ).build()
                    )
                    .setRetainTime(30)
                    .setStoppedInfo(
                        MobservActivityThunder.ThunderStoppedInfo
                            .newBuilder()
                            .setLoserUid(2167414185)
                            .setLoserNick("测试甲")
                            .setLoserAvatar(
                                MobservActivityThunder.ThunderAvatar.newBuilder()
                                    .setAvatarUrl(
                                        "https://image.example/20210918/c5a61b786e1c440ea3be2d955d941a6e.svga"
                                    ).setDescription("").build()
                            )
                            .setLoserLogo("http://share.example/avatar_a")
                            .setWinnerUid(2167414179)
                            .setWinnerNick("测试乙")
                            .setWinnerLogo("http://share.example/avatar_b")
                            .setWinnerAvatar(
                                MobservActivityThunder.ThunderAvatar.newBuilder()
                                    .setAvatarUrl(
                                        "https://image.example/20210922/b30a7d0be6194e42b26b0f69f5576392.svga"
                                    ).setDescription(
                                        "三级皇冠"
                                    ).build()

                            ).build()
                    ).build()
            ).build()
        val gameInfo = respLite.data
        CoreManager.getBombCore().getGameInfoLive().postValue(Pair<Boolean, MobservActivityThunder.ThunderGameInfo>(true, gameInfo))
    }

    /**
     * The player list and retain time are identical to setCountDown, so observers can tell the two
     * payloads apart only by status.
     */
    private fun setStartedInfo() {
        val respLite = MobservActivityThunder.ThunderInfoResp.newBuilder()
            .setData(
                MobservActivityThunder.ThunderGameInfo.newBuilder()
                    .setStatus(MobservActivityThunder.ThunderStatus.STARTED)
                    .addPlayers(
                        MobservActivityThunder.ThunderPlayer.newBuilder()
                            .setUid(2167414185)
                            .setLoseAvatarUrl(
                                "https://image.example/20210918/c5a61b786e1c440ea3be2d955d941a6e.svga"
                            ).setScore(10).build()
                    )
                    .addPlayers(
                        MobservActivityThunder.ThunderPlayer.newBuilder()
                            .setUid(2167414179).setScore(302400).build()
                    ).setRetainTime(30).build()
            ).build()
        val gameInfo = respLite.data
        CoreManager.getBombCore().getGameInfoLive().postValue(Pair<Boolean, MobservActivityThunder.ThunderGameInfo>(true, gameInfo))
    }

    /**
     * Starting state adds a stopped info that sets only loserUid. That uid, 2158001198, matches
     * neither player. Every other stopped-info field reads as its protobuf default: empty strings,
     * zero uid and no avatar.
     */
    private fun setStartingInfo() {
        val respLite = MobservActivityThunder.ThunderInfoResp.newBuilder()
            .setData(
                MobservActivityThunder.ThunderGameInfo.newBuilder()
                    .setStatus(MobservActivityThunder.ThunderStatus.STARTING)
                    .addPlayers(
                        MobservActivityThunder.ThunderPlayer.newBuilder()
                            .setUid(2167414185)
                            .setLoseAvatarUrl(
                                "https://image.example/20210918/c5a61b786e1c440ea3be2d955d941a6e.svga"
                            ).setScore(10).build()
                    )
                    .addPlayers(
                        MobservActivityThunder.ThunderPlayer.newBuilder()
                            .setUid(2167414179).setScore(302400).build()
                    ).setRetainTime(30)
                    .setStoppedInfo(
                        MobservActivityThunder.ThunderStoppedInfo
                            .newBuilder().setLoserUid(2158001198).build()
                    ).build()
            ).build()

        val gameInfo = respLite.data

        CoreManager.getBombCore().getGameInfoLive().postValue(Pair<Boolean, MobservActivityThunder.ThunderGameInfo>(true, gameInfo))
    }

    /**
     * Unstarted state sets only the status. Observers therefore read an empty player list, a
     * retain time of 0 and no stopped info.
     */
    private fun setUnStart() {
        val respLite = MobservActivityThunder.ThunderInfoResp.newBuilder()
            .setData(
                MobservActivityThunder.ThunderGameInfo.newBuilder()
                    .setStatus(MobservActivityThunder.ThunderStatus.UN_START).build()
            ).build()

        val gameInfo = respLite.data

        CoreManager.getBombCore().getGameInfoLive().postValue(Pair<Boolean, MobservActivityThunder.ThunderGameInfo>(true, gameInfo))
    }

    /**
     * Stopped state carries the same stopped info as setFinished. The players match
     * setStartedInfo: the first has only a lose avatar URL and the second has no avatar URLs.
     */
    private fun setStopped() {
        val respLite = MobservActivityThunder.ThunderInfoResp.newBuilder()
            .setData(
                MobservActivityThunder.ThunderGameInfo.newBuilder()
                    .setStatus(MobservActivityThunder.ThunderStatus.STOPPED)
                    .addPlayers(
                        MobservActivityThunder.ThunderPlayer.newBuilder()
                            .setUid(2167414185)
                            .setLoseAvatarUrl(
                                "https://image.example/20210918/c5a61b786e1c440ea3be2d955d941a6e.svga"
                            )
                            .setScore(10).build()
                    )
                    .addPlayers(
                        MobservActivityThunder.ThunderPlayer.newBuilder()
                            .setUid(2167414179)
                            .setScore(302400).build()
                    )
                    .setRetainTime(30)
                    .setStoppedInfo(
                        MobservActivityThunder.ThunderStoppedInfo
                            .newBuilder()
                            .setLoserUid(2167414185)
                            .setLoserNick("测试甲")
                            .setLoserAvatar(
                                MobservActivityThunder.ThunderAvatar.newBuilder()
                                    .setAvatarUrl(
                                        "https://image.example/20210918/c5a61b786e1c440ea3be2d955d941a6e.svga"
                                    ).setDescription("").build()
                            )
                            .setLoserLogo("http://share.example/avatar_a")
                            .setWinnerUid(2167414179)
                            .setWinnerNick("测试乙")
                            .setWinnerLogo("http://share.example/avatar_b")
                            .setWinnerAvatar(
                                MobservActivityThunder.ThunderAvatar.newBuilder()
                                    .setAvatarUrl(
                                        "https://image.example/20210922/b30a7d0be6194e42b26b0f69f5576392.svga"
                                    ).setDescription(
                                        "三级皇冠"
                                    ).build()
                            ).build()
                    ).build()
            ).build()
        val gameInfo = respLite.data
        CoreManager.getBombCore().getGameInfoLive().postValue(Pair<Boolean, MobservActivityThunder.ThunderGameInfo>(true, gameInfo))
    }

    /**
     * Builds the config payload from two lists of Config: three covers with threshold labels and
     * two effect entries. Both lists go into a BombPrizePunishConfig together with a title and 30.
     */
    private fun updateConfig() {
        val configs = mutableListOf<Config>()
        val bigFirstCover =
            Config(
                "https://image.example/20210922/09810ee5ec86461192f07c7f50e30892.svga",
                "≥1000"
            )
        val secondCover =
            Config(
                "https://image.example/20210922/e797a81a29a5406785fa0434ae051e5f.svga",
                "≥1w"
            )
        val thirdCover =
            Config(
                "https://image.example/20210922/b30a7d0be6194e42b26b0f69f5576392.svga",
                "≥10w"
            )
        // The add order becomes the array order in the JSON: first, second, then third cover.
        configs.add(bigFirstCover)
        configs.add(secondCover)
        configs.add(thirdCover)

        val irons = mutableListOf<Config>()
        val thunder =
            Config(
                "https://image.example/20210922/58ff03da9b4546f098f8b88511520f9a.svga",
                "炸弹特效"
            )
        // This is the same URL set as loseAvatarUrl on player 2167414185 in every game-state
        // builder.
        val wearHead =
            Config(
                "https://image.example/20210918/c5a61b786e1c440ea3be2d955d941a6e.svga",
                "输家头框"
            )
        irons.add(thunder)
        irons.add(wearHead)

        val bombPrizePunishConfig =
            BombPrizePunishConfig(
                "甩雷规则",
                30,
                configs,
                irons
            )
        // The whole config travels as one JSON string in gameConfig rather than as protobuf
        // fields. The log line records that full string under TAG.
        val jsonConfigStr = JsonParser.toJson(bombPrizePunishConfig)
        MLog.info(TAG, "jsonConfigStr：$jsonConfigStr")

        val thunderInfo =
            MobservActivityCommon.ChannelGame.newBuilder()
                .setName(MobservActivityCommon.ChannelGameName.THUNDER)
                .setNameValue(2)
                .setGameConfig(jsonConfigStr).build()

        val channelGameListInfo =
            MobservActivityCommon.ChannelGameListInfo.newBuilder()
                .addGames(thunderInfo)
                .build()
        // The list goes to the ChannelGameViewModel of whichever FragmentActivity is visible when
        // this runs. If getViewModel or currentGameList yields null, the safe calls skip the post
        // without any log.
        GarvaToApp.getCurrentVisibleFragmentActivity().getViewModel(ChannelGameViewModel::class.java)?.currentGameList?.postValue(channelGameListInfo)
    }
}
